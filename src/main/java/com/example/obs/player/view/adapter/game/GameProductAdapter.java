/*
 * Renders a list of product groups, one row per group, and each row hosts its own nested grid of
 * selectable products. One row layout is picked for the whole list from three adapter-wide fields
 * (productGroupId, goodsName, fatherName), so these must be set through the setters before rows
 * are bound. The row's group name and those fields then pick one of several load methods. Each
 * load method stripes the row background and fills the header. It then builds or reuses a nested
 * adapter stored on ProductViewHolder and hands it the row's products, sometimes padded with
 * hidden placeholder items so the next real item starts a new grid row. Item clicks reach the
 * shared listener through the nested adapters.
 */
package com.example.obs.player.view.adapter.game;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.R;
import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.databinding.ProductListItem2Binding;
import com.example.obs.player.databinding.ProductListItemBinding;
import com.example.obs.player.databinding.ProductListOneItemBinding;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.ViewDataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Each data item is one product group; its products are shown by a nested adapter rather than by
 * this adapter directly.
 */
public class GameProductAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder, GameModel.GroupListBean.ProductGroupsBean> {
    /**
     * Adapter-wide group id compared against fixed id lists in getItemViewType, onBindViewHolder,
     * loadOneView and loadDefaultView; null until set, which matches none of the lists.
     */
    private String productGroupId;
    /**
     * Starts empty so contains checks see a non-null value until setGoodsName is called; a null
     * passed in later is caught by the explicit null checks before contains.
     */
    private String goodsName="";
    /**
     * Compared only by equals with a literal on the left, so null is allowed and simply matches
     * nothing.
     */
    private String fatherName;
    /**
     * Handed to each nested adapter only when that adapter is created, so replacing it afterwards
     * does not reach rows whose nested adapter already exists.
     */
    private BaseItemOnClickListener<ProductsModel> baseItemOnClickListener;

    public String getProductGroupId() {
        return productGroupId;
    }

    public GameProductAdapter(Context context) {
        super(context);
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    /**
     * Together with setGoodsName and setFatherName this decides the row type for every row, so
     * call these before the data is shown or refresh the list afterwards.
     */
    public void setProductGroupId(String productGroupId) {
        this.productGroupId = productGroupId;
    }

    public BaseItemOnClickListener<ProductsModel> getBaseItemOnClickListener() {
        return baseItemOnClickListener;
    }

    public void setBaseItemOnClickListener(BaseItemOnClickListener<ProductsModel> baseItemOnClickListener) {
        this.baseItemOnClickListener = baseItemOnClickListener;
    }

    /**
     * Maps view types to layouts: 1 uses the one-item layout, 3 and 4 share the item2 layout, and
     * 2 and every other type use the plain item layout. The load method chosen in onBindViewHolder
     * treats the holder's binding as a specific type, so that method must match the layout
     * inflated here.
     */
    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (1 == viewType) {
            return new ProductViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.product_list_one_item, parent, false));
        } else if (2 == viewType) {
            return new ProductViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.product_list_item, parent, false));
        }  else if (3 == viewType) {
            return new ProductViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.product_list_item2, parent, false));
        } else if (4 == viewType) {
            return new ProductViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.product_list_item2, parent, false));
        }
        // Fallback for type 100 and any other value.
        return new ProductViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.product_list_item, parent, false));
    }

    /**
     * Ignores position: the result depends only on the three adapter-wide fields, so every row in
     * the list gets the same type. Example: productGroupId 201901261609002 matches nothing in the
     * first id list and returns 2.
     */
    @Override
    public int getItemViewType(int position) {
        // 个十百 大小单双   201901261609003
        // PK10 冠军 亚军
        // 重庆幸运农场 一分幸运农场 广东快乐十分 湖南快乐十分 一分快乐十分
        if ("201901261609003".equals(productGroupId) || "201901271427002".equals(productGroupId) ||
                "201901271427003".equals(productGroupId) || "201905091713001".equals(productGroupId) ||
                "201905091713003".equals(productGroupId) || "201905091714001".equals(productGroupId) ||
                "201905091714003".equals(productGroupId) || "201905131713001".equals(productGroupId) ||
                "201905131713003".equals(productGroupId) || "201905101507001".equals(productGroupId) || "201905101507003".equals(productGroupId)
                || "201901271427007".equals(productGroupId) || "201901271427008".equals(productGroupId) || "201901271326003".equals(productGroupId) || "201905091713008".equals(productGroupId)
                || "201905091714008".equals(productGroupId) || "201905101507008".equals(productGroupId) || "201905131713008".equals(productGroupId)
                || "201908984038006".equals(productGroupId)
                || ("重庆幸运农场".equals(goodsName) && "连码".equals(fatherName))
                || ("一分幸运农场".equals(goodsName) && "连码".equals(fatherName))
                || ("湖南快乐十分".equals(goodsName) && "连码".equals(fatherName))
                || ("广东快乐十分".equals(goodsName) && "连码".equals(fatherName))
                || ("一分快乐十分".equals(goodsName) && "连码".equals(fatherName))) {
            // Type 1: inflated with the one-item layout and bound by loadOneView.
            return 1;
        } else {
            // PK10 第3，第4-10名
            if ("201901261609002".equals(productGroupId)) {
                // Type 2: plain item layout, bound by loadDefaultView with circle on.
                return 2;
            } else {
                if ("201905091713005".equals(productGroupId) || "201905091714005".equals(productGroupId) ||
                        "201905101507005".equals(productGroupId) || "201905131713005".equals(productGroupId)) {
                    // Type 3: item2 layout, bound by load7View with a selection limit of 10.
                    return 3;
                }else if(goodsName!=null&&goodsName.contains("六合彩")&&"一肖".equals(fatherName)){
                 return 4;
                } else {
                    // Type 100: everything else, where the row's group name picks the loader in
                    // onBindViewHolder.
                    return 100;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder holder, int position) {
        GameModel.GroupListBean.ProductGroupsBean bean = getDataList().get(position);
        // Each case must reach a loader whose binding type matches the layout chosen in
        // onCreateViewHolder for that type: 1 to loadOneView, 3 and 4 to load7View, the rest to
        // the plain-item loaders.
        switch (getItemViewType(position)) {
            case 1:
                //个十百 大小单双
                if ("201901271427008".equals(productGroupId)) { // PK10 冠军 亚军
                    // Example: id 201901271427008 binds with circle off, at most 3 selections and
                    // odds shown.
                    loadOneView((ProductViewHolder) holder, bean, position, false, 3, true);
                } else if ("201905091713008".equals(productGroupId) || "201905091714008".equals(productGroupId)
                        || "201905101507008".equals(productGroupId) || "201905131713008".equals(productGroupId)) {
                    // These four ids share circle off, maxSelect 10 and showOdds false, which
                    // loadOneView passes to the cells unchanged.
                    loadOneView((ProductViewHolder) holder, bean, position, false, 10, false);
                } else if (("重庆幸运农场".equals(goodsName) && "连码".equals(fatherName))
                        || ("一分幸运农场".equals(goodsName) && "连码".equals(fatherName))
                        || ("湖南快乐十分".equals(goodsName) && "连码".equals(fatherName))
                        || ("广东快乐十分".equals(goodsName) && "连码".equals(fatherName))
                        || ("一分快乐十分".equals(goodsName) && "连码".equals(fatherName))) {

                    // Only these eight group names bind here; any other group name under these
                    // goods and fatherName calls no loader.
                    switch (bean.getGroupName()) {
                        case "选三前直":
                        case "选三前组":
                        case "选三任选":
                        case "选二连直":
                        case "选二连组":
                        case "选二任选":
                            //最多可选8个
                            loadOneView((ProductViewHolder) holder, bean, position, true, 8, true);
                            break;
                        case "选四任选":
                        case "选五任选":
                            //最多可选6个
                            loadOneView((ProductViewHolder) holder, bean, position, true, 6, true);
                            break;
                    }
                } else {
                    // Remaining type-1 ids: circle off, maxSelect -1, odds shown.
                    loadOneView((ProductViewHolder) holder, bean, position, false, -1, true);
                }
                break;
            case 2:
                //PK10 第3，第4-10名
                loadDefaultView((ProductViewHolder) holder, bean, position, true, -1, "", false);
                break;
            case 3:
                // Type 3: the header shows the group odds, so cells get showOdds false; selections
                // are capped at 10 and the toast text is passed along.
                load7View((ProductViewHolder) holder, bean, position, false, 10, "只能选择10个生肖", true);
                break;
            case 4:
                // Type 4 shares the layout and toast text but passes -1 for maxSelect and hides
                // the header odds and group name, so cells get showOdds true.
                load7View((ProductViewHolder) holder, bean, position, false, -1, "只能选择10个生肖", false);
                break;
            // Type 100 and any unexpected type land here; group names are checked first, before
            // goodsName and fatherName.
            case 100:
               default:
                if ("长牌".equals(bean.getGroupName()) || "短牌".equals(bean.getGroupName())) {
                    loadTwoView((ProductViewHolder) holder, bean, position);
                } else if ("三军".equals(bean.getGroupName())) {
                    loadThreeView((ProductViewHolder) holder, bean, position);
                } else if ("围骰".equals(bean.getGroupName())) {
                    loadFourView((ProductViewHolder) holder, bean, position);
                } else {
                    if(goodsName!=null&&goodsName.contains("时时彩")){
                        // && binds tighter than ||, so each of the five position names is paired
                        // with fatherName 整合 even though only the first pair is parenthesized.
                        if(("万位".equals(bean.getGroupName()) && "整合".equals(fatherName))
                                || "仟位".equals(bean.getGroupName()) && "整合".equals(fatherName)
                                || "佰位".equals(bean.getGroupName()) && "整合".equals(fatherName)
                                || "拾位".equals(bean.getGroupName()) && "整合".equals(fatherName)
                                || "个位".equals(bean.getGroupName()) && "整合".equals(fatherName)) {
                            // These position rows get padding after the tenth product (see
                            // loadFiveView) and no header odds.
                            loadFiveView((ProductViewHolder) holder, bean, position, false, -1, "", false);
                        }else if("组选三".equals(fatherName)||"组选六".equals(fatherName)){
                            // No maxSelect is passed here; loadSixView takes the limit from the
                            // bean.
                            loadSixView((ProductViewHolder) holder, bean, position, false, "只能选择八个号码", true);
                        }else{
                            loadDefaultView((ProductViewHolder) holder, bean, position, false, -1, "", false);
                        }
                    }else{
                        loadDefaultView((ProductViewHolder) holder, bean, position, false, -1, "", false);
                    }
                }
               break;
        }
    }
    /**
     * Binds type 3 and 4 rows into a 3-column grid using ProductItem5Adapter. Precondition: when
     * showOdds is true the group needs at least one product, since the odds lookup indexes into
     * the list even when nothing is selected.
     */
    public void load7View(ProductViewHolder<ProductListItem2Binding> holder, GameModel.GroupListBean.ProductGroupsBean bean, int position, boolean circle,
                                int maxSelect, String toast, boolean showOdds) {
        List<ProductsModel> list = bean.getProducts();
        // Odd positions get white and even ones light grey, so neighbouring rows alternate.
        if (position % 2 == 1) {
            holder.binding.main.setBackgroundColor(0xffffffff);
        } else {
            holder.binding.main.setBackgroundColor(Color.parseColor("#f9f9f9"));
        }
        if (showOdds) {
            int select=0;
            // Only these two group names count selections; for any other group select stays 0.
            if("合肖 - 中".equals(bean.getGroupName())||"合肖 - 不中".equals(bean.getGroupName())){
                for (int i=0;i<list.size();i++){
                    ProductsModel productsModel = list.get(i);
                    if(productsModel.isSelect()){
                       select++;
                    }
                }
            }
            // Maps the count to a product index: 4 selected gives index 3, and 0 selected gives
            // index 0, whose odds are shown. The count never exceeds the list size, so the index
            // stays in range.
            int index=select>0?select-1:select;
            ProductsModel productsModel = bean.getProducts().get(index);

            String odds = productsModel.getOdds();
            holder.binding.odds.setText(odds);
            holder.binding.odds.setVisibility(View.VISIBLE);
            holder.binding.groupName.setVisibility(View.VISIBLE);
            holder.binding.groupName.setText(bean.getGroupName());
        } else {
            // Without header odds both the odds and the group name are hidden.
            holder.binding.odds.setVisibility(View.GONE);
            holder.binding.groupName.setVisibility(View.GONE);
        }
        ProductItem5Adapter productItem5Adapter;
        // The nested adapter, grid, pool and cache are set up once per holder; on later binds the
        // stored adapter is reused and only its settings and data change.
        if (holder.adapter == null) {
            productItem5Adapter = new ProductItem5Adapter(getContext());
            productItem5Adapter.setCircle(circle);
            productItem5Adapter.setBaseItemOnClickListener(baseItemOnClickListener);
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
            holder.adapter = productItem5Adapter;
            holder.binding.recycler.setAdapter(holder.adapter);
            holder.binding.recycler.setLayoutManager(manager);
            // A fresh pool per holder, with its capacity for the nested view type set to this
            // group's product count.
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            pool.setMaxRecycledViews(holder.adapter.getItemViewType(position), list.size());
            holder.binding.recycler.setRecycledViewPool(pool);
            // With no item animator, notifyDataSetChanged redraws the cells without change
            // animations.
            holder.binding.recycler.setItemAnimator(null);
            holder.binding.recycler.setItemViewCacheSize(20);
            holder.binding.recycler.setHasFixedSize(true);
        } else {
            productItem5Adapter = (ProductItem5Adapter) holder.adapter;
        }
        // These settings are applied on every bind because a recycled holder may now show a
        // different group.
        productItem5Adapter.setMaxSelect(maxSelect);
        productItem5Adapter.setShowToast(toast);
        // Inverted: cells get showOdds true only when the header does not show odds.
        productItem5Adapter.setShowOdds(!showOdds);
        holder.adapter.setDataList(list);
        holder.adapter.notifyDataSetChanged();
    }

    /**
     * Binds the 组选三 and 组选六 rows into a 6-column grid with DefaultProductItem2Adapter; the header
     * always shows the odds of the first product, so the group must not be empty.
     */
    public void loadSixView(ProductViewHolder<ProductListItemBinding> holder, GameModel.GroupListBean.ProductGroupsBean bean, int position, boolean circle,
                            String toast, boolean showOdds) {
        List<ProductsModel> list = bean.getProducts();
        if (position % 2 == 1) {
            holder.binding.main.setBackgroundColor(0xffffffff);
        } else {
            holder.binding.main.setBackgroundColor(Color.parseColor("#f9f9f9"));
        }
        ProductsModel productsModel =bean.getProducts().get(0);

        String odds =  productsModel.getOdds();
        holder.binding.odds.setText(odds);
        holder.binding.odds.setVisibility(View.VISIBLE);
        holder.binding.groupName.setText(bean.getGroupName());
        DefaultProductItem2Adapter defaultProductItem2Adapter;
        if (holder.adapter == null) {
            defaultProductItem2Adapter = new DefaultProductItem2Adapter(getContext());
            defaultProductItem2Adapter.setCircle(circle);
            defaultProductItem2Adapter.setBaseItemOnClickListener(baseItemOnClickListener);
            GridLayoutManager manager = new GridLayoutManager(getContext(), 6);
            holder.adapter = defaultProductItem2Adapter;
            holder.binding.recycler.setAdapter(holder.adapter);
            holder.binding.recycler.setLayoutManager(manager);
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            pool.setMaxRecycledViews(holder.adapter.getItemViewType(position), list.size());
            holder.binding.recycler.setRecycledViewPool(pool);
            holder.binding.recycler.setItemAnimator(null);
            holder.binding.recycler.setItemViewCacheSize(20);
            holder.binding.recycler.setHasFixedSize(true);
        } else {
            defaultProductItem2Adapter = (DefaultProductItem2Adapter) holder.adapter;
        }
        // The selection limit comes from the bean's getMore value rather than from a parameter.
        defaultProductItem2Adapter.setMaxSelect(bean.getMore());
        defaultProductItem2Adapter.setShowToast(toast);
        defaultProductItem2Adapter.setShowOdds(!showOdds);
        // Runs on every bind, so cells end up with circle true whatever circle was passed at
        // creation.
        defaultProductItem2Adapter.setCircle(true);
        holder.adapter.setDataList(list);
        holder.adapter.notifyDataSetChanged();
    }
    /**
     * Builds a new list so that padding can be inserted without touching the bean's products.
     */
    private void loadFiveView(ProductViewHolder<ProductListItemBinding> holder, GameModel.GroupListBean.ProductGroupsBean bean, int position, boolean circle,
                              int maxSelect, String toast, boolean showOdds) {
        List<ProductsModel> list = new ArrayList<>();
        for (int i = 0; i < bean.getProducts().size(); i++) {
            list.add(bean.getProducts().get(i));
            // After the tenth product, two hidden placeholders (the same instance twice) take
            // indexes 10 and 11. In the 6-column grid that completes two rows (10 + 2 = 12), so
            // the eleventh product starts row three. Groups with fewer than ten products get no
            // padding; exactly ten get the placeholders at the end.
            if (i == 9) {
                ProductsModel productsModel = new ProductsModel();
                productsModel.setHidden(true);
                list.add(10, productsModel);
                list.add(11, productsModel);
            }
        }
        if (position % 2 == 1) {
            holder.binding.main.setBackgroundColor(0xffffffff);
        } else {
            holder.binding.main.setBackgroundColor(Color.parseColor("#f9f9f9"));
        }
        holder.binding.groupName.setText(bean.getGroupName());

        DefaultProductItem3Adapter defaultProductItem3Adapter;
        // Replaces the stored adapter whenever it is of another type, so a holder previously bound
        // by a different loader gets a new grid setup.
        if (!(holder.adapter instanceof DefaultProductItem3Adapter)) {
            defaultProductItem3Adapter = new DefaultProductItem3Adapter(getContext());
            defaultProductItem3Adapter.setCircle(circle);
            defaultProductItem3Adapter.setBaseItemOnClickListener(baseItemOnClickListener);
            GridLayoutManager manager = new GridLayoutManager(getContext(), 6);
            holder.adapter = defaultProductItem3Adapter;
            holder.binding.recycler.setAdapter(holder.adapter);
            holder.binding.recycler.setLayoutManager(manager);
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            pool.setMaxRecycledViews(holder.adapter.getItemViewType(position), list.size());
            holder.binding.recycler.setRecycledViewPool(pool);
            holder.binding.recycler.setItemAnimator(null);
            holder.binding.recycler.setItemViewCacheSize(20);
            holder.binding.recycler.setHasFixedSize(true);
        } else {
            defaultProductItem3Adapter = (DefaultProductItem3Adapter) holder.adapter;
        }
        defaultProductItem3Adapter.setMaxSelect(maxSelect);
        defaultProductItem3Adapter.setShowToast(toast);
        // Inverted as in load7View; onBindViewHolder passes showOdds false here, so cells get
        // true.
        defaultProductItem3Adapter.setShowOdds(!showOdds);
        holder.adapter.setDataList(list);
        holder.adapter.notifyDataSetChanged();
    }

    /**
     * Binds type 1 rows into an 8-column grid with DefaultProductItemAdapter; unlike the other
     * loaders it keeps a white background at every position and passes showOdds to the cells
     * without inverting it.
     */
    public void loadOneView(ProductViewHolder<ProductListOneItemBinding> holder, GameModel.GroupListBean.ProductGroupsBean bean, int position, boolean circle,
                            int maxSelect, boolean showOdds) {
        holder.binding.main.setBackgroundColor(0xffffffff);
        List<ProductsModel> list = new ArrayList<>();
        // For these two ids, four hidden placeholders follow the fourth product, so the first
        // 8-column row holds four real items and four blanks and the fifth product starts row two.
        // Groups with fewer than four products are left unpadded.
        if ("201901261609003".equals(productGroupId) || "201901271326003".equals(productGroupId)) {
            for (int i = 0; i < bean.getProducts().size(); i++) {
                list.add(bean.getProducts().get(i));
                if (i == 3) {
                    ProductsModel productsModel = new ProductsModel();
                    productsModel.setHidden(true);
                    list.add(4, productsModel);
                    list.add(5, productsModel);
                    list.add(6, productsModel);
                    list.add(7, productsModel);
                }
            }
        } else {
            // Other ids use the bean's list as returned.
            list = bean.getProducts();
        }
        DefaultProductItemAdapter defaultProductItemAdapter;
        // Built once per holder; circle, maxSelect and showOdds are reapplied below on every bind.
        if (holder.adapter == null) {
            defaultProductItemAdapter = new DefaultProductItemAdapter(getContext());
            defaultProductItemAdapter.setBaseItemOnClickListener(baseItemOnClickListener);
            GridLayoutManager manager = new GridLayoutManager(getContext(), 8);
            holder.adapter = defaultProductItemAdapter;
            holder.binding.recycler.setAdapter(holder.adapter);
            holder.binding.recycler.setLayoutManager(manager);
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            pool.setMaxRecycledViews(holder.adapter.getItemViewType(position), list.size());
            holder.binding.recycler.setRecycledViewPool(pool);
            holder.binding.recycler.setItemAnimator(null);
            holder.binding.recycler.setItemViewCacheSize(20);
            holder.binding.recycler.setHasFixedSize(true);
        } else {
            defaultProductItemAdapter = (DefaultProductItemAdapter) holder.adapter;
        }
        defaultProductItemAdapter.setCircle(circle);
        defaultProductItemAdapter.setMaxSelect(maxSelect);
        defaultProductItemAdapter.setShowOdds(showOdds);
        holder.adapter.setDataList(list);
        holder.adapter.notifyDataSetChanged();
    }

    /**
     * Binds the 围骰 group into a 4-column grid with ProductItem4Adapter; no header odds are set and
     * no padding is added.
     */
    private void loadFourView(ProductViewHolder<ProductListItemBinding> holder, GameModel.GroupListBean.ProductGroupsBean bean, int position) {
        holder.binding.main.setBackgroundColor(0xffffffff);
        List<ProductsModel> list = bean.getProducts();
        if (!(holder.adapter instanceof ProductItem4Adapter)) {
            ProductItem4Adapter productItem4Adapter = new ProductItem4Adapter(getContext());
            productItem4Adapter.setBaseItemOnClickListener(baseItemOnClickListener);
            GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
            holder.adapter = productItem4Adapter;
            holder.binding.recycler.setAdapter(holder.adapter);
            holder.binding.recycler.setLayoutManager(manager);
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            pool.setMaxRecycledViews(holder.adapter.getItemViewType(position), list.size());
            holder.binding.recycler.setRecycledViewPool(pool);
            holder.binding.recycler.setItemAnimator(null);
            holder.binding.recycler.setItemViewCacheSize(20);
            holder.binding.recycler.setHasFixedSize(true);
        }
        // This striping overrides the white set at the start of the method.
        if (position % 2 == 1) {
            holder.binding.main.setBackgroundColor(0xffffffff);
        } else {
            holder.binding.main.setBackgroundColor(Color.parseColor("#f9f9f9"));
        }
        holder.binding.groupName.setText(bean.getGroupName());
        holder.adapter.setDataList(list);
        holder.adapter.notifyDataSetChanged();
    }

    /**
     * Binds the 三军 group into a 6-column grid with ProductItem3Adapter, setting only the group
     * name in the header.
     */
    private void loadThreeView(ProductViewHolder<ProductListItemBinding> holder, GameModel.GroupListBean.ProductGroupsBean bean, int position) {
        holder.binding.main.setBackgroundColor(0xffffffff);
        List<ProductsModel> list = new ArrayList<>();
        for (int i = 0; i < bean.getProducts().size(); i++) {
            list.add(bean.getProducts().get(i));
            // Two hidden placeholders after the fourth product complete the first row of six, so
            // the fifth product starts row two.
            if (i == 3) {
                ProductsModel productsModel = new ProductsModel();
                productsModel.setHidden(true);
                list.add(4, productsModel);
                list.add(5, productsModel);
            }
        }
        if (!(holder.adapter instanceof ProductItem3Adapter)) {
            ProductItem3Adapter productItem3Adapter = new ProductItem3Adapter(getContext());
            productItem3Adapter.setBaseItemOnClickListener(baseItemOnClickListener);
            GridLayoutManager manager = new GridLayoutManager(getContext(), 6);
            holder.adapter = productItem3Adapter;
            holder.binding.recycler.setAdapter(holder.adapter);
            holder.binding.recycler.setLayoutManager(manager);
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            pool.setMaxRecycledViews(holder.adapter.getItemViewType(position), list.size());
            holder.binding.recycler.setRecycledViewPool(pool);
            holder.binding.recycler.setItemAnimator(null);
            holder.binding.recycler.setItemViewCacheSize(20);
            holder.binding.recycler.setHasFixedSize(true);
        }
        if (position % 2 == 1) {
            holder.binding.main.setBackgroundColor(0xffffffff);
        } else {
            holder.binding.main.setBackgroundColor(Color.parseColor("#f9f9f9"));
        }
        holder.binding.groupName.setText(bean.getGroupName());
        holder.adapter.setDataList(list);
        holder.adapter.notifyDataSetChanged();
    }

    /**
     * Binds the 长牌 and 短牌 groups into a 4-column grid with ProductItem2Adapter, using the bean's
     * products unpadded.
     */
    private void loadTwoView(ProductViewHolder<ProductListItemBinding> holder, GameModel.GroupListBean.ProductGroupsBean bean, int position) {
        holder.binding.main.setBackgroundColor(0xffffffff);
        List<ProductsModel> list = bean.getProducts();
        // A new adapter, layout manager and pool are installed only when the holder does not
        // already carry a ProductItem2Adapter.
        if (!(holder.adapter instanceof ProductItem2Adapter)) {
            ProductItem2Adapter productItem2Adapter = new ProductItem2Adapter(getContext());
            productItem2Adapter.setBaseItemOnClickListener(baseItemOnClickListener);
            GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
            holder.adapter = productItem2Adapter;
            holder.binding.recycler.setAdapter(holder.adapter);
            holder.binding.recycler.setLayoutManager(manager);
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            pool.setMaxRecycledViews(holder.adapter.getItemViewType(position), list.size());
            holder.binding.recycler.setRecycledViewPool(pool);
            holder.binding.recycler.setItemAnimator(null);
            holder.binding.recycler.setItemViewCacheSize(20);
            holder.binding.recycler.setHasFixedSize(true);
        }
        if (position % 2 == 1) {
            holder.binding.main.setBackgroundColor(0xffffffff);
        } else {
            holder.binding.main.setBackgroundColor(Color.parseColor("#f9f9f9"));
        }
        holder.binding.groupName.setText(bean.getGroupName());
        holder.adapter.setDataList(list);
        holder.adapter.notifyDataSetChanged();
    }

    /**
     * Shared loader for type 2 rows and most type 100 rows. It pads the product list in two cases,
     * stripes the background, optionally shows header odds, and fills a 6-column
     * DefaultProductItemAdapter grid.
     */
    public void loadDefaultView(ProductViewHolder<ProductListItemBinding> holder, GameModel.GroupListBean.ProductGroupsBean bean, int position, boolean circle, int maxSelect, String toast, boolean showOdds) {
        List<ProductsModel> list = new ArrayList<>();
        // This check uses the adapter-wide productGroupId, while the else-if below uses each row's
        // own group id, so the second padding can differ from row to row.
        if ("201905091713006".equals(productGroupId) || "201905091714006".equals(productGroupId) ||
                "201905101507006".equals(productGroupId) || "201905131713006".equals(productGroupId)) {
            switch (bean.getGroupName()) {
                case "特码头尾数":
                    for (int i = 0; i < bean.getProducts().size(); i++) {
                        list.add(bean.getProducts().get(i));
                        // For 特码头尾数, two hidden placeholders follow the tenth product, completing
                        // two rows of six (10 + 2 = 12) so the eleventh product starts a new row.
                        if (i == 9) {
                            ProductsModel productsModel = new ProductsModel();
                            productsModel.setHidden(true);
                            list.add(10, productsModel);
                            list.add(11, productsModel);
                        }
                    }
                    break;
                default:
                    list = bean.getProducts();
                    break;
            }
        } else if ("201901301559005".equals(bean.getGroupId()) || "201901301412005".equals(bean.getGroupId()) ||
                "201901281429005".equals(bean.getGroupId())) {
            for (int i = 0; i < bean.getProducts().size(); i++) {
                list.add(bean.getProducts().get(i));
                // For these group ids, two hidden placeholders after the fourth product complete
                // the first row of six.
                if (i == 3) {
                    ProductsModel productsModel = new ProductsModel();
                    productsModel.setHidden(true);
                    list.add(4, productsModel);
                    list.add(5, productsModel);
                }
            }
        } else {
            list = bean.getProducts();
        }
        if (position % 2 == 1) {
            holder.binding.main.setBackgroundColor(0xffffffff);
        } else {
            holder.binding.main.setBackgroundColor(Color.parseColor("#f9f9f9"));
        }
        // Same selection-count rule as load7View: for the two 合肖 groups, 2 selected products show
        // the odds at index 1; the group name is shown either way.
        if (showOdds) {
            int select=0;
            if("合肖 - 中".equals(bean.getGroupName())||"合肖 - 不中".equals(bean.getGroupName())){
                for (int i=0;i<list.size();i++){
                    ProductsModel productsModel = list.get(i);
                    if(productsModel.isSelect()){
                        select++;
                    }
                }
            }
            int index=select>0?select-1:select;
            ProductsModel productsModel = bean.getProducts().get(index);
            String odds = productsModel.getOdds();
            holder.binding.odds.setText(odds);
            holder.binding.odds.setVisibility(View.VISIBLE);
        } else {
            holder.binding.odds.setVisibility(View.GONE);
        }
        holder.binding.groupName.setText(bean.getGroupName());
        DefaultProductItemAdapter defaultProductItemAdapter;
        // Built once per holder; a recycled holder reuses its stored adapter through the cast.
        if (holder.adapter == null) {
            defaultProductItemAdapter = new DefaultProductItemAdapter(getContext());
            defaultProductItemAdapter.setCircle(circle);
            defaultProductItemAdapter.setBaseItemOnClickListener(baseItemOnClickListener);
            GridLayoutManager manager = new GridLayoutManager(getContext(), 6);
            holder.adapter = defaultProductItemAdapter;
            holder.binding.recycler.setAdapter(holder.adapter);
            holder.binding.recycler.setLayoutManager(manager);
            RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
            pool.setMaxRecycledViews(holder.adapter.getItemViewType(position), list.size());
            holder.binding.recycler.setRecycledViewPool(pool);
            holder.binding.recycler.setItemAnimator(null);
            holder.binding.recycler.setItemViewCacheSize(20);
            holder.binding.recycler.setHasFixedSize(true);
        } else {
            defaultProductItemAdapter = (DefaultProductItemAdapter) holder.adapter;
        }
        defaultProductItemAdapter.setMaxSelect(maxSelect);
        defaultProductItemAdapter.setShowToast(toast);
        // Inverted for the cells, as in load7View.
        defaultProductItemAdapter.setShowOdds(!showOdds);
        holder.adapter.setDataList(list);
        holder.adapter.notifyDataSetChanged();
    }

    /**
     * Inner class holding the nested adapter so it survives recycling; the load methods read and
     * replace it and rely on onCreateViewHolder having inflated the layout that matches their
     * binding type.
     */
    class ProductViewHolder<Bingding extends ViewDataBinding> extends ViewDataBindingViewHolder<Bingding> {
        /**
         * Null until the first bind of this holder; declared raw so any of the nested adapter
         * types can be stored.
         */
        BaseRecyclerAdapter adapter;

        public ProductViewHolder(View itemView) {
            super(itemView);
        }
    }

}
