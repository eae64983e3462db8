/*
 * Exposes the servers screen's tab strip and view pager, stored once by the constructor. inflate
 * builds layout/activity_servers.xml without a parent and lets the binding runtime pick the
 * concrete class from the root's layout tag, so ServersActivity attaches the root itself with
 * setContentView.
 */
package app.garviza.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.garviza.pro.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout/activity_servers.xml: a field for each view the code reaches.
 */
public abstract class ActivityServersBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewPager;

    protected ActivityServersBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityServersBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_servers, null, false, null);
    }
}
