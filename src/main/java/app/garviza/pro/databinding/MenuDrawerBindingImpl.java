package app.garviza.pro.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.garviza.pro.R;

/**
 * Looks up the views of layout/menu_drawer.xml under its tagged root; included layouts bind through their own tags.
 */
public class MenuDrawerBindingImpl extends MenuDrawerBinding {
    public MenuDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.navAboutBtn),
                root.findViewById(R.id.navHomeBtn),
                root.findViewById(R.id.navInAppPurchasesBtn),
                root.findViewById(R.id.navMoreBtn),
                root.findViewById(R.id.navPrivacyPolicyBtn),
                root.findViewById(R.id.navRateBtn),
                root.findViewById(R.id.navShareBtn));
    }
}
