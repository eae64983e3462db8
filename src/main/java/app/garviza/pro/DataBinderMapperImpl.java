/*
 * Maps layout resource ids and root view tags to generated binding classes for Android data
 * binding. A static table turns each of nine R.layout ids into a local code from 1 to 9.
 * getDataBinder switches on that code and checks the root view's tag string before building the
 * matching binding implementation. getLayoutId goes the other way, from tag string to resource id,
 * and convertBrIdToString turns binding-variable ids into names. All lookup tables are filled once
 * in static initializers and are only read after that.
 */
package app.garviza.pro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.garviza.pro.databinding.ActivityAboutBindingImpl;
import app.garviza.pro.databinding.ActivityMainBindingImpl;
import app.garviza.pro.databinding.ActivityPremiumBindingImpl;
import app.garviza.pro.databinding.ActivityServersBindingImpl;
import app.garviza.pro.databinding.ActivitySplashBindingImpl;
import app.garviza.pro.databinding.BannerAdLayBindingImpl;
import app.garviza.pro.databinding.FragmentServersBindingImpl;
import app.garviza.pro.databinding.MenuDrawerBindingImpl;
import app.garviza.pro.databinding.NavHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPREMIUM = 3;

  private static final int LAYOUT_ACTIVITYSERVERS = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_BANNERADLAY = 6;

  private static final int LAYOUT_FRAGMENTSERVERS = 7;

  private static final int LAYOUT_MENUDRAWER = 8;

  private static final int LAYOUT_NAVHEADER = 9;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ codes. SparseIntArray.get returns 0 for a
   * missing key, so the codes start at 1 and 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.garviza.pro.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.garviza.pro.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.garviza.pro.R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.garviza.pro.R.layout.activity_servers, LAYOUT_ACTIVITYSERVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.garviza.pro.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.garviza.pro.R.layout.banner_ad_lay, LAYOUT_BANNERADLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.garviza.pro.R.layout.fragment_servers, LAYOUT_FRAGMENTSERVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.garviza.pro.R.layout.menu_drawer, LAYOUT_MENUDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.garviza.pro.R.layout.nav_header, LAYOUT_NAVHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main (2131558431) gives 2. R.layout.server_list_item is not
    // in the table, so it gives 0, and the method skips to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Any known layout needs a tagged root view. A missing tag throws a RuntimeException instead
      // of returning null, so callers can tell it apart from an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The tag must equal the layout name plus the _0 suffix exactly. Any other value throws
          // IllegalArgumentException, so no binding is built for a view whose tag does not match
          // its layout id.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVERS: {
          if ("layout/activity_servers_0".equals(tag)) {
            return new ActivityServersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_servers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERADLAY: {
          if ("layout/banner_ad_lay_0".equals(tag)) {
            return new BannerAdLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_ad_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVERS: {
          if ("layout/fragment_servers_0".equals(tag)) {
            return new FragmentServersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_servers is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUDRAWER: {
          if ("layout/menu_drawer_0".equals(tag)) {
            return new MenuDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADER: {
          if ("layout/nav_header_0".equals(tag)) {
            return new NavHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because every matched case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In this multi-root overload no layout has a case. A null or empty array, an unknown id, and
    // a tagged first view all return null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag still throws, even though no binding
      // would be built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/nav_header_0" gives R.layout.nav_header (2131558553). The Integer is
    // unboxed only after the null check, so a missing key cannot cause a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for 0 and null for any other id, because SparseArray.get gives null for
    // missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the data binding library's base-adapters mapper is the only dependency
    // listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Its table is built the first time InnerBrLookup is used, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys here are exactly the tag strings compared in getDataBinder, and the values are the
   * same R.layout ids as in INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout means changing both tables
   * and adding a switch case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_about_0", app.garviza.pro.R.layout.activity_about);
      sKeys.put("layout/activity_main_0", app.garviza.pro.R.layout.activity_main);
      sKeys.put("layout/activity_premium_0", app.garviza.pro.R.layout.activity_premium);
      sKeys.put("layout/activity_servers_0", app.garviza.pro.R.layout.activity_servers);
      sKeys.put("layout/activity_splash_0", app.garviza.pro.R.layout.activity_splash);
      sKeys.put("layout/banner_ad_lay_0", app.garviza.pro.R.layout.banner_ad_lay);
      sKeys.put("layout/fragment_servers_0", app.garviza.pro.R.layout.fragment_servers);
      sKeys.put("layout/menu_drawer_0", app.garviza.pro.R.layout.menu_drawer);
      sKeys.put("layout/nav_header_0", app.garviza.pro.R.layout.nav_header);
    }
  }
}
