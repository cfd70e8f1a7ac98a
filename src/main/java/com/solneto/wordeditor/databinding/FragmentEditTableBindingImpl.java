/*
 * Finds R.id.etRows, R.id.etCols and R.id.btnOk in the root view and passes them in that order to
 * the base. It watches no observables.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shkxwl.docx.R;

public class FragmentEditTableBindingImpl extends FragmentEditTableBinding {
    public FragmentEditTableBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.etRows), root.findViewById(R.id.etCols), root.findViewById(R.id.btnOk));
    }
}
