// Stand-in for BaseRecyclerViewAdapterHelper's BaseViewBindingHolder, which the served BRVAH 3.0.14 lacks.
// Written from the app's adapters: they create the binding in onItemViewHolderCreated and read holder.binding.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A BRVAH holder that also carries the item's view binding.
 */
public class BaseViewBindingHolder<VB extends ViewBinding> extends BaseViewHolder {

    /** Set by the adapter once per holder, through setViewBinding. */
    public VB binding;

    /** BRVAH builds holders by reflection through this (View) constructor. */
    public BaseViewBindingHolder(@NonNull View view) {
        super(view);
    }

    public void setViewBinding(VB binding) {
        this.binding = binding;
    }
}
