/*
 * Looks up R.id.llValues, R.id.glStyles and R.id.tvInsertImage in the root view with findViewById
 * and declares zero observed fields. A missing id leaves its field null.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shkxwl.docx.R;

public class FragmentEditorMenuBindingImpl extends FragmentEditorMenuBinding {
    public FragmentEditorMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.llValues), root.findViewById(R.id.glStyles), root.findViewById(R.id.tvInsertImage));
    }
}
