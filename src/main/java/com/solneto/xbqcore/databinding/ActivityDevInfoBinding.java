/*
 * Binding for the developer-info screen: back button, share control and info text as final fields,
 * set once at construction by the concrete binding, which looks them up.
 */
package com.solneto.xbqcore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDevInfoBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final TextView btnShare;
    public final TextView tvInfo;

    protected ActivityDevInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView btnShare, TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnShare = btnShare;
        this.tvInfo = tvInfo;
    }
}
