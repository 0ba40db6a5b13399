/*
 * Shows a user's avatar, nickname and a close button from the bean set before display. When the
 * user is marked as the anchor, it also reveals the anchor section and the follow and contact
 * buttons, and fills in the follow state. The follow button only forwards the tap to
 * OnClickGuanzhuListener; the owner later reports the result through changeState, which updates
 * the bean and, if the view exists, the texts. The contact button sends the anchor card through
 * the PlayerMessageManager if one was set, or shows a failure toast otherwise, and closes the
 * dialog in both cases.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.bean.UserInfoBean;
import com.example.obs.player.databinding.DialogUserInfoBinding;
import com.example.obs.player.ui.player.PlayerMessageManager;
import com.example.obs.player.util.GlideUtils;

/**
 * A user's card in a live room. The anchor's card also shows fans and follows, the follow button and
 * the contact button, which asks the room's chat socket for the anchor's contact card.
 */
public class UserInfoDialog extends BaseCenterDialog {
    private DialogUserInfoBinding binding;
    private UserInfoBean userInfoBean;
    private boolean isAnchor;
    private PlayerMessageManager messageManager;
    private OnClickGuanzhuListener onClickGuanzhuListener;

    public interface OnClickGuanzhuListener {
        void onClickGuanzhu();
    }

    /**
     * Must be called before the view is created, because onCreateView reads userInfoBean without a
     * null check.
     */
    public void setUserInfoBeanAndIsAnchor(UserInfoBean userInfoBean, boolean isAnchor) {
        this.userInfoBean = userInfoBean;
        this.isAnchor = isAnchor;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setMessageManager(PlayerMessageManager messageManager) {
        this.messageManager = messageManager;
    }

    public void setOnClickGuanzhuListener(OnClickGuanzhuListener onClickGuanzhuListener) {
        this.onClickGuanzhuListener = onClickGuanzhuListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_user_info, container, false);
        GlideUtils.loadCircle(userInfoBean.headImg, binding.headImg);
        binding.nickname.setText(userInfoBean.nickname);
        if (isAnchor) {
            binding.anchorLayout.setVisibility(View.VISIBLE);
            binding.followBt.setVisibility(View.VISIBLE);
            binding.contact.setVisibility(View.VISIBLE);
            // An isFans value of 1 means followed; any other value shows the unfollowed text.
            changeState(userInfoBean.isFans == 1);
        }
        binding.followBt.setOnClickListener(v -> {
            if (onClickGuanzhuListener != null) onClickGuanzhuListener.onClickGuanzhu();
        });
        binding.contact.setOnClickListener(v -> {
            if (messageManager != null) {
                messageManager.sendAnchorCard();
            } else {
                showToast("发送失败");
            }
            dismiss();
        });
        binding.close.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    /**
     * Shows whether the viewer now follows the anchor, with the fan count of the bean.
     */
    public void changeState(boolean followed) {
        // The bean is updated even before the view exists, so a later onCreateView shows the new
        // state. The fan and follow counts are shown exactly as they are in the bean and are not
        // adjusted here.
        userInfoBean.isFans = followed ? 1 : 0;
        if (binding == null) return;
        binding.followBt.setText(followed ? "已关注" : "关注");
        binding.fansNum.setText("粉丝 " + userInfoBean.fansNum);
        binding.focusNum.setText("关注 " + userInfoBean.focusNum);
    }
}
