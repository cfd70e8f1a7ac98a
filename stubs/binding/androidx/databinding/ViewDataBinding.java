// Stand-in for the androidx data-binding runtime, which no registry serves: only what this app and BRVAH call.
package androidx.databinding;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** Base of the generated bindings: holds the root view and remembers the binding made for it. */
public abstract class ViewDataBinding {
    static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();

    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        BOUND.put(root, this);
    }

    public View getRoot() {
        return mRoot;
    }
}
