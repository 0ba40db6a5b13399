package com.example.chat.net;

import androidx.lifecycle.LiveData;

import com.example.chat.bean.ChoiceGameBean;
import com.example.chat.bean.GroupBean;
import com.example.chat.bean.VipBean;
import com.example.module.LoginInfoEntity;
import com.example.obs.applibrary.http.FileLoader;
import com.example.obs.applibrary.http.LiveDataCall;
import com.example.obs.applibrary.http.WebResponse;

import java.io.File;
import java.util.List;

/**
 * The chat module's server calls: each posts its form to the ChatUrlConfig service of the same purpose and hands
 * the parsed answer to the LiveData it returns (loading first, then the result).
 */
public class ChatWebService {

    /**
     * Posts name/value pairs (a File value is uploaded as a file) to url; the call's type argument fixes the body type.
     */
    static <T> LiveData<WebResponse<T>> post(String url, LiveDataCall<T> call, Object... nameValues) {
        FileLoader loader = new FileLoader() {
        };
        loader.setUrl(url);
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            Object value = nameValues[i + 1];
            if (value instanceof File) {
                loader.addFile(String.valueOf(nameValues[i]), (File) value);
            } else {
                loader.addPramValue(String.valueOf(nameValues[i]), value == null ? "" : String.valueOf(value));
            }
        }
        loader.load(call);
        return call.getData();
    }

    /** Password login (userName, password, verifyCode) or SMS login (phone, phoneCode). */
    public static LiveData<WebResponse<LoginInfoEntity>> login(String userName, String password, String verifyCode, String phone, String phoneCode) {
        return post(ChatUrlConfig.login(), new LiveDataCall<LoginInfoEntity>() {}, "userName", userName, "password", password,
                "verifyCode", verifyCode, "phone", phone, "phoneCode", phoneCode);
    }

    public static LiveData<WebResponse<List<VipBean>>> loadVipList() {
        return post(ChatUrlConfig.loadVipList(), new LiveDataCall<List<VipBean>>() {});
    }

    public static LiveData<WebResponse<List<ChoiceGameBean>>> loadGameList() {
        return post(ChatUrlConfig.loadGameList(), new LiveDataCall<List<ChoiceGameBean>>() {});
    }

    /** Uploads a group cover; the body is its address. */
    public static LiveData<WebResponse<String>> uploadFm(File file) {
        return post(ChatUrlConfig.uploadFm(), new LiveDataCall<String>() {}, "file", file);
    }

    public static LiveData<WebResponse<String>> createGroup(String name, String fm, String goodsId, String type, String rule) {
        return post(ChatUrlConfig.createGroup(), new LiveDataCall<String>() {}, "name", name, "fm", fm, "goodsId", goodsId,
                "type", type, "rule", rule);
    }

    public static LiveData<WebResponse<List<GroupBean>>> loadGroupList() {
        return post(ChatUrlConfig.loadGroupList(), new LiveDataCall<List<GroupBean>>() {});
    }
}
