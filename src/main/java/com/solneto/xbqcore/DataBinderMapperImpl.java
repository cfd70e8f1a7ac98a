// Hand-written in the form the data-binding compiler generates for the core library's two layouts.
package com.solneto.xbqcore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shkxwl.docx.R;
import com.solneto.xbqcore.databinding.ActivityDevInfoBindingImpl;
import com.solneto.xbqcore.databinding.ActivityLocalWebviewBindingImpl;

/**
 * Maps the two core layouts to their binding classes, by layout id when binding an inflated view
 * and by root tag in getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout id to a local index, 1 or 2; any other id reads back as 0, the SparseIntArray
     * default.
     */
    private static final SparseIntArray sparseLayoutIds = new SparseIntArray(2);

    static {
        sparseLayoutIds.put(R.layout.activity_dev_info, 1);
        sparseLayoutIds.put(R.layout.activity_local_webview, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // 0 means the layout is not one of these two, so the method goes on to return null.
        int localizedLayoutId = sparseLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag written on the layout's root view picks the binding; a view built without it
            // cannot be bound.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Only the _0 variant tag matches; any other tag on this layout throws.
                    if ("layout/activity_dev_info_0".equals(tag)) {
                        return new ActivityDevInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dev_info is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_local_webview_0".equals(tag)) {
                        return new ActivityLocalWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_local_webview is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are not mapped here; every call returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_dev_info_0".equals(tag)) {
            return R.layout.activity_dev_info;
        }
        // Any other tag, null included, gives 0.
        return "layout/activity_local_webview_0".equals(tag) ? R.layout.activity_local_webview : 0;
    }
}
