// Small replacement for the DrawerBehavior (com.infideap.drawerbehavior) library (not the library itself).
package com.infideap.drawerbehavior;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class AdvanceDrawerLayout extends DrawerLayout {
    private static final int DEFAULT_SCRIM_COLOR = 0x99000000;

    private static class Setting {
        float scale = 1f, elevation, radius, rotation;
        int scrimColor = DEFAULT_SCRIM_COLOR;
    }

    // Keyed by the gravity as given (START/END/LEFT/RIGHT); resolved against the layout direction when used.
    private final SparseArray<Setting> settings = new SparseArray<>();
    private float radius;

    public AdvanceDrawerLayout(Context context) {
        this(context, null);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                applyEffects(drawerView, slideOffset);
            }
        });
    }

    public void setViewScale(int gravity, float percentage) {
        setting(gravity).scale = percentage;
    }

    public void setViewElevation(int gravity, float elevation) {
        setting(gravity).elevation = elevation;
    }

    public void setViewScrimColor(int gravity, int color) {
        setting(gravity).scrimColor = color;
    }

    public void setRadius(int gravity, float radius) {
        setting(gravity).radius = radius;
    }

    public void setViewRotation(int gravity, float degree) {
        setting(gravity).rotation = degree;
    }

    private Setting setting(int gravity) {
        Setting setting = settings.get(gravity);
        if (setting == null) {
            setting = new Setting();
            settings.put(gravity, setting);
        }
        return setting;
    }

    private int absolute(int gravity) {
        return GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this)) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private void applyEffects(View drawer, float offset) {
        int side = absolute(((LayoutParams) drawer.getLayoutParams()).gravity);
        Setting setting = null;
        for (int i = 0; i < settings.size(); i++) {
            if (absolute(settings.keyAt(i)) == side) {
                setting = settings.valueAt(i);
            }
        }
        View content = contentView();
        if (setting == null || content == null) {
            return;
        }
        setScrimColor(setting.scrimColor);
        float scale = 1f - (1f - setting.scale) * offset;
        float shift = drawer.getWidth() * offset - content.getWidth() * (1f - scale) / 2f;
        content.setScaleX(scale);
        content.setScaleY(scale);
        content.setTranslationX(side == Gravity.LEFT ? shift : -shift);
        content.setRotation(setting.rotation * offset);
        content.setElevation(setting.elevation * offset);
        radius = setting.radius * offset;
        if (content.getOutlineProvider() != outlineProvider) {
            content.setOutlineProvider(outlineProvider);
            content.setClipToOutline(true);
        }
        content.invalidateOutline();
    }

    private View contentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.NO_GRAVITY) {
                return child;
            }
        }
        return null;
    }

    private final ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    };
}
