/*
 * Shows a bottom-sheet dialog that lists the player's poker chips in a four-column grid, lets the
 * user edit the amount of a custom chip, and confirms one chip as the selection. The id of the
 * chip that starts out selected goes from getInstantiation through the fragment arguments into the
 * view model. The view model also supplies the chip list as LiveData and saves edits. onCreate
 * must run before onCreateView because initView reads the view model. The caller is told about the
 * result through onItemSelectListener.
 */
package com.example.obs.player.ui.player.fragment.game;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.obs.applibrary.view.dialog.BottomDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;
import com.example.obs.player.databinding.DialogPokerChipSelectBinding;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.game.PokerChipListAdapter;
import com.example.obs.player.view.dialog.PokerChipInputDialog;

import java.util.List;

public class PokerChipSelectDialogFragment extends BottomDialogFragment {

    private DialogPokerChipSelectBinding binding;
    private PokerChipSelectViewModel viewModel;
    private PokerChipListAdapter adapter;
    /**
     * Kept so onStart can detach from the previous list source before it subscribes again.
     */
    private LiveData<List<PlayerPokerChipEntity>> pokerChipList;

    private onItemSelectListener onItemSelectListener;


    /**
     * Stores the id under the same key that onCreate reads, so the framework can rebuild the
     * fragment with its arguments intact.
     */
    public static PokerChipSelectDialogFragment getInstantiation(int currentPokerChipId) {
        PokerChipSelectDialogFragment bottomDialogFragment = new PokerChipSelectDialogFragment();
        Bundle args = new Bundle();
        args.putInt("currentPokerChipId", currentPokerChipId);
        bottomDialogFragment.setArguments(args);
        return bottomDialogFragment;
    }


    public PokerChipSelectDialogFragment.onItemSelectListener getOnItemSelectListener() {
        return onItemSelectListener;
    }

    public void setOnItemSelectListener(PokerChipSelectDialogFragment.onItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(PokerChipSelectViewModel.class);
        // ViewModelProviders.of(this) scopes the view model to this fragment. The id falls back to
        // -1 when the argument is absent, for example when the fragment was built without
        // getInstantiation.
        viewModel.setCurrentPokerChipId(getArguments().getInt("currentPokerChipId", -1));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_poker_chip_select, container, false);

        // initView reads the view model created in onCreate and the binding inflated just above,
        // so it cannot run any earlier.
        initView();


        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs each time the dialog becomes visible again. Removing this fragment's
        // observers first keeps one observer attached, so the adapter is not refreshed once per
        // restart.
        if (pokerChipList != null) {
            pokerChipList.removeObservers(this);
        }
        pokerChipList = viewModel.getPlayerPokerChipList();
        pokerChipList.observe(this, new Observer<List<PlayerPokerChipEntity>>() {
            @Override
            public void onChanged(List<PlayerPokerChipEntity> playerPokerChipEntities) {
                // Each emission replaces the whole adapter list and redraws every cell, so an
                // empty list clears the grid.
                adapter.setDataList(playerPokerChipEntities);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        adapter = new PokerChipListAdapter(getContext());
        adapter.setCurrentPokerChipId(viewModel.getCurrentPokerChipId());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        binding.pokerChipList.setLayoutManager(layoutManager);
        binding.pokerChipList.setAdapter(adapter);

        adapter.setItemOnClickListener(new BaseItemOnClickListener<PlayerPokerChipEntity>() {
            @Override
            public void onItemOnClick(PlayerPokerChipEntity entity, int position) {

                // Only custom chips react here, and only when the tapped chip already is the
                // adapter's selection, matched by id. Any other tap falls through without opening
                // the input dialog.
                if (entity.isCustom()) {
                    if (adapter.getSelect() == null) return;
                    if (adapter.getSelect().getId() != entity.getId()) return;

                    PokerChipInputDialog dialog = new PokerChipInputDialog(getContext());
                    dialog.setOnPokerChipListener(new PokerChipInputDialog.OnPokerChipListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onYes(Dialog dialog, float num) {
                            dialog.dismiss();
                            // The new amount is written into the same entity instance the adapter
                            // holds before the view model saves it.
                            entity.setPokerChipNum(num);
                            viewModel.updatePlayerPokerChip(entity);
                        }
                    });
                    dialog.show();
                }


            }
        });


        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, the dialog stays open and only a toast is shown.
                if (adapter.getSelect() == null) {
                    showToast("请选择筹码");
                    return;
                }

                // Saving through updatePlayerPokerChipAll and notifying the caller both happen
                // only when a listener is set. The dialog is dismissed either way.
                if (onItemSelectListener!=null){
                    viewModel.updatePlayerPokerChipAll(adapter.getSelect());
                    onItemSelectListener.onSelectPokerChip(PokerChipSelectDialogFragment.this, adapter.getSelect());
                }


                dismiss();
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // onDismiss fires when the fragment instance is destroyed, which is later than the moment
        // dismiss() is called.
        if (onItemSelectListener != null) {
            onItemSelectListener.onDismiss();
        }
    }


    /**
     * onSelectPokerChip receives this dialog and the confirmed chip. onDismiss signals that the
     * fragment has been destroyed.
     */
    public interface onItemSelectListener {
        void onSelectPokerChip(DialogFragment dialog, PlayerPokerChipEntity entity);

        void onDismiss();
    }

}
