/*
 * Downloads a file by URL to a local path chosen by kind (SVGA, zip, txt or JSON), usually after
 * asking the current activity for storage permissions. Every entry point ends in
 * downApkAndInstall, which starts the request and routes its callbacks. When a DownLoadListener is
 * set, it receives every failure, and for zip downloads it gets the path of the unpacked first
 * entry. In all other cases the Listener gets the saved file or a failure. The Listener is called
 * without a null check, so one must be set before any download that would reach it ends.
 */
package com.example.obs.player.util;

import android.Manifest;
import android.text.TextUtils;

import com.example.obs.applibrary.http.base.FileDownCallBack;
import com.example.obs.applibrary.http.base.FileDownLoadHttpRequest;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.OnPermissionRequestCallBack;
import com.example.obs.player.data.FileManager;
import com.example.obs.player.data.FileManager2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipInputStream;

public class DownLoadUtils {

    /**
     * Receives the saved file on success, or a bare failure with no cause.
     */
    public interface Listener {
        void onSuccessListener(File file);

        void onFail();
    }

    /** Told of a zip download: its start, then the path of the file it held (unpacked) or the error. */
    public interface DownLoadListener {
        void loadStart();

        void loadSuccess(String path);

        void loadError(Throwable throwable);
    }

    private Listener mListener;
    /**
     * When non-null it takes every failure and every zip success in place of mListener.
     */
    private DownLoadListener mDownLoadListener;

    /**
     * 开始执行下载任务
     */
    public void startDownload(final String svgaUrl) {
        //检查权限
        ActivityManager.getCurrentActivity().checkPermissionAndRequest(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                new OnPermissionRequestCallBack() {
                    @Override
                    public void requestSuccess() {
                        // The file is saved to the SVGA path for this URL, which SvgaUtils checks
                        // for before downloading again.
                        downApkAndInstall(svgaUrl, FileManager.getSVGAFile(svgaUrl));
                    }

                    // A denied request ends silently: neither listener is told, and no download
                    // starts.
                    @Override
                    public void requestFailed(boolean alwaysRefuse) {

                    }
                });
    }

    /**
     * 开始执行下载任务
     */
    public void startDownloadZip(final String svgaUrl) {
        //检查权限
        ActivityManager.getCurrentActivity().checkPermissionAndRequest(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                new OnPermissionRequestCallBack() {
                    @Override
                    public void requestSuccess() {
                        // loadStart fires only once permission is granted, so a denied request
                        // never reports a start.
                        if (mDownLoadListener != null) {
                            mDownLoadListener.loadStart();
                        }
                        // downSuccess compares the target against this same zip path to decide
                        // whether to unpack.
                        downApkAndInstall(svgaUrl, FileManager.getZipFile(svgaUrl));
                    }

                    @Override
                    public void requestFailed(boolean alwaysRefuse) {

                    }
                });
    }

    /**
     * 开始执行下载任务
     */
    public void startDownloadTxt(final String svgaUrl) {
        //检查权限
        ActivityManager.getCurrentActivity().checkPermissionAndRequest(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                new OnPermissionRequestCallBack() {
                    @Override
                    public void requestSuccess() {
                        downApkAndInstall(svgaUrl, FileManager.getTxtFile(svgaUrl));
                    }

                    @Override
                    public void requestFailed(boolean alwaysRefuse) {

                    }
                });
    }


    /**
     * 静默下载仅调用下载不彈窗
     */
    public void startDownloadTxt2(final String svgaUrl) {
        // Skips the permission request and starts the download at once, at a path from
        // FileManager2.
        File txtFile = FileManager2.getTxtFile(svgaUrl);

        downApkAndInstall(svgaUrl,txtFile);

    }




    /**
     * 下载文件到指定路径
     */
    private void downApkAndInstall(final String url, final File fileMain) {
        FileDownLoadHttpRequest request = FileDownLoadHttpRequest.downUrl(url);
        // The listeners are read only inside these callbacks, not when the download starts, so a
        // listener set just after starting is still the one told.
        request.downFilePath(fileMain).downCallBack(new FileDownCallBack() {
            @Override
            public void downLoading(long progress, long fileSum, long downCount) {

            }

            @Override
            protected void requestFailed(IOException e) {
                // A DownLoadListener takes precedence, so mListener is not called for failures
                // while one is set.
                if (mDownLoadListener != null) {
                    mDownLoadListener.loadError(e);
                    return;
                }
                mListener.onFail();
            }

            @Override
            public void downSuccess() {
                // A zip for a DownLoadListener is unpacked into the txt file of the url, where later loads find it.
                if (mDownLoadListener != null && fileMain.equals(FileManager.getZipFile(url))) {
                    try {
                        // The reported path is that of the unpacked txt file, not of the zip that
                        // was downloaded.
                        mDownLoadListener.loadSuccess(unzip(fileMain, FileManager.getTxtFile(url)).getPath());
                    } catch (IOException e) {
                        // Any unzip failure, including the "empty zip" case, reaches the listener
                        // as a load error.
                        mDownLoadListener.loadError(e);
                    }
                    return;
                }
                // Non-zip files go to the Listener even when a DownLoadListener is also set.
                mListener.onSuccessListener(fileMain);
            }
        }).startDown2();
    }

    /**
     * 开始执行下载任务
     */
    public void startDownloadJson(final String svgaUrl) {
        // An empty directory is passed when the caller gives none.
        startDownloadJson(svgaUrl, "");
    }


    public void startDownloadJson(final String svgaUrl, final String saveFileDir) {
        // A null or empty URL returns before the permission request, so no callback ever fires.
        if (TextUtils.isEmpty(svgaUrl)) {
            return;
        }
        //检查权限
        ActivityManager.getCurrentActivity().checkPermissionAndRequest(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                new OnPermissionRequestCallBack() {
                    @Override
                    public void requestSuccess() {
                        downApkAndInstall(svgaUrl, FileManager.getJsonFile(svgaUrl, saveFileDir));
                    }

                    @Override
                    public void requestFailed(boolean alwaysRefuse) {

                    }
                });
    }

    /** Writes the first file the zip holds to target. */
    private static File unzip(File zip, File target) throws IOException {
        // try-with-resources closes the zip stream, and the file stream under it, even when the
        // copy throws.
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            // getNextEntry places the stream at the first entry; null means the archive has no
            // entries.
            if (in.getNextEntry() == null) {
                throw new IOException("empty zip");
            }
            // REPLACE_EXISTING lets a repeat download overwrite the earlier copy; reading stops at
            // the end of this entry, so later entries are never read.
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return target;
    }

    /**
     * Both setters share one name and differ only by parameter type; setting this one changes the
     * routing in the callbacks above.
     */
    public void setmListener(DownLoadListener mDownLoadListener) {
        this.mDownLoadListener = mDownLoadListener;
    }

    public void setmListener(Listener mListener) {
        this.mListener = mListener;
    }
}
