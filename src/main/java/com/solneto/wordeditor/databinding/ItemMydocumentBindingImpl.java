/*
 * Fills a saved-document row: the constructor finds the title and time views once, and each
 * setModel call stores the DocBean, then writes its title and creation time.
 */
package com.solneto.wordeditor.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.shkxwl.docx.R;
import com.solneto.wordeditor.db.entity.DocBean;

public class ItemMydocumentBindingImpl extends ItemMydocumentBinding {
    private final TextView mBoundTvTitle;
    private final TextView mBoundTvTime;

    public ItemMydocumentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mBoundTvTitle = root.findViewById(R.id.tvTitle);
        mBoundTvTime = root.findViewById(R.id.tvTime);
    }

    @Override
    public void setModel(DocBean model) {
        mModel = model;
        // model must not be null, since its getters are called directly.
        mBoundTvTitle.setText(model.getTitle());
        // createTime is taken as milliseconds since the epoch and shown in the device's time zone
        // as year-month-day hour:minute, on a 24-hour clock.
        mBoundTvTime.setText(android.text.format.DateFormat.format("yyyy-MM-dd HH:mm", model.getCreateTime()));
    }
}
