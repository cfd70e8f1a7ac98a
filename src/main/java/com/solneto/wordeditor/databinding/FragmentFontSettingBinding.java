/*
 * Abstract binding holding one RecyclerView, rvItems, as a public final field set by the
 * constructor. Callers attach adapters and layout managers through this field.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFontSettingBinding extends ViewDataBinding {
    public final RecyclerView rvItems;

    protected FragmentFontSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
    }
}
