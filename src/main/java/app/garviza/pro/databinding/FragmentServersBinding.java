/*
 * Exposes the server list fragment's RecyclerView, stored once by the constructor. inflate builds
 * layout/fragment_servers.xml with no parent and no binding component, and the binding runtime
 * picks the concrete class from the root's layout tag, so a layout without that tag cannot be
 * bound.
 */
package app.garviza.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.garviza.pro.R;

/**
 * Binding for layout/fragment_servers.xml: a field for each view the code reaches.
 */
public abstract class FragmentServersBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView serversRecyclerView;

    protected FragmentServersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView serversRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serversRecyclerView = serversRecyclerView;
    }

    @NonNull
    public static FragmentServersBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_servers, null, false, null);
    }
}
