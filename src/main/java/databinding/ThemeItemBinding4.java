/*
 * Binds a Theme and a WidgetSelectionListener into a theme list item. Each setter stores its
 * value, sets its own dirty bit under the lock (1 for theme, 2 for themeModel), then calls b with
 * an id and z(). t() replaces the flags with 4, and i() takes and zeroes them, then updates only
 * the views whose masks match the bits it took.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.theme.binding.ThemeBindings;
import app.widget.callback.WidgetSelectionListener;
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.makeramen.roundedimageview.RoundedImageView;
import g1.e_2;
import g1.g_2;
import h1.a_2;
import app.resources.ViewIds;

public class ThemeItemBinding4 extends ThemeItemBinding3 {

    public static final g_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rlContent, 6);
    }

    // views

    public final RelativeLayout rootLayout;
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView titleText;

    // dirty flags

    public long mDirtyFlags = -1L;

    public ThemeItemBinding4(e_2 bindingComponent, View root) {
        this(bindingComponent, root, g_2.w(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setThemeModel(WidgetSelectionListener variable) {
        this.themeModel = variable;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        b(4);
        super.z();
    }

    @Override
    public void setTheme(Theme theme) {
        this.theme = theme;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        b(5);
        super.z();
    }


    @Override
    public void i() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Theme theme = this.theme;
        WidgetSelectionListener widgetSelectionListener = this.themeModel;

        String themeName = null;
        // The name is read only for bit 1 or 4 with a non-null theme; otherwise null reaches
        // a_2.b. Example: flags 2 gives 2 & 5 = 0, so the name is not read.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 5L) != 0L && theme != null) {
                themeName = theme.getName();
            }
        }

        // Mask 5 covers bits 1 and 4. A theme change or a full pass refreshes these five views,
        // while a themeModel-only change skips them.
        if ((dirtyFlags & 5L) != 0L) {
            ThemeBindings.bindThemeStatus(this.ivThumb, theme);
            ThemeBindings.bindFullScreenBackground(this.ivThumbnail, theme);
            ThemeBindings.bindCrownIcon(this.thumbnail, theme);
            a_2.b(this.titleText, themeName);
            ThemeBindings.bindViewCount(this.tvName, theme);
        }

        // The click binding uses both values, so mask 7 reruns it when either value changes or on
        // a full pass.
        if ((dirtyFlags & 7L) != 0L) {
            ThemeBindings.bindThemeClick(this.ivThumbnail, theme, widgetSelectionListener);
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void t() {
        synchronized (this) {
            // Replacing rather than OR-ing drops pending bits 1 and 2, but bit 4 alone satisfies
            // both masks.
            mDirtyFlags = 4L;
        }
        z();
    }

    /**
     * Slots 4, 1, 6 and 5 go to the superclass, with slot 6 being rlContent found by id. Slots 0,
     * 2 and 3 are kept here as rootLayout, thumbnail and titleText.
     */
    public ThemeItemBinding4(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4],
                (RoundedImageView) bindings[1], (RelativeLayout) bindings[6],
                (AppCompatTextView) bindings[5]);

        this.ivThumb.setTag(null);
        this.ivThumbnail.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnail = (AppCompatImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.tvName.setTag(null);

        C(root);
        // t() runs last so every field is assigned before bit 4 flags the first pass.
        t();
    }
}
