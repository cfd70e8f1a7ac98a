/*
 * Looks up R.id.etAddress, R.id.etText and R.id.btnOk in the root view and passes them in the
 * base's argument order. It declares zero observed fields.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shkxwl.docx.R;

public class FragmentEditHyperlinkBindingImpl extends FragmentEditHyperlinkBinding {
    public FragmentEditHyperlinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.etAddress), root.findViewById(R.id.etText), root.findViewById(R.id.btnOk));
    }
}
