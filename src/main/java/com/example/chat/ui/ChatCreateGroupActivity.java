/*
 * Lets the user build a new chat group by picking a name, an optional avatar, a game, a type and a
 * rule, then sends it all through GroupViewModel.createGroup. The avatar goes camera or gallery,
 * then system crop, then Luban compression, then upload, and ends with the uploaded URL stored in
 * imgUrl for the later create call. The dialog choices are kept in fields that only the finish
 * button reads, so the order of the user's choices does not matter. One file under the app's photo
 * folder is reused as the camera output and the crop output for both image sources.
 */
package com.example.chat.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.chat.R;
import com.example.chat.bean.ChoiceGameBean;
import com.example.chat.bean.ChoiceTypeBean;
import com.example.chat.databinding.ChatActivityCreateGroupBinding;
import com.example.chat.dialog.ChoiceGameDialogFragment;
import com.example.chat.dialog.ChoiceRuleDialogFragment;
import com.example.chat.dialog.ChoiceTypeDialogFragment;
import com.example.chat.model.GroupViewModel;
import com.example.obs.applibrary.application.SystemServiceHelper;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.FileUtils;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.util.SystemUtil;
import com.example.obs.applibrary.view.base.BaseActivity;
import com.example.obs.applibrary.view.dialog.BottomGridPhotoDialogBuilder;

import java.io.File;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

public class ChatCreateGroupActivity extends BaseActivity {
    private ChatActivityCreateGroupBinding binding;
    private ChoiceTypeDialogFragment typeDialogFragment;
    private ChoiceGameDialogFragment gameDialogFragment;
    /**
     * Starts as "1" and is replaced with whatever ChoiceRuleDialogFragment reports. It is passed
     * to createGroup unchanged.
     */
    private String currentRule = "1";
    /**
     * The three request codes let onActivityResult tell the camera, gallery and crop results
     * apart. They must stay distinct from each other.
     */
    private final int CROUP_PHOTOEQUESTCODE = 250;
    private final int GALLERY1REQUESTCODE = 220;
    private final int OPENCAMERAREQUESTCODE = 200;
    private ChoiceGameBean currentGame;
    private ChoiceTypeBean currentType;
    private GroupViewModel viewModel;
    /**
     * Stays null until an upload succeeds. The finish button sends it as-is, so a group can be
     * created without an avatar.
     */
    private String imgUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initEvent attaches listeners to its views. initFile must
        // run first because the camera option reads coverUri.
        binding = DataBindingUtil.setContentView(this, R.layout.chat_activity_create_group);
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        initFile();
        initEvent();
    }

    /**
     * Single target file: the camera writes into it through coverUri, and both crop paths write
     * their result back into it.
     */
    private File cameraImageSavePath;
    Uri coverUri;

    private void initFile() {
        cameraImageSavePath = FileUtils.getNewPhotoFile();
        coverUri = FileUtils.getUriForFile(cameraImageSavePath, this);
    }

    private void initEvent() {
        binding.groupImg.setOnClickListener(v -> {
            BottomGridPhotoDialogBuilder dialogBuilder = new BottomGridPhotoDialogBuilder(this);
            dialogBuilder.setOnShareItemClickListener(new BottomGridPhotoDialogBuilder.OnShareItemClickListener() {
                @Override
                public void onPhotoCom() {
                    SystemServiceHelper.openImageGallery1(ChatCreateGroupActivity.this, GALLERY1REQUESTCODE);
                }

                @Override
                public void onCamera() {
                    SystemServiceHelper.openCamera(ChatCreateGroupActivity.this, coverUri, OPENCAMERAREQUESTCODE);
                }
            });

            dialogBuilder.build().show();
        });
        binding.btGame.setOnClickListener(v -> {
            // The game dialog is built and given its listener only once, then reused on later
            // clicks, so the choice made inside it survives between openings.
            if (gameDialogFragment == null) {
                gameDialogFragment = new ChoiceGameDialogFragment();
                gameDialogFragment.setListener(currentGame -> {
                    // The entry whose displayed name is "不选择" clears the selection instead of
                    // storing it. createGroup then receives an empty game id.
                    if ("不选择".equals(currentGame.getShowGoodsName())) {
                        this.currentGame = null;
                        binding.btGame.setRightText("");

                    } else {
                        this.currentGame = currentGame;
                        binding.btGame.setRightText(this.currentGame.getShowGoodsName());
                    }
                });
            }
            gameDialogFragment.show(getSupportFragmentManager(), "");
        });
        binding.btType.setOnClickListener(v -> {
            if (typeDialogFragment == null) {
                typeDialogFragment = new ChoiceTypeDialogFragment();
                typeDialogFragment.setListener(item -> {
                    this.currentType = item;
                    binding.btType.setRightText(item.name);
                });

            }
            typeDialogFragment.show(getSupportFragmentManager(), "");
        });
        binding.btRule.setOnClickListener(v -> {
            // Unlike the game and type dialogs, a fresh rule dialog is made on each click. It is
            // seeded with the current rule so that the current value shows as selected.
            ChoiceRuleDialogFragment choiceRuleDialogFragment = new ChoiceRuleDialogFragment();
            choiceRuleDialogFragment.setCurrent(currentRule);
            choiceRuleDialogFragment.setListener(currentRule -> this.currentRule = currentRule);
            choiceRuleDialogFragment.show(getSupportFragmentManager(), "");
        });
        binding.btFinish.setOnClickListener(v -> {
            // The length counts Java chars after trimming. For example, "  abc  " becomes "abc",
            // whose length of 3 passes; an all-blank entry becomes empty and gets the first toast.
            String groupName = binding.etName.getText().toString().trim();
            if (groupName.length() < 1) {
                showToast("请输入1~10个字");
                return;
            }
            if (groupName.length() > 10) {
                showToast("只能输入10个字");
                return;
            }
            // An unchosen game or type is sent as an empty string, never as null.
            viewModel.createGroup(groupName, imgUrl, currentGame == null ? "" : currentGame.getGoodsId(),
                    currentType == null ? "" : currentType.type, currentRule).observe(this, response -> {
                // The LiveData reports each state, and LOADING is skipped so that only the final
                // result shows a toast. The screen closes only on success.
                if (response.getStatus() == Status.LOADING) {
                    return;
                }
                showToast(response.isSuccess() ? "创建成功" : response.getMessage());
                if (response.isSuccess()) {
                    finish();
                }
            });
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, gallery or crop leaves the previous imgUrl and avatar unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case OPENCAMERAREQUESTCODE:
                // 开启系统裁剪功能，输入原始文件是拍照时指定的原始文件，裁剪后保存的路径也是拍照时指定的路径
                SystemServiceHelper.openImageCROP(this, 500, 500, coverUri, Uri.fromFile(cameraImageSavePath), CROUP_PHOTOEQUESTCODE);
                break;
            case GALLERY1REQUESTCODE:
                // 从系统图库中选择，由于输入原始文件可能是除指定路径下的任意文件
                // 因此输入文件是开启系统相册返回的图片路径
                // 结果保存的路径为程序内部指定路径，照相的路径
                SystemServiceHelper.openImageCROP(this, 500, 500, data.getData(), Uri.fromFile(cameraImageSavePath), CROUP_PHOTOEQUESTCODE);
                break;
            case CROUP_PHOTOEQUESTCODE:
                Handler handler = new Handler();
                // On MIUI, compression is delayed by 500 ms and the loading toast appears right
                // away. On other systems compression starts at once, and the toast first appears
                // in uploadFile.
                if (SystemUtil.isMIUI()) {
                    handler.postDelayed(() -> compressPic(cameraImageSavePath), 500);
                    showLoadToast("正在上传");
                } else {
                    compressPic(cameraImageSavePath);
                }
                break;
        }
    }

    private void compressPic(File path) {
        // Luban needs an existing output directory, so it is created on first use.
        File outputDir = new File(FileUtils.getImagePath());
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }

        // The limits are 100 KB, with the image scaled to fit 500x500 while keeping its ratio. For
        // example, a 1000x800 crop would end near 500x400.
        Luban.compress(path, outputDir)
                .setMaxSize(100) // limit the final image size（unit：Kb）
                .setMaxWidth(500) // limit image width with ratio
                .setMaxHeight(500) // limit image height with ratio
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
                        // This also closes the loading toast that the MIUI path opened before
                        // compression.
                        cancelLoadToast();
                        showToast("图片压缩失败");
                    }
                });
    }

    private void uploadFile(File file) {
        // This is shown again even when the MIUI path already showed it. Every non-LOADING result
        // then closes it.
        showLoadToast("正在上传");
        viewModel.uploadFm(file).observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            cancelLoadToast();
            if (response.isSuccess()) {
                // The response body is taken as the image URL. It is stored for createGroup and
                // shown as a circular avatar.
                imgUrl = response.getBody();
                GlideUtils.loadCircle(imgUrl, binding.groupImg);
            } else {
                showToast(response.getMessage());
            }
        });
    }

}
