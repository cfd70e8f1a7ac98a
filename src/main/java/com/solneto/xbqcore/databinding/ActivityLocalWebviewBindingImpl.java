/*
 * Creates the local web-view binding by finding its back, title and WebView views by id once, with
 * no observed fields.
 */
package com.solneto.xbqcore.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shkxwl.docx.R;

public class ActivityLocalWebviewBindingImpl extends ActivityLocalWebviewBinding {
    public ActivityLocalWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.btnBack), root.findViewById(R.id.tvTitle), root.findViewById(R.id.webview));
    }
}
