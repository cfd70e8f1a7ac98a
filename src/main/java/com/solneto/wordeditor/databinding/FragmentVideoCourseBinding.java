/*
 * Abstract binding that keeps one RecyclerView, rvCollections, as a public final field assigned
 * once in the constructor. Callers configure the list through this field rather than a lookup.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoCourseBinding extends ViewDataBinding {
    public final RecyclerView rvCollections;

    protected FragmentVideoCourseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCollections) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCollections = rvCollections;
    }
}
