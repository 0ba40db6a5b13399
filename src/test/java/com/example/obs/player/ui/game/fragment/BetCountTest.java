/*
 * Checks how the game boards' view models count bets from the products a test selects. Each test
 * builds a tab (GroupListBean) from hand-written JSON through Gson, hands it to a model with
 * setGroupListBean, marks products with setSelect and reads getOrderQuantity. Picks made after the
 * model gets the tab still change its count, so the model reads selection from the same objects
 * the test changes. The last test drives PanelUtil's radio panels and checks the static Constant
 * fields they set and what they pass to the listener.
 */
package com.example.obs.player.ui.game.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.example.obs.player.R;
import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.global.Constant;
import com.example.obs.player.util.PanelUtil;
import com.example.obs.player.view.adapter.game.ProductsModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The bet counts of the boards (the footer's count, the order's betNum and so its total) for picks of each play. */
@RunWith(RobolectricTestRunner.class)
public class BetCountTest {

    /** A tab of groups (name:products), each product's content its number from 1. */
    private static GameModel.GroupListBean tab(String fatherName, String... groups) {
        // Each group spec is "name:count" split on ':', so "四全中:49" becomes group 四全中 with
        // products "1".."49"; a name holding ':' would split wrongly.
        StringBuilder json = new StringBuilder("{\"fatherId\":\"1\",\"fatherName\":\"" + fatherName + "\",\"isBranch\":\"1\",\"productGroups\":[");
        for (int g = 0; g < groups.length; g++) {
            String[] spec = groups[g].split(":");
            // The comma goes before every group but the first, so the array stays valid JSON.
            json.append(g == 0 ? "" : ",").append("{\"groupName\":\"").append(spec[0]).append("\",\"products\":").append(numbers(Integer.parseInt(spec[1]))).append("}");
        }
        // The product array and the tab object are closed only here, once every group is appended.
        return new Gson().fromJson(json.append("]}").toString(), GameModel.GroupListBean.class);
    }

    private static String numbers(int count) {
        StringBuilder s = new StringBuilder("[");
        // numbers(3) yields
        // [{"productContent":"1"},{"productContent":"2"},{"productContent":"3"}].
        for (int i = 1; i <= count; i++) s.append(i == 1 ? "" : ",").append("{\"productContent\":\"").append(i).append("\"}");
        return s.append("]").toString();
    }

    /** A 连码 play product holding count numbers, of which a bet takes least. */
    private static String play(String name, int least, int count) {
        // The property is JSON inside a JSON string, so its quotes are escaped twice: the Java
        // literal \\\" puts \" in the text, which Gson turns back into a plain quote, giving
        // {"selectList":{"least":2,"more":11,"list":[]}} for least 2 and count 11.
        String property = "{\\\"selectList\\\":{\\\"least\\\":" + least + ",\\\"more\\\":" + count + ",\\\"list\\\":[]}}";
        // One play product per group, holding the numbers as its own nested products.
        return "{\"groupName\":\"" + name + "\",\"products\":[{\"productPropertyJson\":\"" + property + "\",\"products\":" + numbers(count) + "}]}";
    }

    private static void pick(List<ProductsModel> products, int count) {
        // Only sets selections, never clears them, so a second call with a larger count adds to
        // the earlier picks.
        for (int i = 0; i < count; i++) products.get(i).setSelect(true);
    }

    /**
     * Generic so the caller keeps the concrete model type.
     */
    private static <T extends GameDefaultVieModel> T model(T model, GameModel.GroupListBean group) {
        model.setGroupListBean(group);
        return model;
    }

    @Test
    public void lhcLianMaTakesTheCombinationsOfItsPlay() {
        GameModel.GroupListBean tab = tab("连码", "四全中:49", "三中二:49", "二中特-中特:49", "特串:49");
        LhcLMGameViewModel model = model(new LhcLMGameViewModel(), tab);
        assertEquals(0, model.getOrderQuantity());
        // Five numbers for 四全中 give C(5,4) = 5 bets.
        pick(tab.getProductGroups().get(0).getProducts(), 5);
        assertEquals(5, model.getOrderQuantity());
        model.reSet();
        // For 三中二, C(5,3) = 10.
        pick(tab.getProductGroups().get(1).getProducts(), 5);
        assertEquals(10, model.getOrderQuantity());
        model.reSet();
        // For 特串, three numbers give 3, as C(3,2) would.
        pick(tab.getProductGroups().get(3).getProducts(), 3);
        assertEquals(3, model.getOrderQuantity());
    }

    @Test
    public void xyncLianMaCombinesOrArrangesByPlay() {
        GameModel.GroupListBean tab = tab("连码", "选二任选:20", "选二连直:20", "选二连组:20", "选三任选:20", "选三前直:20", "选三前组:20", "选四任选:20", "选五任选:20");
        CqxyncLMGameViewModel model = model(new CqxyncLMGameViewModel(), tab);
        // Four numbers per play, in group order: 任选 plays combine (C(4,2) = 6, C(4,3) = 4, C(4,4)
        // = 1), 直 plays arrange (4·3 = 12, 4·3·2 = 24), 组 plays combine, and 选五任选 needs five
        // numbers, so 0.
        int[] fourPicks = {6, 12, 6, 4, 24, 4, 1, 0};
        for (int i = 0; i < fourPicks.length; i++) {
            for (GameModel.GroupListBean.ProductGroupsBean group : tab.getProductGroups()) {
                // No reSet here, so every group's picks are cleared by hand before the next play.
                for (ProductsModel p : group.getProducts()) p.setSelect(false);
            }
            pick(tab.getProductGroups().get(i).getProducts(), 4);
            // The group name as the message tells which play failed.
            assertEquals(tab.getProductGroups().get(i).getGroupName(), fourPicks[i], model.getOrderQuantity());
        }
    }

    @Test
    public void elevenFiveLianMaAddsTheCombinationsOfEachPlay() {
        GameModel.GroupListBean tab = new Gson().fromJson("{\"fatherName\":\"连码\",\"productGroups\":[" + play("二中二", 2, 11) + ","
                + play("六中五", 6, 11) + "]}", GameModel.GroupListBean.class);
        LMGameViewModel model = model(new LMGameViewModel(), tab);
        // Four of 二中二's eleven numbers give C(4,2) = 6.
        pick(tab.getProductGroups().get(0).getProducts().get(0).getProducts(), 4);
        assertEquals(6, model.getOrderQuantity());
        // 六中五 takes 6, so five picks add nothing.
        pick(tab.getProductGroups().get(1).getProducts().get(0).getProducts(), 5);
        assertEquals("fewer numbers than the play takes make no bet", 6, model.getOrderQuantity());
        // The first five are already picked; seven give C(7,6) = 7, added to 二中二's 6.
        pick(tab.getProductGroups().get(1).getProducts().get(0).getProducts(), 7);
        assertEquals(6 + 7, model.getOrderQuantity());
    }

    @Test
    public void zhiXuanTakesOneDifferentNumberPerPosition() {
        GameModel.GroupListBean tab = new Gson().fromJson("{\"fatherName\":\"直选\",\"productGroups\":[" + play("前二直选", 2, 11) + "]}",
                GameModel.GroupListBean.class);
        ProductsModel play = tab.getProductGroups().get(0).getProducts().get(0);
        List<ProductsModel> positions = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ProductsModel position = new ProductsModel();
            position.setProducts(new Gson().fromJson(numbers(11), new TypeToken<List<ProductsModel>>() {}.getType()));
            positions.add(position);
        }
        // The play's numbers are swapped for two positions of eleven numbers each.
        play.setProducts(positions);
        ZXGameFragment.ZXGameViewModel model = model(new ZXGameFragment.ZXGameViewModel(), tab);
        pick(positions.get(0).getProducts(), 2);
        // With no number at the second position, no bet forms.
        assertEquals(0, model.getOrderQuantity());
        positions.get(1).getProducts().get(1).setSelect(true);
        positions.get(1).getProducts().get(2).setSelect(true);
        // First position holds 1 and 2, second holds 2 and 3; the pairs with different numbers are
        // 1-2, 1-3 and 2-3, while 2-2 is left out.
        assertEquals("1-2, 1-3, 2-3", 3, model.getOrderQuantity());
    }

    @Test
    public void zuXuanTakesExactlyTheChosenDigitCount() {
        GameModel.GroupListBean zx3 = tab("组选三", "前三:10", "中三:10");
        GameModel.GroupListBean zx6 = tab("组选六", "后三:10");
        SscZX3GameFragment.SscZX3GameViewModel model3 = model(new SscZX3GameFragment.SscZX3GameViewModel(), zx3);
        SscZX3GameFragment.SscZX3GameViewModel model6 = model(new SscZX3GameFragment.SscZX3GameViewModel(), zx6);
        // setMore sets how many digits each group's play takes.
        zx3.getProductGroups().get(0).setMore(5);
        zx3.getProductGroups().get(1).setMore(6);
        zx6.getProductGroups().get(0).setMore(4);
        pick(zx3.getProductGroups().get(0).getProducts(), 5);
        pick(zx3.getProductGroups().get(1).getProducts(), 5);
        // Both groups have five picks, but only the group whose more is 5 counts.
        assertEquals("5 digits of 选五: 5x4, of 选六: none", 20, model3.getOrderQuantity());
        pick(zx6.getProductGroups().get(0).getProducts(), 4);
        // The same model class counts the 组选六 tab: four picks with more 4 give 4.
        assertEquals(4, model6.getOrderQuantity());
    }

    @Test
    public void panelPickStoresTheChoiceAndShowsItsPlay() {
        List<Integer> shown = new ArrayList<>();
        PanelUtil panel = new PanelUtil();
        // The listener's values are recorded in call order.
        panel.setmOnListener(shown::add);
        LinearLayout parent = new LinearLayout(RuntimeEnvironment.getApplication());
        View zx3 = panel.setSscZX3Check(RuntimeEnvironment.getApplication(), parent, null);
        RadioGroup choices = zx3.findViewById(R.id.radio_group);
        assertEquals("选五 .. 选十", 6, choices.getChildCount());
        // The third choice is index 2.
        choices.getChildAt(2).performClick();
        assertEquals(2, Constant.LM_METHOD_CHECK_RADIO);
        GameModel.GroupListBean lm = tab("连码", "四全中:49", "三全中:49");
        View plays = panel.setLmCheck(RuntimeEnvironment.getApplication(), parent, lm.getProductGroups());
        ((RadioGroup) plays.findViewById(R.id.radio_group)).getChildAt(1).performClick();
        assertEquals(2, Constant.LM_CHECK_RADIO);
        // Both panels called the listener, the ZX3 panel first.
        assertEquals(Arrays.asList(3, 2), shown);
    }
}
