package com.example.obs.player.global;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.obs.player.data.FileManager;
import com.example.obs.player.data.LoadGoodListByGroupIdDto;
import com.example.obs.player.util.DownLoadUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.List;

/**
 * Files the app keeps between runs.
 */
public class AppCache {

    /**
     * The game modules of a games type, published as the JSON file url in version version: read from the copy
     * kept for (groupId, version), else downloaded first. Gives null when the file can't be had or read.
     */
    public static LiveData<List<LoadGoodListByGroupIdDto>> loadGame(String url, String groupId, String version) {
        MutableLiveData<List<LoadGoodListByGroupIdDto>> data = new MutableLiveData<>();
        String dir = groupId + "/" + version;
        File file = FileManager.getJsonFile(url, dir);
        if (file.exists()) {
            data.setValue(parseGame(file));
            return data;
        }
        DownLoadUtils downLoadUtils = new DownLoadUtils();
        downLoadUtils.setmListener(new DownLoadUtils.Listener() {
            @Override
            public void onSuccessListener(File f) {
                data.postValue(parseGame(f));
            }

            @Override
            public void onFail() {
                file.delete();
                data.postValue(null);
            }
        });
        downLoadUtils.startDownloadJson(url, dir);
        return data;
    }

    private static List<LoadGoodListByGroupIdDto> parseGame(File file) {
        try {
            return new Gson().fromJson(FileManager.getJson(file), new TypeToken<List<LoadGoodListByGroupIdDto>>() {
            }.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
