/*
 * Runs random pick, clearing and bet counting against the observed group data, acting on the
 * product group at the shared static index Constant.LM_METHOD_CHECK_RADIO. randomSelect first
 * calls reSet to clear that group, then marks a number of distinct products chosen by the group's
 * name. getOrderQuantity scans every group for selected products and maps the group name to a page
 * index. It then either counts the combinations MathUtil.combinationStr adds to a list or returns
 * MathUtil3.straight for the straight pages.
 */
package com.example.obs.player.ui.game.fragment;

import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.global.Constant;
import com.example.obs.player.util.MathUtil;
import com.example.obs.player.util.MathUtil3;
import com.example.obs.player.view.adapter.game.ProductsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CqxyncLMGameViewModel extends GameDefaultVieModel {
    /**
     * Clears the active group, then keeps drawing random indices until length unselected products
     * are marked; draws that hit an already selected product are skipped, so the picks are
     * distinct. For example "选三前组" gives length 3, and a name outside the listed cases leaves
     * length at 1, so a single product is picked.
     */
    @Override
    public void randomSelect() {
        reSet();
        Random random = new Random();
        //获取分组列表
        List<GameModel.GroupListBean.ProductGroupsBean> list = groupListBean.getValue().getProductGroups();
        // If the shared index is past the end of the group list, nothing is selected.
        if (list.size() > Constant.LM_METHOD_CHECK_RADIO) {
            //获取符合的分组
            GameModel.GroupListBean.ProductGroupsBean bean = list.get(Constant.LM_METHOD_CHECK_RADIO);
            //设置长度
            int length = 1;
            switch (bean.getGroupName()) {
                case "选二任选":
                case "选二连组":
                case "选二连直":
                    length = 2;
                    break;
                case "选三任选":
                case "选三前组":
                case "选三前直":
                    length = 3;
                    break;
                case "选四任选":
                    length = 4;
                    break;
                case "选五任选":
                    length = 5;
                    break;
            }
            int count = 0;
            while (count < length) {
                int index = random.nextInt(bean.getProducts().size());
                ProductsModel product = bean.getProducts().get(index);
                if (!product.isSelect()) {
                    product.setSelect(true);
                    count++;
                }
            }
        }
    }

    /**
     * Clears selection only in the group at the shared index; selections in other groups are left
     * as they are.
     */
    @Override
    public void reSet() {
        List<GameModel.GroupListBean.ProductGroupsBean> list = groupListBean.getValue().getProductGroups();
        if (list.size() > Constant.LM_METHOD_CHECK_RADIO) {
            GameModel.GroupListBean.ProductGroupsBean bean = list.get(Constant.LM_METHOD_CHECK_RADIO);
            for (ProductsModel product : bean.getProducts()) {
                product.setSelect(false);
            }
        }
    }

    /**
     * Returns 0 without group data. Otherwise every selected product across all groups goes into
     * selectList, and groupName ends as the group of the last selected product found; with no
     * selection it stays "选五任选" and source is empty.
     */
    @Override
    public int getOrderQuantity() {
        if (groupListBean == null) return 0;
        List<String> selectList = new ArrayList<>();
        String groupName = "选五任选";
        for (GameModel.GroupListBean.ProductGroupsBean group : groupListBean.getValue().getProductGroups()) {
            for (ProductsModel product : group.getProducts()) {
                if (product.isSelect()) {
                    selectList.add(product.getProductContent());
                    groupName = group.getGroupName();
                }
            }
        }
        int pageIndex = 0;
        String[] source = new String[selectList.size()];
        String[] dest;
        List<String> result = new ArrayList<>();
        // Pages 0 to 4 are counted through combinationStr with a buffer of 5, 4, 3, 3 and 2
        // entries, while pages 5 and 6 go to MathUtil3.straight with 2 and 3. For example "选二连组"
        // gives page 4 and a two-entry buffer. An unknown name gives -1, which matches no case
        // below, so result stays empty and 0 is returned.
        switch (groupName) {
            case "选五任选":
                pageIndex = 0;
                break;
            case "选四任选":
                pageIndex = 1;
                break;
            case "选三任选":
                pageIndex = 2;
                break;
            case "选三前组":
                pageIndex = 3;
                break;
            case "选三前直":
                pageIndex = 6;
                break;
            case "选二任选":
            case "选二连组":
                pageIndex = 4;
                break;
            case "选二连直":
                pageIndex = 5;
                break;
            default:
                pageIndex = -1;
                break;
        }
        // source was sized to selectList, so toArray fills it in place in selection order.
        selectList.toArray(source);
        switch (pageIndex) {
            case 0:
                //五星
                dest = new String[5];
                MathUtil.combinationStr(source, dest, 0, source.length, 0, 5, result);
                break;
            case 1:
                //四星
                dest = new String[4];
                MathUtil.combinationStr(source, dest, 0, source.length, 0, 4, result);
                break;
            case 2:
            case 3:
                //三星
                dest = new String[3];
                MathUtil.combinationStr(source, dest, 0, source.length, 0, 3, result);
                break;
            case 4:
                //二星
                dest = new String[2];
                MathUtil.combinationStr(source, dest, 0, source.length, 0, 2, result);
                break;
            case 5:
                //二连直
                return MathUtil3.straight(source.length, 2);
            case 6:
                //三前直
                return MathUtil3.straight(source.length, 3);
        }
        // For the combination pages the count is the number of entries combinationStr added to
        // result.
        return result.size();
    }
}
