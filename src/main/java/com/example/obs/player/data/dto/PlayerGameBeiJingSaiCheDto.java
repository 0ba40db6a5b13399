/*
 * Holds a game's bet board for the live room: goodsModel names the game, and groupList gives its
 * groups, each a named list of products with odds. Products carry a selected flag, the only field
 * a caller can change, so the board keeps its own pick state while the user chooses bets.
 */
package com.example.obs.player.data.dto;

import java.util.List;

/**
 * A game's bet board in the live room: its groups of products with their odds.
 */
public class PlayerGameBeiJingSaiCheDto {
    private GoodsModelBean goodsModel;
    private List<GroupListBean> groupList;

    public GoodsModelBean getGoodsModel() {
        return goodsModel;
    }

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public static class GoodsModelBean {
        private String goodsId;
        private String goodsName;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }

    /**
     * Unlike GameModel's groups, a group here has a single product list and no nested product
     * groups.
     */
    public static class GroupListBean {
        private String fatherId;
        private String fatherName;
        private List<ProductsBean> products;

        public String getFatherId() {
            return fatherId;
        }

        public String getFatherName() {
            return fatherName;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public static class ProductsBean {
            private String productId;
            private String productName;
            private String productContent;
            private String groupName;
            /**
             * Odds arrive as text, such as "1.98", and must be parsed before a payout is worked
             * out.
             */
            private String odds;
            /**
             * A primitive boolean, so every product starts unselected until setSelected changes
             * it.
             */
            private boolean selected;

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductContent() {
                return productContent;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getOdds() {
                return odds;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
