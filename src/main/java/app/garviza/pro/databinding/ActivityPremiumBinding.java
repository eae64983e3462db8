/*
 * Exposes the premium screen's plan list and subscription status label, stored once by the
 * constructor. inflate builds layout/activity_premium.xml with no parent and no binding component,
 * and the runtime chooses the concrete class from the root's layout/activity_premium_0 tag, as the
 * data binding test checks.
 */
package app.garviza.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.garviza.pro.R;

/**
 * Binding for layout/activity_premium.xml: a field for each view the code reaches.
 */
public abstract class ActivityPremiumBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView subscriptionStatusTxt;

    protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listView, TextView subscriptionStatusTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.subscriptionStatusTxt = subscriptionStatusTxt;
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_premium, null, false, null);
    }
}
