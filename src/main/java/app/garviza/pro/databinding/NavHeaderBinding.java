package app.garviza.pro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/nav_header.xml: a field for each view the code reaches.
 */
public abstract class NavHeaderBinding extends ViewDataBinding {
    protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
