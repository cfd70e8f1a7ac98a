/*
 * Finds R.id.btnSendCode and R.id.etPhone in the root view and passes them in that order with zero
 * observed fields. A missing id leaves null.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shkxwl.docx.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {
    public FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.btnSendCode), root.findViewById(R.id.etPhone));
    }
}
