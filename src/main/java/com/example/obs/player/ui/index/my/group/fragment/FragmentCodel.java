/*
 * Lists the user's invite codes in a pull-to-refresh RecyclerView, filtered by three tabs (all,
 * player, agency); each tab click reloads the list through GroupViewModel with that tab's type. A
 * refresh result replaces the adapter's rows and a load-more result is appended, and both
 * observers end the pull gesture with refreshComplete. Tapping a row, or returning from
 * AddCodeActivity with a new code, opens a dialog. It can copy the code or its share text, start
 * GeneralizeActivity, or delete the code after a confirmation whose result reloads the list. The
 * field Type holds the current filter and is shared by the refresh, load-more and delete paths,
 * and onResume resets it to the all tab.
 */
package com.example.obs.player.ui.index.my.group.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.view.adapter.ItemOnClickListener;
import com.example.obs.applibrary.view.base.BaseFragment;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.databinding.FragmentCodeBinding;
import com.example.obs.player.ui.index.my.group.AddCodeActivity;
import com.example.obs.player.ui.index.my.group.GeneralizeActivity;
import com.example.obs.player.ui.index.my.group.GroupViewModel;
import com.example.obs.player.util.MyItmeDecoration;
import com.example.obs.player.view.adapter.group.CodeAdapters;
import com.example.obs.player.view.dialog.group.CodeListItemDialogFragment;
import com.example.obs.player.view.dialog.group.DeleteCodeDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentCodel extends BaseFragment implements View.OnClickListener {

    /**
     * The binding is kept across view recreation. onCreateView inflates only once, so initView
     * runs again on the same views.
     */
    private FragmentCodeBinding fcbinding;

    /**
     * null means all, "1" player and "2" agency. It is passed to both list requests, so load-more
     * continues the active filter.
     */
    private String Type;

    /**
     * Reapplied to the list after each refresh so the rows animate again on every reload.
     */
    private LayoutAnimationController lac;

    private GroupViewModel viewModel;//实例化ViewModel

    /**
     * hideText resets buttonList and lineList together by index, so the two lists must hold the
     * same number of views.
     */
    private List<TextView> buttonList;//那几个切换页面的控件
    private List<TextView> lineList;

    public CodeAdapters codeAdapters;//获取数据并绑定
    private CodeListItemDialogFragment dialog;
    private DeleteCodeDialog deleteCodeDialog;

    /**
     * Last response body from either list observer; each load overwrites it.
     */
    private CodeEntity codeEntity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (fcbinding == null) {
            fcbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_code, container, false);
        }
        fcbinding.setLifecycleOwner(this);//这个必须加，要不然ViewModel里面的东西无法更新
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_exit);
        lac = new LayoutAnimationController(animation);
        lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
        // The delay is a fraction of the animation's duration, added between the start of one
        // row's animation and the next.
        lac.setDelay(0.5f);

        initView();


        return fcbinding.getRoot();
    }

    private void initView() {

        buttonList = new ArrayList<>();
        lineList = new ArrayList<>();

        addList();//向集合里面添加TextView

        codeAdapters = new CodeAdapters(getContext());

        fcbinding.codeList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The binding may be reused, and each run of initView would otherwise stack another
        // divider on the list.
        if (fcbinding.codeList.getItemDecorationCount() == 0) {
            fcbinding.codeList.addItemDecoration(new MyItmeDecoration());
        }
        fcbinding.codeList.setAdapter(codeAdapters);
        fcbinding.codeList.setLayoutAnimation(lac);


        codeAdapters.setItemOnClickListener(new ItemOnClickListener() {

            @Override
            public void onItemOnClick(int position) {
                // position indexes the adapter's current rows. The cast relies on the observers
                // having filled the adapter with RowsBean rows.
                final CodeEntity.RowsBean rowsBean = (CodeEntity.RowsBean) codeAdapters.getDataList().get(position);

                dialog(rowsBean);//点击弹出对话框
            }
        });

        fcbinding.allLayout.setOnClickListener(this);
        fcbinding.playerLayout.setOnClickListener(this);
        fcbinding.agencyLayout.setOnClickListener(this);
        fcbinding.addCode.setOnClickListener(this);
        ptrLayout();

    }


    @Override
    public void onClick(View view) {
        // Each tab case greys every tab through hideText, highlights the chosen one, sets Type and
        // reloads with that filter.
        switch (view.getId()) {
            case R.id.all_layout://全部
                hideText();
                fcbinding.allText.setTextColor(Color.rgb(38, 38, 40));
                fcbinding.allLine.setVisibility(View.VISIBLE);
                Type = null;
                webViewModel();
                break;
            case R.id.player_layout://玩家
                hideText();
                Type = "1";
                fcbinding.playerText.setTextColor(Color.rgb(38, 38, 40));
                fcbinding.playerLine.setVisibility(View.VISIBLE);
                webViewModel();
                break;
            case R.id.agency_layout://机构
                hideText();
                Type = "2";
                fcbinding.agencyText.setTextColor(Color.rgb(38, 38, 40));
                fcbinding.agencyLine.setVisibility(View.VISIBLE);
                webViewModel();
                break;
            case R.id.add_code:
                Intent intent = new Intent(getContext(), AddCodeActivity.class);
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult under request code 1.
                startActivityForResult(intent, 1);
                break;
        }
    }


    //刷新加载的回调
    private Observer<WebResponse<CodeEntity>> observe = new Observer<WebResponse<CodeEntity>>() {
        @Override
        public void onChanged(WebResponse<CodeEntity> response) {
            // LOADING events are skipped, so refreshComplete runs only once the final success or
            // failure arrives.
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            if (response.isSuccess()) {
                codeEntity = response.getBody();

                // A missing or empty body swaps the list for nullLayout. In that case the
                // adapter's existing rows are left unchanged.
                if (codeEntity == null || codeEntity.getRows().size() == 0) {//判断数据的长度
                    fcbinding.ptrLayout.setVisibility(View.GONE);
                    fcbinding.nullLayout.setVisibility(View.VISIBLE);
                } else {
                    fcbinding.ptrLayout.setVisibility(View.VISIBLE);
                    fcbinding.nullLayout.setVisibility(View.GONE);
                    codeAdapters.setDataList(codeEntity.getRows());
                }

                codeAdapters.notifyDataSetChanged();
                fcbinding.codeList.setLayoutAnimation(lac);
                fcbinding.ptrLayout.refreshComplete();
            } else {
                // A failed request also ends the pull gesture, so the header does not stay open.
                fcbinding.ptrLayout.refreshComplete();
            }
        }
    };

    //加载更多的回调
    private Observer<WebResponse<CodeEntity>> addbserve = new Observer<WebResponse<CodeEntity>>() {
        @Override
        public void onChanged(WebResponse<CodeEntity> response) {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            if (response.isSuccess()) {
                codeEntity = response.getBody();

                // An empty page is taken as the end of the list; otherwise the rows are appended
                // after the ones already shown.
                if (codeEntity == null || codeEntity.getRows().size() == 0) {
                    showToast("没有更多了");
                } else {
                    codeAdapters.addListData(codeEntity.getRows());
                }
                codeAdapters.notifyDataSetChanged();
                fcbinding.ptrLayout.refreshComplete();
            } else {
                fcbinding.ptrLayout.refreshComplete();
            }
        }
    };


    private void webViewModel() {
        // Each call observes the LiveData that codeList returns, with this fragment as owner. The
        // "12" argument is passed unchanged by both refresh and load-more.
        viewModel.codeList(Type, "12").observe(this, observe);
    }

    private void webViewModelMore() {
        viewModel.addcodeList(Type, "12").observe(this, addbserve);
    }


    //向集合里面添加TextView
    private void addList() {
        buttonList.add(fcbinding.allText);
        buttonList.add(fcbinding.agencyText);
        buttonList.add(fcbinding.playerText);
        lineList.add(fcbinding.allLine);
        lineList.add(fcbinding.playerLine);
        lineList.add(fcbinding.agencyLine);
    }


    //循环颜色
    private void hideText() {
        // Every entry of both lists is greyed or hidden, so the order of views within each list
        // does not change the result.
        for (int i = 0; i < buttonList.size(); i++) {
            buttonList.get(i).setTextColor(Color.rgb(153, 153, 153));
            lineList.get(i).setVisibility(View.GONE);
        }
    }

    //下拉刷新
    private void ptrLayout() {
        fcbinding.ptrLayout.setLastUpdateTimeRelateObject(this);
        // BOTH turns on pull-down refresh and pull-up load-more.
        fcbinding.ptrLayout.setMode(PtrFrameLayout.Mode.BOTH);
        fcbinding.ptrLayout.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Both checks test codeList rather than the given content view, so the list's own
                // scroll position decides whether a pull can start.
                return super.checkCanDoLoadMore(frame, fcbinding.codeList, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View footer) {
                return super.checkCanDoRefresh(frame, fcbinding.codeList, footer);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                webViewModel();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                webViewModelMore();
            }
        });
        fcbinding.ptrLayout.setResistance(1.7f);
        // The header must be pulled to 1.2 times its height before releasing triggers a refresh.
        fcbinding.ptrLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        fcbinding.ptrLayout.setPullToRefresh(true);
        fcbinding.ptrLayout.setDurationToClose(1000);
        // This later call overrides the true set two lines above, so the layout ends with
        // pull-to-refresh off.
        fcbinding.ptrLayout.setPullToRefresh(false);
        fcbinding.ptrLayout.disableWhenHorizontalMove(true);
        fcbinding.ptrLayout.setKeepHeaderWhenRefresh(true);
    }

    private void copyText(String text) {
        // Uses the hosting activity's clipboard service and a fixed label.
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", text));
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is null until onCreateView has run. Each resume reselects the all tab and
        // reloads, including on return from AddCodeActivity.
        if (viewModel != null) {
            Type = null;
            hideText();
            fcbinding.allText.setTextColor(Color.rgb(38, 38, 40));
            fcbinding.allLine.setVisibility(View.VISIBLE);
            webViewModel();
        }
    }

    //获取添加邀请码回调的数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the new row arrives as the serializable extra "CodeSidEntity" and is shown
        // straight away in the dialog.
        if (Activity.RESULT_OK == resultCode) {
            CodeEntity.RowsBean rowsBean = (CodeEntity.RowsBean) data.getSerializableExtra("CodeSidEntity");
            dialog(rowsBean);
        }
    }

    //显示邀请码的对话框
    public void dialog(final CodeEntity.RowsBean rowsBean) {

        // Each call builds a new dialog and replaces the field. The delete observer dismisses
        // whichever dialog the field holds when the result arrives.
        dialog = new CodeListItemDialogFragment(getContext());
        dialog.setCode(rowsBean.getInviteCode());//邀请码

        dialog.setCloseClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCopyLinkClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the row's share text, while the next handler copies only the bare invite
                // code.
                copyText(rowsBean.getShareText());
                showToast("复制链接成功");
            }
        });
        dialog.setCopyCodeClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyText(rowsBean.getInviteCode());
                showToast("已复制邀请码");
            }
        });
        dialog.setGeneralizeClick(new View.OnClickListener() {//点击推广
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("CodeEntity", rowsBean);
                toActivity(GeneralizeActivity.class, bundle);
            }
        });

        dialog.setDeleteCodeClick(new View.OnClickListener() {//删除邀请码
            @Override
            public void onClick(View view) {
                // The item dialog closes before the confirmation opens, and the confirmation's
                // button requests deletion by the row's sid.
                dialog.dismiss();
                deleteCodeDialog = new DeleteCodeDialog(getContext());
                deleteCodeDialog.setmBtListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Observed with the fragment as owner, so the result is delivered while
                        // the fragment is active.
                        viewModel.deleteUserInviteCode(rowsBean.getSid()).observe(FragmentCodel.this, deleteCode);
                    }
                }).builder().show();
            }
        });

        dialog.show(getActivity().getSupportFragmentManager(), "");
    }

    //删除邀请码的回调
    private Observer<WebResponse> deleteCode = new Observer<WebResponse>() {
        @Override
        public void onChanged(final WebResponse response) {
            if (response.getStatus() == Status.LOADING) {
                return;
            }

            // On success the list reloads with the current Type. Both branches dismiss both
            // dialogs; deleteCodeDialog is set in the delete click before any result can arrive.
            if (response.isSuccess()) {
                showToast("已删除");
                webViewModel();
                deleteCodeDialog.dismiss();
                dialog.dismiss();
            } else {
                showToast(response.getMessage());
                deleteCodeDialog.dismiss();
                dialog.dismiss();
            }
        }
    };
}
