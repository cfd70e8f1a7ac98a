/*
 * Supplies rvTemplates from R.id.rvTemplates in the root view and declares no observed fields. An
 * absent id leaves the field null.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shkxwl.docx.R;

public class FragmentTemplatesBindingImpl extends FragmentTemplatesBinding {
    public FragmentTemplatesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.rvTemplates));
    }
}
