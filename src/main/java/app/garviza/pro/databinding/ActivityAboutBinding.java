/*
 * Holds the about screen's version label and back button, set once by the constructor. inflate
 * builds layout/activity_about.xml with no parent and no binding component, and the binding
 * runtime picks the concrete class from the root's layout tag, so the root must carry that tag.
 */
package app.garviza.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.garviza.pro.R;

/**
 * Binding for layout/activity_about.xml: a field for each view the code reaches.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView appVersion;

    @NonNull
    public final Button backBtn;

    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appVersion, Button backBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersion = appVersion;
        this.backBtn = backBtn;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, null);
    }
}
