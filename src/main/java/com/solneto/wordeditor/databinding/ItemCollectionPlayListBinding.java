/*
 * Abstract item binding that holds an OfficeVideo model in mModel. getModel returns whatever was
 * last stored there, and each subclass must implement setModel so that it both stores the model
 * and refreshes its views.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solneto.xbqcore.net.officeeditor.vo.OfficeVideo;

public abstract class ItemCollectionPlayListBinding extends ViewDataBinding {

    protected OfficeVideo mModel;

    protected ItemCollectionPlayListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public OfficeVideo getModel() {
        return mModel;
    }

    public abstract void setModel(OfficeVideo model);
}
