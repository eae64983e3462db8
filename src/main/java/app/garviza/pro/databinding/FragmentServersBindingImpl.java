package app.garviza.pro.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.garviza.pro.R;

/**
 * Looks up the views of layout/fragment_servers.xml under its tagged root; included layouts bind through their own tags.
 */
public class FragmentServersBindingImpl extends FragmentServersBinding {
    public FragmentServersBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.serversRecyclerView));
    }
}
