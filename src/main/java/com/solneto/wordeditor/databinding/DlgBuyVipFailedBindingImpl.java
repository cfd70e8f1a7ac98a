/*
 * Concrete binding passing the component and root with an observed-field count of 0, so nothing
 * observable is tracked.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DlgBuyVipFailedBindingImpl extends DlgBuyVipFailedBinding {
    public DlgBuyVipFailedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
