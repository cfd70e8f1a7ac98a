/*
 * Binds an OfficeVideo to a row by copying its title into the TextView found once, in the
 * constructor, under R.id.tvTitle. It declares zero observed fields.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.shkxwl.docx.R;
import com.solneto.xbqcore.net.officeeditor.vo.OfficeVideo;

public class ItemCollectionPlayListBindingImpl extends ItemCollectionPlayListBinding {
    private final TextView mBoundTvTitle;

    public ItemCollectionPlayListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mBoundTvTitle = root.findViewById(R.id.tvTitle);
    }

    @Override
    public void setModel(OfficeVideo model) {
        // The model must not be null here, because its title is read right after it is stored.
        mModel = model;
        mBoundTvTitle.setText(model.getTitle());
    }
}
