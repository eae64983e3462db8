/*
 * Builds the home screen binding by finding each view under the inflated root and handing the
 * views to the base constructor in its parameter order.
 */
package app.garviza.pro.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.garviza.pro.R;

import com.infideap.drawerbehavior.AdvanceDrawerLayout;

/**
 * Looks up the views of layout/activity_main.xml under its tagged root; included layouts bind through their own tags.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * The two included layouts go through DataBindingUtil.bind, which reads each included root's
     * own layout tag to build its binding; an untagged include fails, and a tag naming another
     * layout fails the cast to the parameter type.
     */
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root is cast to the drawer layout, so a layout whose root is another type fails here
        // with ClassCastException.
        super(bindingComponent, root, 0,
                (AdvanceDrawerLayout) root,
                root.findViewById(R.id.appMenuBtn),
                root.findViewById(R.id.chooseServerBtn),
                root.findViewById(R.id.connectBtn),
                root.findViewById(R.id.connectionDuration),
                root.findViewById(R.id.connectionEncryptionStatus),
                root.findViewById(R.id.connectionState),
                DataBindingUtil.bind(root.findViewById(R.id.container)),
                root.findViewById(R.id.countryFlag),
                root.findViewById(R.id.downloadSpeedTxt),
                root.findViewById(R.id.headerTitle),
                DataBindingUtil.bind(root.findViewById(R.id.navMenuDrawer)),
                root.findViewById(R.id.panoramaImageView),
                root.findViewById(R.id.premiumBtn),
                root.findViewById(R.id.pulseLottieView),
                root.findViewById(R.id.selectedServerName),
                root.findViewById(R.id.serverIPAddress),
                root.findViewById(R.id.serverIPAddressStatus),
                root.findViewById(R.id.typeOfServer),
                root.findViewById(R.id.uploadSpeedTxt));
    }
}
