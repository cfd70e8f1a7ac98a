/*
 * Concrete binding that passes the component and root with zero observed fields, so it tracks no
 * observable data.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {
    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
