/*
 * Base binding for a product row: it exposes the row container and the name, price, old-price and
 * description views as final fields, filled once by the concrete binding's constructor, and keeps
 * the ProductItem last bound in mModel for getModel.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solneto.wordeditor.bean.model.ProductItem;

public abstract class ItemProductBinding extends ViewDataBinding {
    public final LinearLayout itemContainer;
    public final TextView tvProductName;
    public final TextView tvPrice;
    public final TextView tvOldPrice;
    public final TextView tvDescription;

    protected ProductItem mModel;

    /**
     * Views arrive already found, so this class never searches the layout itself.
     */
    protected ItemProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout itemContainer, TextView tvProductName, TextView tvPrice, TextView tvOldPrice, TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.tvProductName = tvProductName;
        this.tvPrice = tvPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvDescription = tvDescription;
    }

    public ProductItem getModel() {
        return mModel;
    }

    public abstract void setModel(ProductItem model);
}
