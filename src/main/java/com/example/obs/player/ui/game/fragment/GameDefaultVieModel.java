/*
 * Holds the group being bet on in a MediatorLiveData and edits the select flags of its products in
 * place. getOrderQuantity counts ticked products, reSet clears them, and randomSelect clears each
 * non-null group and then ticks products by a rule chosen from the group's father id and, for some
 * ids, the group name or group id. These edits change the held objects rather than the LiveData
 * value, so observers only learn of them when update (main thread, setValue) or postUpdate (any
 * thread, postValue) re-emits the same value. The counting, clearing and selecting methods read
 * the group's product groups directly, so setGroupListBean must have stored a group first.
 */
package com.example.obs.player.ui.game.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.global.Constant;
import com.example.obs.player.view.adapter.game.ProductsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GameDefaultVieModel extends ViewModel {
    /**
     * Game the group belongs to; it is only stored here and read back by the fragments when they
     * build orders.
     */
    GameModel gameModel;
    /**
     * Current group; its products are mutated directly, so the held reference stays the same
     * across selection edits.
     */
    MediatorLiveData<GameModel.GroupListBean> groupListBean = new MediatorLiveData<>();

    /**
     * Re-sets the same value so observers redraw after in-place selection changes; setValue must
     * run on the main thread.
     */
    public void update() {
        groupListBean.setValue(groupListBean.getValue());
    }

    /**
     * Works like update but goes through postValue, so it may be called off the main thread;
     * observers are notified later on the main thread.
     */
    public void postUpdate() {
        groupListBean.postValue(groupListBean.getValue());
    }


    /**
     * Counts every ticked product across all product groups; for example, two groups with 1 and 2
     * ticked products give 3. Subclasses override this when one selection counts as several bets.
     */
    public int getOrderQuantity() {
        if (groupListBean == null) return 0;
        int quantity = 0;
        for (GameModel.GroupListBean.ProductGroupsBean row : groupListBean.getValue().getProductGroups()) {
            for (ProductsModel grid : row.getProducts()) {
                if (grid.isSelect()) {
                    quantity++;
                }
            }
        }
        return quantity;
    }

    /**
     * Replaces the current selection with a random one. Each branch first clears the products of a
     * group and skips null or empty groups, then ticks products by the rule for its father id.
     */
    public void randomSelect() {
        Random random = new Random();
        switch (groupListBean.getValue().getFatherId()) {
            case "201901261609002":
            case "201901271326002": {
                // each group gets a product index not already taken by an earlier group
                List<Integer> usedList = new ArrayList<>();
                for (GameModel.GroupListBean.ProductGroupsBean group : groupListBean.getValue().getProductGroups()) {
                    if (group == null) continue;
                    for (ProductsModel pd : group.getProducts()) {
                        pd.setSelect(false);
                    }
                    if (group.getProducts() == null || group.getProducts().size() <= 0) continue;
                    // Draws again until the index is unused, so three groups of ten products end
                    // up ticked at three different positions.
                    int index = random.nextInt(group.getProducts().size());
                    while (usedList.contains(index)) {
                        index = random.nextInt(group.getProducts().size());
                    }
                    usedList.add(index);
                    group.getProducts().get(index).setSelect(true);
                }
                break;
            }
            case "201901261609003":
            case "201901271326003":
                for (GameModel.GroupListBean.ProductGroupsBean group : groupListBean.getValue().getProductGroups()) {
                    if (group == null) continue;
                    for (ProductsModel pd : group.getProducts()) {
                        pd.setSelect(false);
                    }
                    if (group.getProducts() == null || group.getProducts().size() <= 0) continue;
                    // Ticks one product among the first four positions, with nextInt(4) giving 0
                    // to 3.
                    int index = random.nextInt(4);
                    group.getProducts().get(index).setSelect(true);
                    // The +4 offset keeps the second tick out of the first four positions. For 10
                    // products, nextInt(6) gives 0 to 5, which maps to indices 4 to 9, so the two
                    // ticks never share a product.
                    int indexOther = random.nextInt(group.getProducts().size() - 4);
                    group.getProducts().get(indexOther + 4).setSelect(true);
                }
                break;
            case "201905091713006":
            case "201905091714006":
            case "201905101507006":
            case "201905131713006":
                for (GameModel.GroupListBean.ProductGroupsBean group : groupListBean.getValue().getProductGroups()) {
                    if (group == null) continue;
                    for (ProductsModel pd : group.getProducts()) {
                        pd.setSelect(false);
                    }
                    if (group.getProducts() == null || group.getProducts().size() <= 0)
                        continue;
                    // The group name chooses the rule: the named group gets two ticks and every
                    // other non-empty group gets one.
                    switch (group.getGroupName()) {
                        case "特码头尾数":
                            // One tick among indices 0 to 9 and one among 10 to 14
                            // (nextInt(5)+10), so this group's products are handled as a block of
                            // ten followed by a block of five.
                            int index = random.nextInt(10);
                            group.getProducts().get(index).setSelect(true);
                            int indexOther = random.nextInt(5);
                            group.getProducts().get(indexOther + 10).setSelect(true);
                            break;
                        default:
                            // Any other group gets one tick at a uniformly random index.
                            group.getProducts().get(random.nextInt(group.getProducts().size())).setSelect(true);
                            break;
                    }
                }
                break;
            case "201901271427001":
                for (GameModel.GroupListBean.ProductGroupsBean group : groupListBean.getValue().getProductGroups()) {
                    if (group == null) continue;
                    for (ProductsModel pd : group.getProducts()) {
                        pd.setSelect(false);
                    }
                    if (group.getProducts() == null || group.getProducts().size() <= 0)
                        continue;
                    // The group with this id is left with nothing ticked; every other non-empty
                    // group gets one random tick.
                    switch (group.getGroupId()) {
                        case "201901271427006":
                            continue;
                    }
                    group.getProducts().get(random.nextInt(group.getProducts().size())).setSelect(true);
                }
                break;
            case "201905091713002":
            case "201905091714002":
            case "201905101507002":
            case "201905131713002":
                // Chooses up to three distinct group indices to fill. The loop stops at three, or
                // once every group has been chosen; with two groups, for example, it stops after
                // picking both.
                List<Integer> gameList = new ArrayList<>();
                int gameIndex = random.nextInt(groupListBean.getValue().getProductGroups().size());
                while (true) {
                    if (gameList.contains(gameIndex)) {
                        gameIndex = random.nextInt(groupListBean.getValue().getProductGroups().size());
                    } else {
                        gameList.add(gameIndex);
                        if (gameList.size() >= 3 || gameList.size() >= groupListBean.getValue().getProductGroups().size()) {
                            break;
                        }
                    }
                }
                // Clears every non-null group and then ticks one random product only in the chosen
                // groups, so at most three groups end up with a selection.
                for (int index = 0; index < groupListBean.getValue().getProductGroups().size(); index++) {
                    GameModel.GroupListBean.ProductGroupsBean row = groupListBean.getValue().getProductGroups().get(index);
                    if (row == null) continue;
                    for (ProductsModel grid : row.getProducts()) {
                        grid.setSelect(false);
                    }
                    if (gameList.contains(index) && row.getProducts() != null && row.getProducts().size() > 0) {
                        row.getProducts().get(random.nextInt(row.getProducts().size())).setSelect(true);
                    }
                }
                break;
            case "201905091713008":
            case "201905091714008":
            case "201905101507008":
            case "201905131713008":
                for (int index = 0; index < groupListBean.getValue().getProductGroups().size(); index++) {
                    GameModel.GroupListBean.ProductGroupsBean row = groupListBean.getValue().getProductGroups().get(index);
                    if (row == null) continue;
                    for (ProductsModel grid : row.getProducts()) {
                        grid.setSelect(false);
                    }
                    // Only the group at position Constant.LM_CHECK_RADIO - 1 gets ticks; all other
                    // groups stay cleared.
                    if (row.getProducts() == null || row.getProducts().size() <= 0 || Constant.LM_CHECK_RADIO - 1 != index)
                        continue;
                    List<Integer> codeList = new ArrayList<>();
                    int codeIndex = random.nextInt(row.getProducts().size());
                    // The group name sets how many distinct indices are drawn: 2 for the first
                    // four names, 3 for the next three and 4 for the last, each capped by the
                    // product count. Any other name leaves codeList empty, so nothing is ticked.
                    switch (row.getGroupName()) {
                        case "二全中":
                        case "特串":
                        case "二中特-中特":
                        case "二中特-中二":
                            // Draws until two distinct indices are held or the group has no unused
                            // products left.
                            while (true) {
                                if (codeList.contains(codeIndex)) {
                                    codeIndex = random.nextInt(row.getProducts().size());
                                } else {
                                    codeList.add(codeIndex);
                                    if (codeList.size() >= 2 || codeList.size() >= row.getProducts().size()) {
                                        break;
                                    }
                                }
                            }
                            break;
                        case "三全中":
                        case "三中二":
                        case "三中三":
                            while (true) {
                                if (codeList.contains(codeIndex)) {
                                    codeIndex = random.nextInt(row.getProducts().size());
                                } else {
                                    codeList.add(codeIndex);
                                    if (codeList.size() >= 3 || codeList.size() >= row.getProducts().size()) {
                                        break;
                                    }
                                }
                            }
                            break;
                        case "四全中":
                            while (true) {
                                if (codeList.contains(codeIndex)) {
                                    codeIndex = random.nextInt(row.getProducts().size());
                                } else {
                                    codeList.add(codeIndex);
                                    if (codeList.size() >= 4 || codeList.size() >= row.getProducts().size()) {
                                        break;
                                    }
                                }
                            }
                            break;
                    }
                    // Ticks the drawn indices; codeList never holds duplicates, so the number of
                    // ticks equals its size.
                    for (Integer code : codeList) {
                        row.getProducts().get(code).setSelect(true);
                    }

                }
                break;
            default:
                // For any other father id, each non-empty group gets one random tick.
                for (GameModel.GroupListBean.ProductGroupsBean group : groupListBean.getValue().getProductGroups()) {
                    if (group == null) continue;
                    for (ProductsModel pd : group.getProducts()) {
                        pd.setSelect(false);
                    }
                    if (group.getProducts() == null || group.getProducts().size() <= 0) continue;
                    group.getProducts().get(random.nextInt(group.getProducts().size())).setSelect(true);
                }
                break;
        }
    }

    /**
     * Clears every select flag in place without notifying observers; the caller must call update
     * or postUpdate when the view has to redraw.
     */
    public void reSet() {
        for (GameModel.GroupListBean.ProductGroupsBean row : groupListBean.getValue().getProductGroups()) {
            for (ProductsModel grid : row.getProducts()) {
                grid.setSelect(false);
            }
        }
    }

    /**
     * Exposed as read-only LiveData, so outside code can only observe it; new groups come in
     * through setGroupListBean.
     */
    public LiveData<GameModel.GroupListBean> getGroupListBean() {
        return groupListBean;
    }

    /**
     * Uses setValue, so it must run on the main thread.
     */
    public void setGroupListBean(GameModel.GroupListBean group) {
        groupListBean.setValue(group);
    }

    public GameModel getGameModel() {
        return gameModel;
    }

    public void setGameModel(GameModel gameModel) {
        this.gameModel = gameModel;
    }

}
