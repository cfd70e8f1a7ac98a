/*
 * Abstract binding base that exposes no views. Construction just hands the component, root view
 * and observed-field count up to ViewDataBinding.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBuyvipBinding extends ViewDataBinding {

    protected ActivityBuyvipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
