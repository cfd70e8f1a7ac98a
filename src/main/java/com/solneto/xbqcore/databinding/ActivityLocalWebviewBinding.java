/*
 * Binding for the local web-view screen: back button, title and WebView as final fields, set once
 * at construction by the concrete binding, with no model to bind.
 */
package com.solneto.xbqcore.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLocalWebviewBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final TextView tvTitle;
    public final WebView webview;

    protected ActivityLocalWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView tvTitle, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.webview = webview;
    }
}
