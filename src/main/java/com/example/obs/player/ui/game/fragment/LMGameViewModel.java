package com.example.obs.player.ui.game.fragment;

import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.util.MathUtil2;
import com.example.obs.player.view.adapter.game.ProductsModel;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 11选5 连码: each group's first product holds the numbers of its play (its products); n picked numbers of a play
 * that takes k make C(n, k) bets.
 */
public class LMGameViewModel extends GameDefaultVieModel {

    /** How many numbers the play takes: selectList.least of the product's property JSON (0 without one). */
    public static int getLeastSelect(String json) {
        try {
            return new JSONObject(json).getJSONObject("selectList").getInt("least");
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getOrderQuantity() {
        int quantity = 0;
        for (GameModel.GroupListBean.ProductGroupsBean row : groupListBean.getValue().getProductGroups()) {
            ProductsModel product = row.getProducts().get(0);
            int selected = selected(product.getProducts()).size();
            if (selected > 0) {
                quantity += MathUtil2.combination(selected, getLeastSelect(product.getProductPropertyJson()));
            }
        }
        return quantity;
    }

    /** Picks a play at random and as many numbers of it as it takes. */
    @Override
    public void randomSelect() {
        reSet();
        List<GameModel.GroupListBean.ProductGroupsBean> rows = groupListBean.getValue().getProductGroups();
        ProductsModel product = rows.get(new Random().nextInt(rows.size())).getProducts().get(0);
        select(product.getProducts(), getLeastSelect(product.getProductPropertyJson()));
    }

    @Override
    public void reSet() {
        for (GameModel.GroupListBean.ProductGroupsBean row : groupListBean.getValue().getProductGroups()) {
            clear(row.getProducts());
        }
    }

    static void clear(List<ProductsModel> products) {
        if (products == null) {
            return;
        }
        for (ProductsModel product : products) {
            product.setSelect(false);
            clear(product.getProducts());
        }
    }

    static List<ProductsModel> selected(List<ProductsModel> products) {
        List<ProductsModel> selected = new ArrayList<>();
        for (ProductsModel product : products) {
            if (product.isSelect()) {
                selected.add(product);
            }
        }
        return selected;
    }

    /** Selects count products of the list at random (all when it holds fewer). */
    static void select(List<ProductsModel> products, int count) {
        List<ProductsModel> shuffled = new ArrayList<>(products);
        Collections.shuffle(shuffled);
        for (ProductsModel product : shuffled.subList(0, Math.min(count, shuffled.size()))) {
            product.setSelect(true);
        }
    }
}
