/*
 * Looks up R.id.btnNewDocument and R.id.rvVideos in the root view in the base's argument order. It
 * passes zero observed fields.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shkxwl.docx.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.btnNewDocument), root.findViewById(R.id.rvVideos));
    }
}
