/*
 * Looks up R.id.videoImage, R.id.videoTitle and R.id.videoDesc in the root view and passes them in
 * the base's order. It declares zero observed fields.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shkxwl.docx.R;

public class ItemHomeJingxuanVideoBindingImpl extends ItemHomeJingxuanVideoBinding {
    public ItemHomeJingxuanVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.videoImage), root.findViewById(R.id.videoTitle), root.findViewById(R.id.videoDesc));
    }
}
