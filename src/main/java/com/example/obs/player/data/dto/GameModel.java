/*
 * Describes a game's whole play layout: goodsModel names the game, ud is carried alongside, and
 * groupList holds one GroupListBean per tab. Each group keeps both a flat products list and a
 * productGroups list whose members hold their own products. The whole tree implements Serializable
 * so it can be serialized as one object, which also requires every ProductsModel in it to be
 * serializable.
 */
package com.example.obs.player.data.dto;

import com.example.obs.player.view.adapter.game.ProductsModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A game's play layout: one group (tab) per play with its product groups, or (isBranch "0") a flat product list.
 * ud is the layout's version.
 */
public class GameModel implements Serializable {
    private GoodsModelBean goodsModel;
    private String ud;
    private List<GroupListBean> groupList;

    public GoodsModelBean getGoodsModel() {
        return goodsModel;
    }

    public String getUd() {
        return ud;
    }

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public static class GoodsModelBean implements Serializable {
        private String goodsId;
        private String goodsName;
        private String showGoodsName;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getShowGoodsName() {
            return showGoodsName;
        }
    }

    /**
     * Holds both lists at once; isBranch, compared as text, decides which of them a reader should
     * use.
     */
    public static class GroupListBean implements Serializable {
        private String fatherId;
        private String fatherName;
        private String isBranch;
        /**
         * Both lists start empty, so a group built without them yields empty lists rather than
         * null; a value later written into the field, null included, replaces them.
         */
        private List<ProductsModel> products = new ArrayList<>();
        private List<ProductGroupsBean> productGroups = new ArrayList<>();

        public String getFatherId() {
            return fatherId;
        }

        public String getFatherName() {
            return fatherName;
        }

        public String getIsBranch() {
            return isBranch;
        }

        public List<ProductsModel> getProducts() {
            return products;
        }

        public List<ProductGroupsBean> getProductGroups() {
            return productGroups;
        }

        /** A group of products; more is how many of them may be picked (组选 boards). */
        public static class ProductGroupsBean implements Serializable {
            private String groupId;
            private String groupName;
            /**
             * A primitive int, so a group built without it reads 0.
             */
            private int more;
            private List<ProductsModel> products;

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            /**
             * Unlike the outer beans, this level has setters for name, pick count and products, so
             * a group can be reshaped after loading.
             */
            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public int getMore() {
                return more;
            }

            public void setMore(int more) {
                this.more = more;
            }

            public List<ProductsModel> getProducts() {
                return products;
            }

            /**
             * Stores the given list itself, so later changes to that list show up here.
             */
            public void setProducts(List<ProductsModel> products) {
                this.products = products;
            }
        }
    }
}
