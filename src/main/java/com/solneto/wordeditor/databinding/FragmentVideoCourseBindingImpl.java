/*
 * Looks up R.id.rvCollections in the root view with findViewById and passes zero observed fields.
 * If the layout lacks the id, the field is null.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shkxwl.docx.R;

public class FragmentVideoCourseBindingImpl extends FragmentVideoCourseBinding {
    public FragmentVideoCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.rvCollections));
    }
}
