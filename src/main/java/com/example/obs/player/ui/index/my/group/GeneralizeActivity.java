/*
 * Shows a share poster for one invite code: background image, QR code, code, link text and titles.
 * The user can copy the share text, save a capture of the poster to the camera folder, or open a
 * picker of codes to switch to another one or add a new one. The shown code lives both in rowsBean
 * and in the view model's selection; changeRowsBean refreshes the views and posts the code on
 * EventBus. Adding a code goes through AddCodeActivity, and its RESULT_OK reloads the picker list.
 * Storage permission is requested on entry, and denial closes the screen.
 */
package com.example.obs.player.ui.index.my.group;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.view.OnPermissionRequestCallBack;
import com.example.obs.player.R;
import com.example.obs.player.base.NoMoreClickListener;
import com.example.obs.player.data.FileManager;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.databinding.ActivityGeneralizeBinding;
import com.example.obs.player.util.GlideUtils;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.group.ButtonCodeListDialogFragment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class GeneralizeActivity extends PlayerActivity implements View.OnClickListener {

    private ActivityGeneralizeBinding binding;
    /**
     * Null when the "CodeEntity" extra is absent; the page is then left unfilled and the copy
     * button does nothing until a code is picked.
     */
    private CodeEntity.RowsBean rowsBean;  //自己用户邀请码实体bean
    private GroupViewModel viewModel;

    /**
     * Delays the handling of camera and gallery results by 500 ms.
     */
    private Handler handler;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_generalize);
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        rowsBean = (CodeEntity.RowsBean) getIntent().getSerializableExtra("CodeEntity");
        viewModel.setSelect(rowsBean);
        handler = new Handler();
        binding.save.setOnClickListener(this);
        binding.copy.setOnClickListener(this);
        binding.constraintLayout2.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onMoreErrorClick() {

            }

            @Override
            protected void onMoreClick(View view) {
                showLoadToast("正在加载");
                // Loads codes with arguments null and "5"; the codeList observer builds and shows
                // the picker dialog from the response.
                viewModel.codeList(null,"5").observe(GeneralizeActivity.this,codeList);
            }
        });
        binding.btnBack.setOnClickListener(this);
        if (rowsBean != null) // 初始化页面
            changeRowsBean(rowsBean);

        checkPermission(); //检查是否有读写权限

        initFile();
    }


    /**
     * Fills every poster view from the bean, posts it on EventBus so subscribers see the current
     * code, and stores it so later copy actions use it.
     */
    private void changeRowsBean(CodeEntity.RowsBean rowsBean) {
        GlideUtils.load(rowsBean.getBgmUrl(), binding.imageView28);
        GlideUtils.load(rowsBean.getQcUrl(), binding.imgQcCode);
        binding.tvInviteCode.setText(rowsBean.getInviteCode());
        EventBus.getDefault().post(rowsBean);
        binding.textView82.setText(rowsBean.getInviteCode()); //邀请码
        binding.tvInviteUrl.setText(rowsBean.getDownloadText());
        binding.tvShareTitle.setText(rowsBean.getBigTile());
        binding.textView1.setText(rowsBean.getSmallTile());
        this.rowsBean = rowsBean;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.copy:
                if (rowsBean == null)
                    break;
                copyText(rowsBean.getShareText());
                showToast("已复制链接");
                break;
            case R.id.save:
                try {
                    // Capture and write run synchronously inside the click. The outcome text is
                    // stored in mSaveMessage, and the queued message then closes the dialog and
                    // shows that text.
                    mSaveDialog = ProgressDialog.show(getContext(), "保存图片", "图片正在保存中，请稍等...", true);
                    this.saveFile(saveSharePic(binding.clQrPic)); //截屏并保存图片
                    mSaveMessage = "图片保存成功！";
                } catch (IOException e) {
                    mSaveMessage = "图片保存失败,请检查是否拥有读写权限";
                    e.printStackTrace();
                }
                messageHandler.sendMessage(messageHandler.obtainMessage());
                break;
        }
    }

    /**截屏*/
    private Bitmap saveSharePic(View locationView) {
        if (locationView == null) {
            return null;
        }
        locationView.setDrawingCacheEnabled(true);
        locationView.buildDrawingCache();
        locationView.measure(
                View.MeasureSpec.makeMeasureSpec(locationView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(locationView.getHeight(), View.MeasureSpec.EXACTLY));
        locationView.layout((int) locationView.getX(), (int) locationView.getY(), (int) locationView.getX() + locationView
                .getMeasuredWidth(), (int) locationView.getY() + locationView.getMeasuredHeight());
        Bitmap bitmapMain = Bitmap.createBitmap(locationView.getDrawingCache(), 0, 0, locationView.getMeasuredWidth(), locationView
                .getMeasuredHeight());
        locationView.setDrawingCacheEnabled(false);
        locationView.destroyDrawingCache();
        return bitmapMain;
    }

    private void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("Label", text);
        cm.setPrimaryClip(myClip);
    }


    //////////////////////////////////////////////////Dialog//////////////////////////////////////////////////////////////////////////

    private ButtonCodeListDialogFragment dialogFragment;

    private Observer<WebResponse<CodeEntity>> codeList = new Observer<WebResponse<CodeEntity>>() {
        @Override
        public void onChanged(WebResponse<CodeEntity> response) {
            if (response.getStatus() == Status.LOADING)
                return;

            cancelLoadToast();
            if (response.isSuccess()) {
                // Kept so the picker can be rebuilt from the same response data.
                codeEntity = response.getBody();
                dialogFragment = new ButtonCodeListDialogFragment(getContext());
                dialogFragment.setBankList(codeEntity.getRows());
                dialogFragment.setBankSelect(viewModel.getSelect());
                dialogFragment.setViewModel(viewModel);
                // The add button opens AddCodeActivity under ADDCODE_OK; onActivityResult then
                // reloads this list.
                dialogFragment.setAddCode(v -> {
                    startActivityForResult(new Intent(getContext(), AddCodeActivity.class), ADDCODE_OK);
                });
                dialogFragment.setOnBankSelectListener((dialog, item) -> {
                    dialog.dismiss();
                    binding.textView82.setText(item.getInviteCode());
                    viewModel.setSelect(item);
                    changeRowsBean(item);
                    // changeRowsBean has already loaded the URL; an empty background URL also
                    // clears the image so the previous code's picture is not left showing.
                    if (item.getBgmUrl().length() == 0) {
                        binding.imageView28.setImageDrawable(null);
                    }
                });
                dialogFragment.show(getSupportFragmentManager(), "");
            }

        }
    };

    private final int GALLERY1REQUESTCODE = 220;
    private final int OPENCAMERAREQUESTCODE = 200;
    private final int ADDCODE_OK = 102;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled camera, gallery or add-code result is ignored.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            case OPENCAMERAREQUESTCODE:
                handler.postDelayed(() -> zipFile(cameraImageSavePath), 500);
                break;
            case GALLERY1REQUESTCODE:
                handler.postDelayed(() -> {
                    Uri uri = data.getData();
                    String path = null;
                    // For content URIs, the file path is read from the first row's DATA column;
                    // for file URIs, the last path segment is used. Other schemes leave path null,
                    // and nothing is processed.
                    switch (uri.getScheme()) {
                        case "content":
                            String[] projection = {MediaStore.Images.Media.DATA};
                            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                            if (cursor != null && cursor.getCount() != 0) {
                                int index = cursor.getColumnIndexOrThrow(projection[0]);
                                cursor.moveToFirst();
                                path = cursor.getString(index);
                            }
                            if (cursor != null)
                                cursor.close();
                            break;
                        case "file":
                            path = uri.getLastPathSegment();
                            break;
                    }
                    if (path != null) {
                        File file = new File(path);
                        zipFile(file);
                    }

                }, 500);
                break;
            case ADDCODE_OK:
                // Closes the stale picker before the reload opens a new one that includes the
                // added code.
                if (dialogFragment != null)
                    dialogFragment.dismiss();
                showLoadToast("正在加载");
                viewModel.codeList(null,"5").observe(GeneralizeActivity.this,codeList);
                break;
        }

    }


    public void uploadFile(File file) {
        // Uploads against the selected code's invite code. The local file is deleted once any
        // non-loading response arrives, whether or not the upload succeeded.
        viewModel.upImage(file, viewModel.getSelect().getInviteCode()).observe(this, response -> {
            if (response.getStatus() == Status.LOADING)
                return;
            cancelLoadToast();
            file.delete();
            if (response.isSuccess()) {
                // Stores the new background URL in the view model and copies the returned QR and h
                // URLs onto the selected bean, so the selection reflects the upload.
                viewModel.setFmUrl(response.getBody().getBgmUrl());
                viewModel.getSelect().setQcUrl(response.getBody().getQcUrl());
                viewModel.getSelect().sethUrl(response.getBody().gethUrl());
                GlideUtils.load(response.getBody().getBgmUrl(), binding.imageView28);
            } else {
                showToast(response.getMessage());
            }
        });

    }


    private File cameraImageSavePath = null; //保存摄像头拍照的bitmap
    private File cropImageSavePath = null;  //保存需要被裁剪图片的临时文件
    public void checkPermission() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        checkPermissionAndRequest(permissions, new OnPermissionRequestCallBack() {
            @Override
            public void requestSuccess() {

            }

            @Override
            public void requestFailed(boolean isForbiddenPermission) {
                // Denied storage permission closes the screen, because saving the poster and the
                // temp files need it.
                finish();
            }
        });
    }


    /**
     * Creates the tmp folder and the two temp files under the app directory. createNewFile keeps
     * an existing file, and an IOException is only printed.
     */
    private void initFile() {
        //初始化tmp的file
        File tmpPhoto = new File(FileManager.getAppFile().getPath() + "/tmp/");
        if (!tmpPhoto.exists()) {
            tmpPhoto.mkdirs();
        }

        //初始化cameraImageSavePath
        cameraImageSavePath = new File(FileManager.getAppFile().getPath() + "/tmp/cameraPhoto.jpg");
        try {
            cameraImageSavePath.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //初始化cropImageSavePath
        cropImageSavePath = new File(FileManager.getAppFile().getPath() + "/tmp/cropPhoto.jpg");
        try {
            cropImageSavePath.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private CodeEntity codeEntity;  //引导码 List Entity


    private void zipFile(File file) {

    }

    /**
     * 显示提示信息
     */
    private static String mSaveMessage = "失败";
    /**
     * Created during field initialisation in the activity, so it runs on the main thread, where
     * the dialog and toast must be touched.
     */
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            mSaveDialog.dismiss();
            showToast(mSaveMessage);
        }

    };
    private static ProgressDialog mSaveDialog = null;
    private static Bitmap mBitmap;
    private static String filePath;

    /**
     * 保存图片为JPG
     */
    public void saveFile(Bitmap bitmap) throws IOException {
        File appDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        String name = UUID.randomUUID().toString() + ".jpg";
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + name);

        if (!file.exists()) {
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        getContext().sendBroadcast(intent);
    }


}
