/*
 * Concrete binding that forwards the component and root view with zero observed fields. It keeps
 * no views and watches no observables.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemHomeFriendAddButtonBindingImpl extends ItemHomeFriendAddButtonBinding {
    public ItemHomeFriendAddButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
