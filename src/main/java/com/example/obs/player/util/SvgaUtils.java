/*
 * Plays SVGA animations in an SVGAImageView, either from assets or from a URL cached on disk.
 * Assets can carry dynamic text layers bound by key. For a URL, the cached file is used if it
 * exists; otherwise it is downloaded through DownLoadUtils. Each method parses asynchronously with
 * SVGAParser and only sets the drawable and starts playback in the completion callback. Parse
 * errors are ignored, so a failed parse simply leaves the view as it was. One DownLoadUtils is
 * created lazily and reused, so each URL play replaces its listener.
 */
package com.example.obs.player.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.example.obs.applibrary.util.DisplayUtil;
import com.example.obs.applibrary.view.base.BaseActivity;
import com.example.obs.player.data.FileManager;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 *  svga加载动画工具类
 */

public class SvgaUtils {

    /**
     * Used only by decodeFromAssets, and called once playback has started, not when it ends.
     */
    public interface Listener {
        void onComplete();
    }

    /**
     * Created on the first download and shared by later calls. Its listener is read only when a
     * download ends, so an earlier download finishing late plays into the view given to the most
     * recent call.
     */
    private DownLoadUtils mDownLoadUtils;

    /**
     * Parses the asset asynchronously and starts playback when parsing completes; the listener is
     * called right after startAnimation.
     */
    public void decodeFromAssets(Context mContext, String fileName, final SVGAImageView
            svga, final Listener listener) {
        SVGAParser parser = new SVGAParser(mContext);
        parser.decodeFromAssets(fileName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svga.setImageDrawable(drawable);
                svga.startAnimation();
                if (listener != null) {
                    listener.onComplete();
                }
            }

            // Parse failures are ignored, and the listener is not called.
            @Override
            public void onError() {

            }
        });
    }

    /**
     * Shows content as white 8 sp text on the layer keyed "content"; content must be non-null
     * because its length is read.
     */
    public void decodeFromAssets2(final Context mContext, String fileName, final SVGAImageView
            svga, final String content) {
        SVGAParser parser = new SVGAParser(mContext);
        parser.decodeFromAssets(fileName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.WHITE);
                // sp2px converts 8 sp to pixels, so the text scales with the user's font setting.
                textPaint.setTextSize(DisplayUtil.sp2px(mContext,8));
                StaticLayout staticLayout = new StaticLayout(content,0, content
                        .length(),textPaint,0,
                        Layout.Alignment.ALIGN_LEFT,1.0f,0.0f,false);
                // The layout is bound to the asset layer whose key is "content".
                dynamicEntity.setDynamicText(staticLayout,"content");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                svga.setImageDrawable(drawable);
                svga.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * 通过svga地址播放，本地没有文件时先下载
     */
    public void playSvgaByUrl(String svgaUrl, SVGAImageView svga, final BaseActivity activity) {
        // A null or empty URL does nothing.
        if (!TextUtils.isEmpty(svgaUrl)) {
            final SVGAImageView svgaView = svga;
            final File svgaFile = FileManager.getSVGAFile(svgaUrl);
            // An existing cached file is played as is, with no check that it is still current.
            if (svgaFile.exists()) {
                playSvga(svgaFile, svga, activity);
            } else {
                if (mDownLoadUtils == null) {
                    mDownLoadUtils = new DownLoadUtils();
                }
                // startDownload saves to the same getSVGAFile path checked above, so the next call
                // for this URL finds the file and plays it without downloading.
                mDownLoadUtils.startDownload(svgaUrl);
                // Setting the listener after the start still works, because DownLoadUtils reads
                // mListener only in its completion callbacks.
                mDownLoadUtils.setmListener(new DownLoadUtils.Listener() {
                    @Override
                    public void onSuccessListener(File file) {
                        playSvga(file, svgaView, activity);
                    }

                    @Override
                    public void onFail() {

                    }
                });
            }
        }
    }

    /********************************************************************************************************
     * * 播放本地svga文件
     ********************************************************************************************************/
    private void playSvga(File file, final SVGAImageView svga, BaseActivity activity) {
        // Without the permission this only shows a toast; the code still goes on to open and play
        // the file.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            activity.showToast("没有读写权限");
        }
        FileInputStream fileInputStream = null;
        try {
            // A missing file prints the stack trace and returns without playing.
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // A finishing activity skips parsing, and the else branch closes the stream itself, since
        // no parser took it.
        if (activity != null && !activity.isFinishing()) {
            // The trailing true asks the parser to close the stream once it has read it.
            new SVGAParser(activity).decodeFromInputStream(fileInputStream, "", new SVGAParser
                            .ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            svga.setImageDrawable(drawable);
                            svga.startAnimation();
                        }

                        @Override
                        public void onError() {

                        }
                    }
                    , true);
        } else {
            Log.i("svga", "getActivity().isFinishing()");
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /********************************************************************************************************
     * * 循环播放assets中的svga动画
     ********************************************************************************************************/
    public void decodeFromAssets3(final Context mContext, String fileName, final SVGAImageView
            svga) {
        // Plays the asset with no text replacements, repeating without end.
        SVGAParser parser = new SVGAParser(mContext);
        parser.decodeFromAssets(fileName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                svga.setImageDrawable(drawable);
                // A loop count of 0 makes the view repeat the animation without end.
                svga.setLoops(0);
                svga.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /********************************************************************************************************
     * * 播放assets中的svga动画，填入三段动态文字，只播放一次并停在最后一帧
     ********************************************************************************************************/
    public void decodeFromAssets4(final Context mContext, String fileName, final SVGAImageView
            svga, final String content2, final String content3, final String content4) {
        SVGAParser parser = new SVGAParser(mContext);
        parser.decodeFromAssets(fileName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#FF888888"));
                // setTextSize takes raw pixels here (28, 78 and 42), unlike the sp-converted size
                // in decodeFromAssets2, so this text keeps its pixel size on every screen density.
                textPaint.setTextSize(28.0f);
                StaticLayout staticLayout = new StaticLayout(content2, 0, content2
                        .length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1f, 0.0f, false);
                // Each layout is bound to the asset layer with the same key, content2 to content4
                // in turn; all three strings must be non-null.
                dynamicEntity.setDynamicText(staticLayout, "content2");

                TextPaint textPaint1 = new TextPaint();
                textPaint1.setColor(Color.parseColor("#FFFC4449"));
                textPaint1.setTextSize(78.0f);
                StaticLayout staticLayout1 = new StaticLayout(content3, 0, content3
                        .length(), textPaint1, 0, Layout.Alignment.ALIGN_CENTER, 1f, 0.0f, false);
                dynamicEntity.setDynamicText(staticLayout1, "content3");

                TextPaint textPaint2 = new TextPaint();
                textPaint2.setColor(Color.parseColor("#FF222222"));
                textPaint2.setTextSize(42.0f);
                StaticLayout staticLayout2 = new StaticLayout(content4, 0, content4
                        .length(), textPaint2, 0, Layout.Alignment.ALIGN_CENTER, 1f, 0.0f, false);
                dynamicEntity.setDynamicText(staticLayout2, "content4");

                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                svga.setImageDrawable(drawable);
                // Forward fill leaves the last frame drawn, and setClearsAfterStop(false) stops
                // the view from clearing it when playback ends.
                svga.setFillMode(SVGAImageView.FillMode.Forward);
                svga.setClearsAfterStop(false);
                // One loop, so the animation plays once and holds on its final frame.
                svga.setLoops(1);
                svga.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /********************************************************************************************************
     * * 播放assets中的svga动画，填入两段动态文字，只播放一次并停在最后一帧
     ********************************************************************************************************/
    public void  decodeFromAssets5(final Context mContext, String fileName, final SVGAImageView
            svga, final String content1, final String content5) {
        SVGAParser parser = new SVGAParser(mContext);
        parser.decodeFromAssets(fileName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#FFFC4449"));
                // 80 px red text for content1, with 28 px grey text for content5 below; both
                // strings must be non-null.
                textPaint.setTextSize(80.0f);
                StaticLayout staticLayout = new StaticLayout(content1, 0, content1
                        .length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1f, 0.0f, false);
                dynamicEntity.setDynamicText(staticLayout, "content1");

                TextPaint textPaint1 = new TextPaint();
                textPaint1.setColor(Color.parseColor("#FF888888"));
                textPaint1.setTextSize(28.0f);
                StaticLayout staticLayout1 = new StaticLayout(content5, 0, content5
                        .length(), textPaint1, 0, Layout.Alignment.ALIGN_CENTER, 1f, 0.0f, false);
                dynamicEntity.setDynamicText(staticLayout1, "content5");

                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                svga.setImageDrawable(drawable);
                // The same stop-on-last-frame settings as decodeFromAssets4, for a single play.
                svga.setFillMode(SVGAImageView.FillMode.Forward);
                svga.setClearsAfterStop(false);
                svga.setLoops(1);
                svga.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }
}
