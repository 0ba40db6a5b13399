/*
 * Holds a pending bet slip for an order dialog and turns it into a request body. The slip lives in
 * a LiveData list, and only its first entry is used. deletePosition, updateAll and updatePosition
 * edit that entry's bet list in place and re-post it so observers redraw. addOrder copies the
 * entry into a fresh PlayerGameOrderDto, reshapes each bet by orderType and group ID, serializes
 * it with Gson and returns the LiveData of the chosen Webservice call. orderType, roomId and
 * videoId must be set before addOrder; the room and video IDs matter only on the live-room path,
 * which also posts an OrderEvent on the EventBus.
 */
package com.example.obs.player.ui.game;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.bean.event.OrderEvent;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.PlayerGameOrderDto;
import com.example.obs.player.global.Constant;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * As a ViewModel, the slip and the chosen order type outlive configuration changes of the screen
 * that owns it.
 */
public class GameOrderDialogViewModel extends ViewModel {

    /**
     * Each instance builds its own Webservice, and every submit from addOrder goes through it.
     */
    private Webservice webservice = new Webservice();
    /**
     * Selects the submit path in addOrder. Type 1 calls addGameOrder with flag "1" and type 3
     * calls it with flag "2". Type 2 calls addLiveGameOrder with flag "1", and any other value
     * calls it with flag "2". It starts at 1.
     */
    private int orderType = 1;
    /**
     * Only addLiveGameOrder receives these values; they stay null unless set, and the regular game
     * paths ignore them.
     */
    private String roomId, videoId;

    /**
     * Only index 0 of this list is read or written by the methods below, and each edit replaces
     * the whole value with a new one-item list that wraps the same order object.
     */
    private MediatorLiveData<List<PlayerGameOrderDto>> orderList = new MediatorLiveData<>();

    /**
     * Requires setOrderList to have been called with a non-empty list, and reads only its first
     * order. The result is the LiveData returned by the Webservice call, so the outcome reaches
     * whoever observes it rather than returning here.
     */
    public LiveData<WebResponse<String>> addOrder() {
        List<PlayerGameOrderDto> data = getOrderList().getValue();
        PlayerGameOrderDto dto = data.get(0);
        Gson gson = new Gson();
        // A new DTO is built instead of sending dto, so scaling pay by the multiple below touches
        // only copies and the dialog's own beans keep their original pay and multiple. Only good
        // name, good ID, group ID and periods are carried over from the order header.
        PlayerGameOrderDto gameDto = new PlayerGameOrderDto();
        gameDto.setOrderArr(new PlayerGameOrderDto.OrderArrBean());
        gameDto.getOrderArr().setGoodName(dto.getOrderArr().getGoodName());
        gameDto.getOrderArr().setGoodId(dto.getOrderArr().getGoodId());
        gameDto.getOrderArr().setGroupId(dto.getOrderArr().getGroupId());
        gameDto.getOrderArr().setPeriods(dto.getOrderArr().getPeriods());
        // Types 1 and 3 are handled entirely inside this case, and every branch under it returns,
        // so control never falls through into the live-room default below.
        switch (orderType) {
            case 1:
            case 3:
                // The group IDs listed here merge all bets into a single bet; any other group ID
                // keeps one bet per entry in the default branch.
                switch (dto.getOrderArr().getGroupId()) {
                    case "201905091713008":
                    case "201905091714008":
                    case "201905101507008":
                    case "201905131713008":
                        // 所有注单合并为一条
                        PlayerGameOrderDto.OrderArrBean.ProductListBean productListBean1 = new PlayerGameOrderDto.OrderArrBean.ProductListBean();
                        // Each pass overwrites the merged bean's names, IDs, odds, bet count and
                        // content with the current bet, so after the loop those fields come from
                        // the last bet and only pay adds up. A group name not matched in the
                        // switch below leaves the content from the previous pass, or unset on the
                        // first pass.
                        for (int i = 0; i < dto.getOrderArr().getProductList().size(); i++) {
                            PlayerGameOrderDto.OrderArrBean.ProductListBean productListBean = dto.getOrderArr().getProductList().get(i);
                            String oddsOrigin = productListBean.getOdds();
                            String[] oddsArray = oddsOrigin.split(",");
                            productListBean1.setGroupName(productListBean.getGroupName());
                            productListBean1.setFatherName(productListBean.getFatherName());
                            productListBean1.setGroupId(productListBean.getGroupId());
                            // Type 1 keeps the bet's full odds text, while type 3 keeps only the
                            // part before the first comma, so odds "1.5,2.0" become "1.5".
                            if (orderType == 1) {
                                productListBean1.setOdds(productListBean.getOdds());
                            } else {
                                productListBean1.setOdds(oddsArray[0]);
                            }
                            // The pay field accumulates across the merged bets. Each pass adds
                            // this bet's pay times this bet's multiple to the running total.
                            // With pay 2 at ×1 and then pay 3 at ×2, the first pass gives
                            // 2 × 1 + 0 = 2 and the second gives 3 × 2 + 2 = 8.
                            productListBean1.setPayMoney(productListBean.getPayMoney() * productListBean.getmMultiple() + productListBean1.getPayMoney());
                            productListBean1.setProductId(productListBean.getProductId());
                            productListBean1.setProductName(productListBean.getProductName());
                            productListBean1.setBetNum(productListBean.getBetNum());
                            // The content gets a tag prefix chosen by group name. For the first
                            // two pairs, type 1 inserts two odds constants joined by a comma,
                            // while type 3 inserts the bet's raw odds string, giving a body like
                            // tag;1.5,2.0;content.
                            switch (productListBean.getGroupName()) {
                                case "三中二":
                                case "三中三":
                                    if (orderType == 1) {
                                        productListBean1.setProductContent("3z2;" + Constant.LHC_LM_ODDS01 + "," + Constant.LHC_LM_ODDS02 + ";" + productListBean.getProductContent());
                                    } else {
                                        productListBean1.setProductContent("3z2;" + oddsOrigin + ";" + productListBean.getProductContent());
                                    }
                                    break;
                                case "二中特-中特":
                                case "二中特-中二":
                                    if (orderType == 1) {
                                        productListBean1.setProductContent("2z2;" + Constant.LHC_LM_ODDS03 + "," + Constant.LHC_LM_ODDS04 + ";" + productListBean.getProductContent());
                                    } else {
                                        productListBean1.setProductContent("2z2;" + oddsOrigin + ";" + productListBean.getProductContent());
                                    }
                                    break;
                                case "特串":
                                    productListBean1.setProductContent("tc;" + productListBean.getProductContent());
                                    break;
                                case "二全中":
                                    productListBean1.setProductContent("2qz;" + productListBean.getProductContent());
                                    break;
                                case "三全中":
                                    productListBean1.setProductContent("3qz;" + productListBean.getProductContent());
                                    break;
                                case "四全中":
                                    productListBean1.setProductContent("4qz;" + productListBean.getProductContent());
                                    break;
                            }
                        }
                        // The merged bean is sent as a one-element list, so the server receives
                        // one bet whose pay is the sum over all selections.
                        List<PlayerGameOrderDto.OrderArrBean.ProductListBean> mDataList = new ArrayList<>();
                        mDataList.add(productListBean1);
                        gameDto.getOrderArr().setProductList(mDataList);
                        // Type 1 sends flag "1" and type 3 sends flag "2", matching the other
                        // regular-game branches.
                        if (orderType == 1) {
                            return webservice.addGameOrder(gson.toJson(gameDto), "1");
                        } else {
                            return webservice.addGameOrder(gson.toJson(gameDto), "2");
                        }
                    default:
                        // Each inner case below builds fresh beans, one per bet, and the cases
                        // differ only in how the content prefix is chosen.
                        List<PlayerGameOrderDto.OrderArrBean.ProductListBean> mDataList1 = null;
                        int dataLength = dto.getOrderArr().getProductList().size();
                        switch (dto.getOrderArr().getGroupId()) {
                            case "201901281429003":
                            case "201901301412003":
                            case "201901301559003":
                                mDataList1 = new ArrayList<>();
                                // Every field is copied from the source bet except pay, which is
                                // scaled by the bet's multiple, and content, which gets a tag
                                // prefix.
                                for (int i = 0; i < dataLength; i++) {
                                    PlayerGameOrderDto.OrderArrBean.ProductListBean productListBean = new PlayerGameOrderDto.OrderArrBean.ProductListBean();
                                    PlayerGameOrderDto.OrderArrBean.ProductListBean orderBean = dto.getOrderArr().getProductList().get(i);
                                    productListBean.setGroupName(orderBean.getGroupName());
                                    productListBean.setFatherName(orderBean.getFatherName());
                                    productListBean.setGroupId(orderBean.getGroupId());
                                    productListBean.setOdds(orderBean.getOdds());
                                    // Pay is scaled by this bet's own multiple, so pay 2 at
                                    // multiple 3 is sent as 6.
                                    productListBean.setPayMoney(orderBean.getPayMoney() * orderBean.getmMultiple());
                                    productListBean.setProductId(orderBean.getProductId());
                                    productListBean.setProductName(orderBean.getProductName());
                                    productListBean.setBetNum(orderBean.getBetNum());
                                    // The group name picks a tag that is placed before the content
                                    // with a semicolon, as in "2z2;" + content. A group name
                                    // outside this chain leaves the content unset on the new bean.
                                    if ("二中二".equals(orderBean.getGroupName())) {
                                        productListBean.setProductContent("2z2;" + orderBean.getProductContent());
                                    } else if ("三中三".equals(orderBean.getGroupName())) {
                                        productListBean.setProductContent("3z3;" + orderBean.getProductContent());
                                    } else if ("四中四".equals(orderBean.getGroupName())) {
                                        productListBean.setProductContent("4z4;" + orderBean.getProductContent());
                                    } else if ("五中五".equals(orderBean.getGroupName())) {
                                        productListBean.setProductContent("5z5;" + orderBean.getProductContent());
                                    } else if ("六中五".equals(orderBean.getGroupName())) {
                                        productListBean.setProductContent("6z5;" + orderBean.getProductContent());
                                    } else if ("七中五".equals(orderBean.getGroupName())) {
                                        productListBean.setProductContent("7z5;" + orderBean.getProductContent());
                                    } else if ("八中五".equals(orderBean.getGroupName())) {
                                        productListBean.setProductContent("8z5;" + orderBean.getProductContent());
                                    } else if ("前二组选".equals(orderBean.getGroupName())) {
                                        productListBean.setProductContent("q2zux;" + orderBean.getProductContent());
                                    } else if ("前三组选".equals(orderBean.getGroupName())) {
                                        productListBean.setProductContent("q3zux;" + orderBean.getProductContent());
                                    }
                                    mDataList1.add(productListBean);
                                    // The same list is set on every pass, so after the loop the
                                    // order holds every converted bet in input order.
                                    gameDto.getOrderArr().setProductList(mDataList1);
                                }
                                if (orderType == 1) {
                                    return webservice.addGameOrder(gson.toJson(gameDto), "1");
                                } else {
                                    return webservice.addGameOrder(gson.toJson(gameDto), "2");
                                }
                            case "201901281429004":
                            case "201901301412004":
                            case "201901301559004":
                                mDataList1 = new ArrayList<>();
                                for (int i = 0; i < dataLength; i++) {
                                    PlayerGameOrderDto.OrderArrBean.ProductListBean productListBean = new PlayerGameOrderDto.OrderArrBean.ProductListBean();
                                    PlayerGameOrderDto.OrderArrBean.ProductListBean porderBean = dto.getOrderArr().getProductList().get(i);
                                    productListBean.setGroupName(porderBean.getGroupName());
                                    productListBean.setFatherName(porderBean.getFatherName());
                                    productListBean.setGroupId(porderBean.getGroupId());
                                    productListBean.setOdds(porderBean.getOdds());
                                    // Pay is scaled by multiple the same way as in the case above.
                                    productListBean.setPayMoney(porderBean.getPayMoney() * porderBean.getmMultiple());
                                    productListBean.setProductId(porderBean.getProductId());
                                    productListBean.setProductName(porderBean.getProductName());
                                    productListBean.setBetNum(porderBean.getBetNum());
                                    // Only these two group names get a prefix; any other name
                                    // leaves the content unset.
                                    if ("前二直选".equals(porderBean.getGroupName())) {
                                        productListBean.setProductContent("q2zhix;" + porderBean.getProductContent());
                                    } else if ("前三直选".equals(porderBean.getGroupName())) {
                                        productListBean.setProductContent("q3zhix;" + porderBean.getProductContent());
                                    }
                                    mDataList1.add(productListBean);
                                    gameDto.getOrderArr().setProductList(mDataList1);
                                }
                                if (orderType == 1) {
                                    return webservice.addGameOrder(gson.toJson(gameDto), "1");
                                } else {
                                    return webservice.addGameOrder(gson.toJson(gameDto), "2");
                                }
                            case "201905091713005":
                            case "201905091714005":
                            case "201905101507005":
                            case "201905131713005":
                                mDataList1 = new ArrayList<>();
                                for (int i = 0; i < dataLength; i++) {
                                    PlayerGameOrderDto.OrderArrBean.ProductListBean productListBean = new PlayerGameOrderDto.OrderArrBean.ProductListBean();
                                    PlayerGameOrderDto.OrderArrBean.ProductListBean orderBean = dto.getOrderArr().getProductList().get(i);
                                    productListBean.setGroupName(orderBean.getGroupName());
                                    productListBean.setFatherName(orderBean.getFatherName());
                                    productListBean.setGroupId(orderBean.getGroupId());
                                    productListBean.setOdds(orderBean.getOdds());
                                    // Pay is again the source pay times the bet's multiple.
                                    productListBean.setPayMoney(orderBean.getPayMoney() * orderBean.getmMultiple());
                                    productListBean.setProductId(orderBean.getProductId());
                                    productListBean.setProductName(orderBean.getProductName());
                                    productListBean.setBetNum(orderBean.getBetNum());
                                    // The two group names map to different tags; a name matching
                                    // neither leaves the content unset.
                                    if ("合肖 - 中".equals(orderBean.getGroupName())) {//中
                                        productListBean.setProductContent("hx;" + orderBean.getProductContent());
                                    } else if ("合肖 - 不中".equals(orderBean.getGroupName())) {//不中
                                        productListBean.setProductContent("hxbz;" + orderBean.getProductContent());
                                    }
                                    mDataList1.add(productListBean);
                                    gameDto.getOrderArr().setProductList(mDataList1);
                                }
                                if (orderType == 1) {
                                    return webservice.addGameOrder(gson.toJson(gameDto), "1");
                                } else {
                                    return webservice.addGameOrder(gson.toJson(gameDto), "2");
                                }
                            default:
                                // This is the fallback for every other group ID. Bets are copied
                                // one-for-one, and group name and content are rewritten only when
                                // the good name contains "时时彩".
                                mDataList1 = new ArrayList<>();
                                for (int i = 0; i < dataLength; i++) {
                                    PlayerGameOrderDto.OrderArrBean.ProductListBean productListBean = new PlayerGameOrderDto.OrderArrBean.ProductListBean();
                                    PlayerGameOrderDto.OrderArrBean.ProductListBean mbean = dto.getOrderArr().getProductList().get(i);
                                    if (dto.getOrderArr().getGoodName().contains("时时彩")) {
                                        // 组选三、组选六按当前选项改写组名
                                        if ("组选三".equals(mbean.getFatherName())) {
                                            // The global Constant.LM_METHOD_CHECK_RADIO selects
                                            // the name sent for 组选三: values 0 to 5 map to 选五
                                            // through 选十, and any other value keeps the bet's own
                                            // group name.
                                            switch (Constant.LM_METHOD_CHECK_RADIO) {
                                                case 0:
                                                    productListBean.setGroupName("选五");
                                                    break;
                                                case 1:
                                                    productListBean.setGroupName("选六");
                                                    break;
                                                case 2:
                                                    productListBean.setGroupName("选七");
                                                    break;
                                                case 3:
                                                    productListBean.setGroupName("选八");
                                                    break;
                                                case 4:
                                                    productListBean.setGroupName("选九");
                                                    break;
                                                case 5:
                                                    productListBean.setGroupName("选十");
                                                    break;
                                                default:
                                                    productListBean.setGroupName(mbean.getGroupName());
                                                    break;
                                            }
                                        } else if ("组选六".equals(mbean.getFatherName())) {
                                            // For 组选六 the same setting maps 0 to 4 onto 选四 through
                                            // 选八, one step lower than 组选三, and any other value
                                            // keeps the original name.
                                            switch (Constant.LM_METHOD_CHECK_RADIO) {
                                                case 0:
                                                    productListBean.setGroupName("选四");
                                                    break;
                                                case 1:
                                                    productListBean.setGroupName("选五");
                                                    break;
                                                case 2:
                                                    productListBean.setGroupName("选六");
                                                    break;
                                                case 3:
                                                    productListBean.setGroupName("选七");
                                                    break;
                                                case 4:
                                                    productListBean.setGroupName("选八");
                                                    break;
                                                default:
                                                    productListBean.setGroupName(mbean.getGroupName());
                                                    break;
                                            }

                                        } else {
                                            productListBean.setGroupName(mbean.getGroupName());
                                        }
                                    } else {
                                        productListBean.setGroupName(mbean.getGroupName());
                                    }
                                    productListBean.setFatherName(mbean.getFatherName());
                                    productListBean.setGroupId(mbean.getGroupId());
                                    productListBean.setOdds(mbean.getOdds());
                                    // Pay is scaled by multiple as in the other branches; pay 2 at
                                    // multiple 5 is sent as 10.
                                    productListBean.setPayMoney(mbean.getPayMoney() * mbean.getmMultiple());
                                    productListBean.setProductId(mbean.getProductId());
                                    productListBean.setProductName(mbean.getProductName());
                                    productListBean.setBetNum(mbean.getBetNum());
                                    if (orderType == 3) {
                                        // 类型3使用真实投注内容
                                        productListBean.setProductContent(mbean.getProductContentReal());
                                    } else {
                                        // 组选按前三、中三、后三加前缀
                                        if (dto.getOrderArr().getGoodName().contains("时时彩")) {
                                            if ("组选六".equals(mbean.getFatherName()) || "组选三".equals(mbean.getFatherName())) {
                                                // The prefix test reads the bet's original group
                                                // name, not the one rewritten above. A 前三 bet
                                                // therefore still gets "q3;" + content even when the
                                                // name sent became 选五 or similar.
                                                if ("前三".equals(mbean.getGroupName())) {
                                                    productListBean.setProductContent("q3;" + mbean.getProductContent());
                                                } else if ("中三".equals(mbean.getGroupName())) {
                                                    productListBean.setProductContent("z3;" + mbean.getProductContent());
                                                } else if ("后三".equals(mbean.getGroupName())) {
                                                    productListBean.setProductContent("h3;" + mbean.getProductContent());
                                                } else {
                                                    productListBean.setProductContent(mbean.getProductContent());
                                                }
                                            } else {
                                                productListBean.setProductContent(mbean.getProductContent());
                                            }
                                        } else {
                                            productListBean.setProductContent(mbean.getProductContent());
                                        }
                                    }
                                    mDataList1.add(productListBean);
                                    gameDto.getOrderArr().setProductList(mDataList1);
                                }
                                // Type 1 sends flag "1" and type 3 sends flag "2".
                                if (orderType == 1) {
                                    return webservice.addGameOrder(gson.toJson(gameDto), "1");
                                } else {
                                    return webservice.addGameOrder(gson.toJson(gameDto), "2");
                                }
                        }
                }
            default:
                // 其他类型走直播间下单
                List<PlayerGameOrderDto.OrderArrBean.ProductListBean> liveDataList = new ArrayList<>();
                for (int i = 0; i < dto.getOrderArr().getProductList().size(); i++) {
                    PlayerGameOrderDto.OrderArrBean.ProductListBean productListBean = new PlayerGameOrderDto.OrderArrBean.ProductListBean();
                    PlayerGameOrderDto.OrderArrBean.ProductListBean liveBean = dto.getOrderArr().getProductList().get(i);
                    productListBean.setGroupName(liveBean.getGroupName());
                    productListBean.setFatherName(liveBean.getFatherName());
                    productListBean.setGroupId(liveBean.getGroupId());
                    productListBean.setOdds(liveBean.getOdds());
                    productListBean.setPayMoney(liveBean.getPayMoney() * liveBean.getmMultiple());
                    productListBean.setProductId(liveBean.getProductId());
                    productListBean.setProductName(liveBean.getProductName());
                    productListBean.setBetNum(liveBean.getBetNum());
                    productListBean.setProductContent(liveBean.getProductContent());
                    liveDataList.add(productListBean);
                    // The same list is set on every pass, so the order ends up holding every
                    // copied bet.
                    gameDto.getOrderArr().setProductList(liveDataList);
                }
                // The event is posted before the request is made. It therefore carries the totals
                // of the copied bets regardless of how the request turns out.
                sendOrderEvent(gameDto);
                // Type 2 sends flag "1", and any other type that reaches this point sends flag
                // "2".
                if (orderType == 2) {
                    return webservice.addLiveGameOrder(gson.toJson(gameDto), roomId, "1", videoId);
                } else {
                    return webservice.addLiveGameOrder(gson.toJson(gameDto), roomId, "2", videoId);
                }
        }
    }

    /**
     * 发送投注事件
     */
    private void sendOrderEvent(PlayerGameOrderDto orderStr) {
        // Returns without posting when the order, its header or its bet list is null.
        if (orderStr == null || orderStr.getOrderArr() == null || orderStr.getOrderArr().getProductList() == null)
            return;
        // Sums the pay values that addOrder already scaled by multiple, so pays of 6 and 4 give
        // 10. The total goes to EventBus subscribers together with the good name and good ID.
        int payMoney = 0;
        for (PlayerGameOrderDto.OrderArrBean.ProductListBean bean : orderStr.getOrderArr().getProductList()) {
            payMoney += bean.getPayMoney();
        }
        EventBus.getDefault().post(new OrderEvent(orderStr.getOrderArr().getGoodName(), payMoney, orderStr.getOrderArr().getGoodId()));
    }

    /**
     * Exposed as read-only LiveData. The dialog observes it, and addOrder and the edit methods
     * read its current value.
     */
    public LiveData<List<PlayerGameOrderDto>> getOrderList() {
        return orderList;
    }

    /**
     * setValue replaces the value synchronously and, as LiveData requires, must be called on the
     * main thread; passing null clears the slip.
     */
    public void setOrderList(List<PlayerGameOrderDto> list) {
        orderList.setValue(list);
    }

    /**
     * Removes the bet at position from the first order's list in place, then re-posts a one-entry
     * list holding that same order so observers redraw. A position outside the list makes remove
     * throw IndexOutOfBoundsException.
     */
    public void deletePosition(int position) {
        PlayerGameOrderDto dto = getOrderList().getValue().get(0);
        dto.getOrderArr().getProductList().remove(position);
        List<PlayerGameOrderDto> data = new ArrayList<>();
        data.add(dto);
        if (data.size() > 0) {
            setOrderList(data);
        } else {
            setOrderList(null);
        }
    }

    /**
     * Sets every bet's multiple to money and leaves pay unchanged. addOrder later multiplies each
     * pay by this value, so a pay of 2 with money 5 is submitted as 10.
     */
    public void updateAll(int money) {
        PlayerGameOrderDto dto = getOrderList().getValue().get(0);
        List<PlayerGameOrderDto.OrderArrBean.ProductListBean> data = dto.getOrderArr().getProductList();
        for (int i = 0; i < data.size(); i++) {
            PlayerGameOrderDto.OrderArrBean.ProductListBean bean = dto.getOrderArr().getProductList().get(i);
            bean.setmMultiple(money);
            dto.getOrderArr().getProductList().set(i, bean);
        }
        // The edited order is re-posted in a new one-entry list so observers are notified of the
        // in-place change.
        List<PlayerGameOrderDto> datas = new ArrayList<>();
        datas.add(dto);
        if (datas.size() > 0) {
            setOrderList(datas);
        } else {
            setOrderList(null);
        }
    }

    /**
     * Recomputes one bet's pay by passing multiple times its bet count through
     * FormatUtils.multiple100; with multiple 3 and 4 bets, 12 is passed. Unlike updateAll, this
     * leaves the bet's multiple unchanged, and addOrder still applies that multiple on top.
     */
    public void updatePosition(int position, int multiple) {
        PlayerGameOrderDto dto = getOrderList().getValue().get(0);
        PlayerGameOrderDto.OrderArrBean.ProductListBean bean = dto.getOrderArr().getProductList().get(position);
        bean.setPayMoney(FormatUtils.multiple100(multiple * bean.getBetNum()));
        dto.getOrderArr().getProductList().set(position, bean);
        // As in the other edits, the same order is wrapped in a new list and posted so the dialog
        // redraws.
        List<PlayerGameOrderDto> datas = new ArrayList<>();
        datas.add(dto);
        if (datas.size() > 0) {
            setOrderList(datas);
        } else {
            setOrderList(null);
        }
    }

    /**
     * addOrder reads this value at submit time to pick the path and flag.
     */
    public int getOrderType() {
        return orderType;
    }

    /**
     * This must be set before addOrder runs; values other than 1, 2 and 3 fall to the live-room
     * call with flag "2".
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * This is the room ID that the live-room submit passes along.
     */
    public String getRoomId() {
        return roomId;
    }

    /**
     * Only the live-room path uses this value, so regular game orders work without it.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * This is the video ID that the live-room submit passes along.
     */
    public String getVideoId() {
        return videoId;
    }

    /**
     * Like roomId, this is only read when orderType sends the order down the live-room path.
     */
    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
