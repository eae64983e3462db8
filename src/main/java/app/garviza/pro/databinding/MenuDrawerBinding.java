/*
 * Exposes the seven text entries of the side menu layout, each stored once by the constructor.
 * There is no inflate method; the home screen binding builds this as a nested binding from its
 * navMenuDrawer include.
 */
package app.garviza.pro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/menu_drawer.xml: a field for each view the code reaches.
 */
public abstract class MenuDrawerBinding extends ViewDataBinding {
    @NonNull
    public final TextView navAboutBtn;

    @NonNull
    public final TextView navHomeBtn;

    @NonNull
    public final TextView navInAppPurchasesBtn;

    @NonNull
    public final TextView navMoreBtn;

    @NonNull
    public final TextView navPrivacyPolicyBtn;

    @NonNull
    public final TextView navRateBtn;

    @NonNull
    public final TextView navShareBtn;

    /**
     * All seven arguments are TextView, so only their order links each field to its view, and it
     * must match the concrete subclass's findViewById calls.
     */
    protected MenuDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView navAboutBtn, TextView navHomeBtn, TextView navInAppPurchasesBtn, TextView navMoreBtn, TextView navPrivacyPolicyBtn, TextView navRateBtn, TextView navShareBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navAboutBtn = navAboutBtn;
        this.navHomeBtn = navHomeBtn;
        this.navInAppPurchasesBtn = navInAppPurchasesBtn;
        this.navMoreBtn = navMoreBtn;
        this.navPrivacyPolicyBtn = navPrivacyPolicyBtn;
        this.navRateBtn = navRateBtn;
        this.navShareBtn = navShareBtn;
    }
}
