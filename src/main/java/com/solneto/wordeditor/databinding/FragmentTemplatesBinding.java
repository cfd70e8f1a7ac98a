/*
 * Abstract binding holding one RecyclerView, rvTemplates, as a public final field set by the
 * constructor. Callers attach the adapter and layout manager through it.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTemplatesBinding extends ViewDataBinding {
    public final RecyclerView rvTemplates;

    protected FragmentTemplatesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTemplates) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTemplates = rvTemplates;
    }
}
