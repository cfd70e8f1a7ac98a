/*
 * Fills a product row: the constructor finds the five views by id for the base class, and setModel
 * stores the ProductItem, then copies its product's name and description plus its price and
 * old-price texts into the views.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.shkxwl.docx.R;
import com.solneto.wordeditor.bean.model.ProductItem;

public class ItemProductBindingImpl extends ItemProductBinding {

    public ItemProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.itemContainer), root.findViewById(R.id.tvProductName), root.findViewById(R.id.tvPrice), root.findViewById(R.id.tvOldPrice), root.findViewById(R.id.tvDescription));
    }

    @Override
    public void setModel(ProductItem model) {
        mModel = model;
        tvProductName.setText(model.getProduct().getName());
        tvPrice.setText(model.price());
        tvOldPrice.setText(model.oldPrice());
        tvDescription.setText(model.getProduct().getDescription());
    }
}
