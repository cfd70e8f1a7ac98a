/*
 * Base binding for a saved-document row: it keeps the DocBean last bound in mModel for getModel,
 * and leaves setModel to the concrete binding, which writes the values into the views.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solneto.wordeditor.db.entity.DocBean;

public abstract class ItemMydocumentBinding extends ViewDataBinding {

    protected DocBean mModel;

    protected ItemMydocumentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public DocBean getModel() {
        return mModel;
    }

    public abstract void setModel(DocBean model);
}
