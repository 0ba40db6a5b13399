/*
 * Hosts the team screen, where four fragments share one container and a bottom tab bar picks which
 * one is visible. The top-right button changes role with the tab. onCreate first looks up each
 * fragment by tag, adds any that are missing, and shows the statistics fragment, or the
 * invitation-code tab when the launching intent carries position "4". Each tap in onClick builds
 * its own transaction, hides all four fragments, shows the chosen one and restyles the tabs. The
 * codeType flag set there decides whether the top-right button opens an explanation dialog or
 * starts AddCodeActivity, whose returned code onActivityResult passes to the invitation-code
 * fragment.
 */
package com.example.obs.player.ui.index.my.group;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.databinding.ActivityGroupBinding;
import com.example.obs.player.ui.index.my.group.fragment.FragmentCodel;
import com.example.obs.player.ui.index.my.group.fragment.FragmentMember;
import com.example.obs.player.ui.index.my.group.fragment.FragmentStatement;
import com.example.obs.player.ui.index.my.group.fragment.FragmentStatistical;
import com.example.obs.player.ui.sys.LoadAllBaseHtmlUrlDialogFragment;
import com.example.obs.player.view.PlayerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队模式
 */
public class GroupActivity extends PlayerActivity implements View.OnClickListener {
    private ActivityGroupBinding activityGroupBinding;//xml控件
    private FragmentTransaction fragmentTransaction;//fragment操作
    private FragmentStatistical fragmentStatistical;//团队统计
    private FragmentMember fragmentMember;//会员管理
    private FragmentStatement fragmentStatement;//下级报表
    private FragmentCodel fragmentCodel;//邀请码
    /**
     * Label views of the four tabs, in the order statistics, member, statement, code. resetImage
     * greys every entry, so a new tab label must be added here as well.
     */
    private List<TextView> listView;//恢复默认
    /**
     * Loaded once in initViewTextIamge. Names ending in _h are set by resetImage as the unselected
     * state, and _r is set on the tapped tab as the selected state. explainicon and addicon are
     * the two icons of the top-right button.
     */
    private Drawable team_h, team_r, statement_h, statement_r, member_h, member_r, invitation_h, invitation_r, explainicon, addicon;//图标
    /**
     * True while the statistics, member or statement tab is shown, so the top-right button opens
     * the explanation dialog. It is false on the invitation-code tab, where the same button starts
     * AddCodeActivity instead.
     */
    private boolean codeType = true;//右上角邀请码用途

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityGroupBinding = DataBindingUtil.setContentView(this, R.layout.activity_group);
        activityGroupBinding.setLifecycleOwner(this);
        activityGroupBinding.explain.setOnClickListener(this);
        activityGroupBinding.layoutStatistical.setOnClickListener(this);//团队统计
        activityGroupBinding.layoutMember.setOnClickListener(this);//会员管理
        activityGroupBinding.layoutStatement.setOnClickListener(this);//下级报表
        activityGroupBinding.layoutInvitation.setOnClickListener(this);//邀请码
        // Must be filled before any tab click, because resetImage iterates this list on every tab
        // change.
        listView = new ArrayList<>();
        listView.add(activityGroupBinding.statistical);
        listView.add(activityGroupBinding.member);
        listView.add(activityGroupBinding.statement);
        listView.add(activityGroupBinding.code);
        // Loads the drawables and sets their bounds before any tab handler or rigthIcon uses them.
        initViewTextIamge();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // After a configuration change or a restore, the FragmentManager already holds these
        // fragments. They are therefore looked up by tag first, since adding new ones every time
        // would stack duplicates in group_frame.
        fragmentStatistical = (FragmentStatistical) getSupportFragmentManager().findFragmentByTag("fragmentStatistical");
        fragmentMember = (FragmentMember) getSupportFragmentManager().findFragmentByTag("fragmentMember");
        fragmentStatement = (FragmentStatement) getSupportFragmentManager().findFragmentByTag("fragmentStatement");
        fragmentCodel = (FragmentCodel) getSupportFragmentManager().findFragmentByTag("fragmentCodel");
        // Only a missing fragment is created and added, under the same tag the lookup above uses,
        // so the next recreation finds it.
        if (fragmentStatistical == null) {
            fragmentStatistical = new FragmentStatistical();
            fragmentTransaction.add(R.id.group_frame, fragmentStatistical, "fragmentStatistical");
        }

        if (fragmentMember == null) {
            fragmentMember = new FragmentMember();
            fragmentTransaction.add(R.id.group_frame, fragmentMember, "fragmentMember");
        }
        if (fragmentStatement == null) {
            fragmentStatement = new FragmentStatement();
            fragmentTransaction.add(R.id.group_frame, fragmentStatement, "fragmentStatement");
        }
        if (fragmentCodel == null) {
            fragmentCodel = new FragmentCodel();
            fragmentTransaction.add(R.id.group_frame, fragmentCodel, "fragmentCodel");
        }
        fragmentTransaction.commit();
        hideFragment(fragmentTransaction);
        fragmentTransaction.show(fragmentStatistical);
        // A "position" extra of "4" opens the invitation-code tab by simulating its click. This
        // runs the same styling, fragment switch and codeType change as a user tap. Any other
        // value, or no extra, leaves the statistics fragment shown.
        String id = getIntent().getStringExtra("position");
        if (id != null) {
            if ("4".equals(id)) {
                activityGroupBinding.layoutInvitation.performClick();
            }
        }
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (fragmentStatistical != null) {
            transaction.hide(fragmentStatistical);
        }
        if (fragmentMember != null) {
            transaction.hide(fragmentMember);
        }
        if (fragmentStatement != null) {
            transaction.hide(fragmentStatement);
        }
        if (fragmentCodel != null) {
            transaction.hide(fragmentCodel);
        }
    }

    @Override
    public void onClick(View view) {
        // Each tap begins a fresh transaction because a committed one cannot be reused. It is
        // committed once after the switch, including for ids that match no case.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.explain:
                //说明or新增邀请码
                if (noMoreClick()) {
                    return;
                }
                // codeType reflects the last tab chosen: true opens the explanation dialog, false
                // starts AddCodeActivity.
                if (codeType) {
                    final LoadAllBaseHtmlUrlDialogFragment dialog
                            = LoadAllBaseHtmlUrlDialogFragment.getInstance(3, "");
                    dialog.setCloseClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "");
                } else {
                    Intent intent = new Intent(getContext(), AddCodeActivity.class);
                    // The reply is handled in onActivityResult under this request code.
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.layout_statistical:
                //团队统计
                resetImage();
                codeType = true;
                // Restores the explanation label and icon that the invitation-code tab swapped for
                // the add-code ones.
                rigthIcon();
                activityGroupBinding.statisticalImage.setImageDrawable(team_r);
                activityGroupBinding.statistical.setTextColor(Color.rgb(255, 45, 85));
                // Hiding all four and then showing one keeps exactly one fragment visible,
                // whichever tab was active before.
                hideFragment(fragmentTransaction);
                fragmentTransaction.show(fragmentStatistical);
                activityGroupBinding.title.setTitleText("团队统计");
                break;
            case R.id.layout_statement:
                //下级报表
                codeType = true;
                resetImage();
                hideFragment(fragmentTransaction);
                rigthIcon();
                fragmentTransaction.show(fragmentStatement);
                activityGroupBinding.statementImage.setImageDrawable(statement_r);
                activityGroupBinding.statement.setTextColor(Color.rgb(255, 45, 85));
                activityGroupBinding.title.setTitleText("下级报表");
                break;
            case R.id.layout_member:
                //会员管理
                resetImage();
                rigthIcon();
                codeType = true;
                activityGroupBinding.memberImage.setImageDrawable(member_r);
                activityGroupBinding.member.setTextColor(Color.rgb(255, 45, 85));
                hideFragment(fragmentTransaction);
                fragmentTransaction.show(fragmentMember);
                activityGroupBinding.title.setTitleText("会员管理");
                break;
            // Unlike the other tabs, this case does not call rigthIcon. It swaps the top-right
            // button to the add-code label and icon, and sets codeType to false so the next tap on
            // that button starts AddCodeActivity.
            case R.id.layout_invitation:
                //邀请码
                resetImage();
                hideFragment(fragmentTransaction);
                fragmentTransaction.show(fragmentCodel);
                activityGroupBinding.invitationImage.setImageDrawable(invitation_r);
                activityGroupBinding.code.setTextColor(Color.rgb(255, 45, 85));
                activityGroupBinding.title.setTitleText("邀请码");
                activityGroupBinding.explain.setText("新增邀请码");
                activityGroupBinding.explain.setCompoundDrawables(addicon, null, null, null);
                codeType = false;
                break;
            default:
                break;
        }

        fragmentTransaction.commit();
    }

    /**
     * 恢复底部tab默认设置
     */
    private void resetImage() {
        // Puts all four tabs into the unselected icon and grey text. Each tab case calls this
        // before highlighting its own tab in red (255, 45, 85), so only one tab looks selected.
        activityGroupBinding.statisticalImage.setImageDrawable(team_h);
        activityGroupBinding.statementImage.setImageDrawable(statement_h);
        activityGroupBinding.memberImage.setImageDrawable(member_h);
        activityGroupBinding.invitationImage.setImageDrawable(invitation_h);
        for (TextView view : listView) {
            view.setTextColor(Color.rgb(162, 162, 162));
        }
    }

    /**
     * 初始默认数值
     */
    private void initViewTextIamge() {
        team_h = getResources().getDrawable(R.mipmap.statistical_h);
        team_r = getResources().getDrawable(R.mipmap.statistical_r);
        statement_h = getResources().getDrawable(R.mipmap.statement_h);
        statement_r = getResources().getDrawable(R.mipmap.statement_r);
        member_h = getResources().getDrawable(R.mipmap.member_h);
        member_r = getResources().getDrawable(R.mipmap.member_r);
        invitation_h = getResources().getDrawable(R.mipmap.invitation_h);
        invitation_r = getResources().getDrawable(R.mipmap.invitation_r);
        addicon = getResources().getDrawable(R.mipmap.add_code_icon);
        // Every drawable gets bounds equal to its minimum size. setCompoundDrawables, used with
        // addicon and explainicon, draws a drawable with the bounds it already has.
        addicon.setBounds(0, 0, addicon.getMinimumWidth(), addicon.getMinimumHeight());
        explainicon = getResources().getDrawable(R.mipmap.right_icon);
        explainicon.setBounds(0, 0, explainicon.getMinimumWidth(), explainicon.getMinimumHeight());

        invitation_r.setBounds(0, 0, invitation_r.getMinimumWidth(), invitation_r.getMinimumHeight());
        invitation_h.setBounds(0, 0, invitation_h.getMinimumWidth(), invitation_h.getMinimumHeight());

        member_r.setBounds(0, 0, member_r.getMinimumWidth(), member_r.getMinimumHeight());
        member_h.setBounds(0, 0, member_h.getMinimumWidth(), member_h.getMinimumHeight());

        statement_r.setBounds(0, 0, statement_r.getMinimumWidth(), statement_r.getMinimumHeight());
        statement_h.setBounds(0, 0, statement_h.getMinimumWidth(), statement_h.getMinimumHeight());

        team_r.setBounds(0, 0, team_r.getMinimumWidth(), team_r.getMinimumHeight());
        team_h.setBounds(0, 0, team_h.getMinimumWidth(), team_h.getMinimumHeight());

    }

    /**
     * 设置右上角文字与图标
     */
    private void rigthIcon() {
        // Called from the three tabs other than invitation code, so leaving that tab always brings
        // the button back to its explanation form.
        activityGroupBinding.explain.setText("说明");
        activityGroupBinding.explain.setCompoundDrawables(explainicon, null, null, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK, data is expected to be non-null and to carry the new code under
        // "CodeSidEntity". It is handed to the invitation-code fragment. Results of the fragment's
        // own request (its add button) reach the fragment itself.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // fragmentCodel is non-null here, because onCreate either found it by tag or created
            // it.
            CodeEntity.RowsBean rowsBean = (CodeEntity.RowsBean) data.getSerializableExtra("CodeSidEntity");
            fragmentCodel.dialog(rowsBean);

        }
    }

}
