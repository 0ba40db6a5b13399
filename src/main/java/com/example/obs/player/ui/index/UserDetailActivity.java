/*
 * Lets the user view and edit their profile, and replace their avatar through camera or gallery,
 * crop, compress and upload. onCreate wires the binding to UserDetailViewModel, which reloads user
 * details on every resume, then asks for camera and storage permissions and prepares one temp
 * image file. Each photo step hands its result to onActivityResult, keyed by the three
 * request-code fields. The cropped image always lands in cameraImageSavePath, goes through
 * compressPic, then uploadFile. uploadFile sends it, passes the returned body to
 * modifyHeadPortrait and reloads the details once that succeeds.
 */
package com.example.obs.player.ui.index;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.application.SystemServiceHelper;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.SystemUtil;
import com.example.obs.applibrary.view.OnPermissionRequestCallBack;
import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.data.FileManager;
import com.example.obs.player.databinding.ActivityUserDetailBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.my.UserCenterViewModel;
import com.example.obs.player.ui.index.my.phone.BindPhoneActivity1;
import com.example.obs.player.ui.index.my.phone.PhoneActivity1;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.BottomGridPhotoDialogBuilder;

import java.io.File;
import java.io.IOException;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

public class UserDetailActivity extends PlayerActivity {

    private UserDetailViewModel viewModel;
    private ActivityUserDetailBinding binding;
    /**
     * URI of cameraImageSavePath that is handed to the camera app and used as the crop input after
     * a camera shot; set in initFile.
     */
    private Uri coverUri = null;
    /**
     * The single temp image shared by the camera shot and the crop output, so each new pick
     * overwrites the previous one.
     */
    private File cameraImageSavePath = null;
    private final int cropPhotoRequestCode = 250;
    private final int galleryRequestCode = 220;
    private final int openCameraRequestCode = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(UserDetailViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_detail);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Registering the ViewModel as a lifecycle observer is what triggers its ON_RESUME reload,
        // so the screen fills without an explicit load call here.
        getLifecycle().addObserver(viewModel);
        initEvent();
        // If permission is refused the callback finishes the activity; initFile still runs right
        // after, because the request returns before the user answers.
        checkPermission();
        initFile();
    }

    /**
     * Creates the tmp folder and the empty photo file before any picker runs, so the camera and
     * crop steps have a target that exists.
     */
    private void initFile(){
        File file = new File(FileManager.getAppFile().getPath() + "/tmp/");
        if (!file.exists()) {
            file.mkdirs();
        }
        cameraImageSavePath = new File(FileManager.getAppFile().getPath() + "/tmp/cameraPhoto.jpg");
        try {
            cameraImageSavePath.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            coverUri = FileProvider.getUriForFile(UserDetailActivity.this, getPackageName()+".fileprovider", cameraImageSavePath);
        } else {
            coverUri = Uri.fromFile(cameraImageSavePath);
        }
    }

    public void initEvent(){
        binding.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the account text from textView27, not from the clicked view, to the
                // clipboard.
                AppUtil.copyText(getContext(),binding.textView27.getText().toString());
                showToast("复制账号成功");
            }
        });
        binding.headPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // level stays 0 when the shared level string is not a number, so "abc" counts as
                // level 0 and is rejected, while "5" passes the check below.
                int level =0;
                try {
                    level = Integer.parseInt(UserCenterViewModel.level);
                }catch (NumberFormatException exception){
                    exception.printStackTrace();
                }
                if (level<3){
                    showToast("VIP3 以上用户可自定义头像");
                    return;
                }
                new BottomGridPhotoDialogBuilder(UserDetailActivity.this)
                        .setOnShareItemClickListener(new BottomGridPhotoDialogBuilder.OnPhotoItemClickListener() {
                            @Override
                            public void onCameraShareClick(BottomSheetGridDialog dialog) {
                                // The camera writes straight into cameraImageSavePath through
                                // coverUri, so no image data comes back in the result Intent.
                                SystemServiceHelper.openCamera(UserDetailActivity.this, coverUri, openCameraRequestCode);
                                dialog.dismiss();
                            }

                            @Override
                            public void onGalleryShareClick(BottomSheetGridDialog dialog) {
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT,null);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(intent, galleryRequestCode);
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show();
            }
        });
        binding.userNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ModifyUserInfoActivity.toModifyUserInfoActivity(UserDetailActivity.this,"昵称","","修改昵称","nickname",binding.nickNameVal.getText().toString(),1);
            }
        });
        binding.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Real name, WeChat and QQ can be set only once: a non-empty current value shows a
                // toast and blocks the edit screen.
                if (binding.nameVal.getText().toString().length()>0){
                    showToast("已被锁定，无法修改");
                    return;
                }
                ModifyUserInfoActivity.toModifyUserInfoActivity(UserDetailActivity.this,"真实姓名","请填写真实姓名，保存后，将无法再次修改。","真实姓名","name",binding.nameVal.getText().toString(),1);
            }
        });
        binding.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the global BIND_SUCCESS flag before either phone screen opens; a phone
                // already on file goes to PhoneActivity1 with it under "phone", otherwise to
                // BindPhoneActivity1.
                Constant.BIND_SUCCESS =1;
                if (binding.phoneVal.getText().toString().length()>0){
                    Bundle bundle = new Bundle();
                    bundle.putString("phone",binding.phoneVal.getText().toString());
                    toActivity(PhoneActivity1.class,bundle);
                }else {
                    toActivity(BindPhoneActivity1.class);
                }
            }
        });
        binding.wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.wechatVal.getText().toString().length()>0){
                    showToast("已被锁定，无法修改");
                    return;
                }
                ModifyUserInfoActivity.toModifyUserInfoActivity(UserDetailActivity.this,"微信","请填写微信账号，保存后，将无法再次修改。","微信","wechat",binding.wechatVal.getText().toString(),1);
            }
        });
        binding.qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.qqVal.getText().toString().length()>0){
                    showToast("已被锁定，无法修改");
                    return;
                }
                ModifyUserInfoActivity.toModifyUserInfoActivity(UserDetailActivity.this,"QQ","请填写QQ号码，保存后，将无法再次修改。","QQ","qq",binding.qqVal.getText().toString(),2);
            }
        });
    }

    public void checkPermission(){
        checkPermissionAndRequest(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new OnPermissionRequestCallBack() {
            @Override
            public void requestSuccess() {

            }

            @Override
            public void requestFailed(boolean isNotTips) {
                showToast("没有存储权限,请到设置中开权限");
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, camera or crop returns here with no further step, and the temp file
        // keeps its old content.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case galleryRequestCode:
                // Gallery picks are cropped from the returned content URI, camera shots from
                // coverUri; both crop to 500x500 and write into the same temp file.
                SystemServiceHelper.openImageCROP(this, 500, 500, data.getData(), Uri.fromFile(cameraImageSavePath),cropPhotoRequestCode);
                break;
            case openCameraRequestCode:
                SystemServiceHelper.openImageCROP(this, 500, 500, coverUri, Uri.fromFile(cameraImageSavePath),cropPhotoRequestCode);
                break;
            case cropPhotoRequestCode:
                Handler handler = new Handler();
                // On MIUI the cropped image is compressed after a short delay
                if (SystemUtil.isMIUI()) {
                    // The delay gives the crop output time to be written before it is read; the
                    // loading toast is shown here because compressPic does not show one itself.
                    handler.postDelayed(() -> compressPic(cameraImageSavePath), 500);
                    showLoadToast("正在上传");
                } else {
                    compressPic(cameraImageSavePath);
                }
                break;
        }
    }

    /**
     * Compresses the crop result into the tmp folder under limits of 100 for size and 500x500
     * pixels, then passes the new file to uploadFile; on failure it clears the loading toast.
     */
    private void compressPic(File resourceFile) {
        File file = new File(FileManager.getAppFile().getPath() + "/tmp");
        if (!file.exists()) {
            file.mkdirs();
        }
        Luban.compress(resourceFile, file)
                .setMaxSize(100)
                .setMaxWidth(500)
                .setMaxHeight(500)
                .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelLoadToast();
                        showToast("图片压缩失败");
                    }
                });
    }

    /**
     * The two requests are chained: the avatar change is sent only after the upload succeeds,
     * using the body the upload returns. LOADING updates are skipped so the toast stays up until a
     * final status arrives.
     */
    private void uploadFile(File compressFile) {
        showLoadToast("正在上传");
        viewModel.uploadFm(compressFile).observe(this,response -> {
            if (response.getStatus() == Status.LOADING) { return;}
            if (response.isSuccess()) {
                viewModel.modifyHeadPortrait(response.getBody()).observe(this,response1 -> {
                    if (response1.getStatus() == Status.LOADING){
                        return;
                    }
                    cancelLoadToast();
                    if (response1.isSuccess()){
                        // Reloads the details so the bound views pick up the new avatar.
                        viewModel.load();
                    }else{
                        showToast(response1.getMessage());
                    }
                });
            }else{
                cancelLoadToast();
                showToast(response.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not finish normally: it opens IndexActivity with position "4" in the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("position","4");
        toActivity(IndexActivity.class,bundle);
    }
}
