package com.example.obs.player.base;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * BaseQuickAdapter whose rows are data-binding layouts: each item is bound through onConvert with its row's binding.
 */
public abstract class BaseQuickBindingAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseBindingViewHolder<B>> {

    public BaseQuickBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseBindingViewHolder<B> helper, T item) {
        onConvert(helper, item, helper.getBinding());
    }

    protected abstract void onConvert(BaseBindingViewHolder<B> holder, T item, B binding);
}
