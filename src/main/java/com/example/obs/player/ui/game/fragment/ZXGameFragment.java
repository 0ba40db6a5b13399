/*
 * Builds the 11选5 直选 page. getViewModel expands each play into one position product per number it
 * takes, each with numbers from the play's property JSON. getAdapter lays out the positions of all
 * plays as one list of rows. The picks of each position feed MathUtil3.straight for the bet count.
 * An order line separates positions with "|" and the numbers within a position with ",".
 */
package com.example.obs.player.ui.game.fragment;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.util.MathUtil3;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.game.LmProductItemAdapter;
import com.example.obs.player.view.adapter.game.ProductsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 11选5 直选 (前二直选, 前三直选): a play that takes k numbers gets k position rows of its numbers; a bet is one number
 * of each position, all different, in the drawn order.
 */
public class ZXGameFragment extends LMGameFragment {
    /**
     * One name per position, so a play may take at most five numbers.
     */
    private static final String[] POSITIONS = {"第一位", "第二位", "第三位", "第四位", "第五位"};

    public static ZXGameFragment newInstance(GameModel.GroupListBean bean, GameModel model) {
        // Uses OneGameFragment's helper, which stores the group and game model as arguments.
        return OneGameFragment.with(new ZXGameFragment(), bean, model);
    }

    @Override
    public BaseRecyclerAdapter getAdapter() {
        if (adapter == null) {
            adapter = new LmProductItemAdapter(getContext());
            adapter.setBaseItemOnClickListener((item, position) -> mViewModel.postUpdate());
            List<ProductsModel> rows = new ArrayList<>();
            for (GameModel.GroupListBean.ProductGroupsBean row : mViewModel.getGroupListBean().getValue().getProductGroups()) {
                // The positions of every play go into one list, for example 2 rows for 前二直选
                // followed by 3 for 前三直选.
                rows.addAll(row.getProducts().get(0).getProducts());
            }
            adapter.setDataList(rows);
        }
        return adapter;
    }

    @Override
    public GameDefaultVieModel getViewModel() {
        ZXGameViewModel viewModel = ViewModelProviders.of(this).get(ZXGameViewModel.class);
        GameModel.GroupListBean group = (GameModel.GroupListBean) getArguments().getSerializable("group");
        // After the first call the arguments are cleared, so later calls return the view model
        // with its positions and picks as they are.
        if (group == null) {
            return viewModel;
        }
        for (GameModel.GroupListBean.ProductGroupsBean row : group.getProductGroups()) {
            ProductsModel play = row.getProducts().get(0);
            List<ProductsModel> positions = new ArrayList<>();
            for (int i = 0; i < LMGameViewModel.getLeastSelect(play.getProductPropertyJson()); i++) {
                ProductsModel position = new ProductsModel();
                position.setProductName(row.getGroupName() + " " + POSITIONS[i]);
                // Each position takes its numbers from a separate call to jsonToProducts on the
                // play's property JSON.
                position.setProducts(jsonToProducts(play.getProductPropertyJson()));
                positions.add(position);
            }
            // The play's products are replaced by its positions, which picks and the adapter then
            // read.
            play.setProducts(positions);
        }
        viewModel.setGroupListBean(group);
        viewModel.setGameModel((GameModel) getArguments().getSerializable("gameModel"));
        getArguments().clear();
        return viewModel;
    }

    @Override
    public List<PlayerGameOrderDto> generateOrder(int money, String periods) {
        GameModel.GroupListBean group = mViewModel.getGroupListBean().getValue();
        List<PlayerGameOrderDto.OrderArrBean.ProductListBean> lines = new ArrayList<>();
        for (GameModel.GroupListBean.ProductGroupsBean row : group.getProductGroups()) {
            ProductsModel play = row.getProducts().get(0);
            List<List<String>> picks = ZXGameViewModel.picks(play);
            List<String> content = new ArrayList<>();
            for (List<String> numbers : picks) {
                content.add(TextUtils.join(",", numbers));
            }
            // For example "01,02" picked on the first position and "03" on the second give
            // "01,02|03"; a play with no pick on any position joins to "" and is skipped.
            if (TextUtils.join("", content).isEmpty()) {
                continue;
            }
            int bets = MathUtil3.straight(picks);
            // Zero means no valid bet, as when one position of the play has no pick while another
            // does.
            if (bets == 0) {
                showToast(row.getGroupName() + "每位至少选择1个不同的号码");
                return null;
            }
            PlayerGameOrderDto.OrderArrBean.ProductListBean line = new PlayerGameOrderDto.OrderArrBean.ProductListBean();
            line.setFatherName(group.getFatherName());
            line.setGroupId(row.getGroupId());
            line.setGroupName(row.getGroupName());
            line.setOdds(play.getOdds());
            line.setProductId(play.getProductId());
            line.setProductContent(TextUtils.join("|", content));
            // The product name repeats the content, position separators included.
            line.setProductName(line.getProductContent());
            line.setBetNum(bets);
            line.setPayMoney(bets * money);
            lines.add(line);
        }
        return OneGameFragment.order(this, periods, lines);
    }

    public static class ZXGameViewModel extends LMGameViewModel {

        /** The picked numbers of each position of the play. */
        static List<List<String>> picks(ProductsModel play) {
            List<List<String>> picks = new ArrayList<>();
            for (ProductsModel position : play.getProducts()) {
                List<String> numbers = new ArrayList<>();
                for (ProductsModel number : selected(position.getProducts())) {
                    numbers.add(number.getProductContent());
                }
                picks.add(numbers);
            }
            return picks;
        }

        @Override
        public int getOrderQuantity() {
            int quantity = 0;
            for (GameModel.GroupListBean.ProductGroupsBean row : groupListBean.getValue().getProductGroups()) {
                // Adds each play's count, so picks on two plays add up.
                quantity += MathUtil3.straight(picks(row.getProducts().get(0)));
            }
            return quantity;
        }

        /** One play at random, a different number on each of its positions. */
        @Override
        public void randomSelect() {
            reSet();
            List<GameModel.GroupListBean.ProductGroupsBean> rows = groupListBean.getValue().getProductGroups();
            List<ProductsModel> positions = rows.get(new Random().nextInt(rows.size())).getProducts().get(0).getProducts();
            List<Integer> indexes = new ArrayList<>();
            // The indexes run over the first position's numbers, so every position is taken to
            // hold the same numbers, at least as many as there are positions.
            for (int i = 0; i < positions.get(0).getProducts().size(); i++) {
                indexes.add(i);
            }
            Collections.shuffle(indexes);
            for (int i = 0; i < positions.size(); i++) {
                // Position i takes number indexes[i]; the shuffled indexes are distinct, so the
                // numbers differ as a bet needs.
                positions.get(i).getProducts().get(indexes.get(i)).setSelect(true);
            }
        }
    }
}
