package com.example.obs.player.view.adapter.game;

import java.io.Serializable;
import java.util.List;

/**
 * One choice of a play board (a number, 大/小, a zodiac ...) with its odds. select is the player's pick, hidden marks
 * a blank cell that only pads a grid row; products are the choices a 连码/直选 product expands to
 * (from productPropertyJson).
 */
public class ProductsModel implements Serializable {
    private String productId;
    private String productName;
    private String productContent;
    private String odds;
    private String productPropertyJson;
    private boolean select;
    private boolean hidden;
    private List<ProductsModel> products;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductContent() {
        return productContent;
    }

    public void setProductContent(String productContent) {
        this.productContent = productContent;
    }

    public String getOdds() {
        return odds;
    }

    public String getProductPropertyJson() {
        return productPropertyJson;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public List<ProductsModel> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsModel> products) {
        this.products = products;
    }
}
