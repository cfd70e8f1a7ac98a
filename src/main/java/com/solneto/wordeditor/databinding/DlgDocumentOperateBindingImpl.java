/*
 * Forwards the component and root view to its base with zero observed fields. It looks up no views
 * and watches no observable data.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DlgDocumentOperateBindingImpl extends DlgDocumentOperateBinding {
    public DlgDocumentOperateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
