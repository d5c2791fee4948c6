/*
 * Binds a Theme to sixteen icon previews and three widget thumbnails through ThemeImageBinder. The
 * constructor fills twenty-six slots, passes twenty-five views to the parent, tags each icon and
 * widget view with its index string and ends with t(), which sets flag 2. setTheme sets flag 1;
 * i() clears the flags and runs the binders when either was set, and r() reports whether any flag
 * is still set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.ViewIds;
import app.theme.binding.ThemeImageBinder;
import g1.e_2;
import g1.g_2;

public class ThemePreviewBinding12 extends ThemePreviewBinding11 {

    public static final g_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Binding slots of the views that are looked up by id
    static {
        sViewsWithIds.put(ViewIds.v1, 20);
        sViewsWithIds.put(ViewIds.view4, 21);
        sViewsWithIds.put(ViewIds.v2, 22);
        sViewsWithIds.put(ViewIds.view3, 23);
        sViewsWithIds.put(ViewIds.v3, 24);
        sViewsWithIds.put(ViewIds.view5, 25);
    }

    public final ConstraintLayout rootContainer;
    public long mDirtyFlags = -1L;

    public ThemePreviewBinding12(e_2 bindingComponent, View root) {
        // 26 matches slots 0 to 25 that the second constructor reads: 0 is the root, 20 to 25 are
        // listed in the id table and 1 to 19 are taken by index.
        this(bindingComponent, root, g_2.w(bindingComponent, root, 26, sIncludes,
                sViewsWithIds));
    }

    public ThemePreviewBinding12(e_2 bindingComponent, View root, Object[] bindings) {
        // The three ConstraintLayouts are slots 20, 22 and 24 (ids v1, v2, v3), while the three
        // plain Views are passed in the order 23, 21, 25, i.e. ids view3, view4, view5; so
        // ViewIds.view3 maps to 23 and is the first View argument.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[18],
                (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[2],
                (RoundedImageView) bindings[11], (RoundedImageView) bindings[6],
                (RoundedImageView) bindings[1], (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[24],
                (View) bindings[23], (View) bindings[21], (View) bindings[25]);

        // The tag holds the slot index that the binder reads
        icon0.setTag("0");
        icon9.setTag("9");
        icon10.setTag("10");
        icon11.setTag("11");
        icon12.setTag("12");
        icon13.setTag("13");
        icon14.setTag("14");
        icon15.setTag("15");
        icon1.setTag("1");
        icon2.setTag("2");
        icon3.setTag("3");
        icon4.setTag("4");
        icon5.setTag("5");
        icon6.setTag("6");
        icon7.setTag("7");
        icon8.setTag("8");
        // The widget views reuse the strings 0 to 2, so an index is unique only among views of the
        // same kind.
        widget0.setTag("0");
        widget1.setTag("1");
        widget2.setTag("2");
        rootContainer = (ConstraintLayout) bindings[0];
        rootContainer.setTag(null);

        C(root);
        // Replaces the initial -1 with 2, so the first i() pass binds every view, since 2 & 3 is
        // nonzero.
        t();
    }

    @Override
    public void setTheme(Theme theme) {
        this.theme = theme;
        synchronized (this) {
            // Bit 1 is ORed in, so a pending 2 from t() is kept; either bit alone makes i() bind.
            mDirtyFlags |= 1L;
        }
        b(5);
        super.z();
    }

    @Override
    public void i() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The theme is read once, after the lock is released, and passed as is to every binder
        // call, null included.
        final Theme themeLocal = theme;
        // Example: after setTheme on a cleared binding the flags are 1, and 1 & 3 is 1, so all
        // nineteen views are bound; flags of 0 skip the pass entirely.
        if ((flags & 3L) != 0) {
            ThemeImageBinder.bindIconPreview(icon0, themeLocal);
            ThemeImageBinder.bindIconPreview(icon9, themeLocal);
            ThemeImageBinder.bindIconPreview(icon10, themeLocal);
            ThemeImageBinder.bindIconPreview(icon11, themeLocal);
            ThemeImageBinder.bindIconPreview(icon12, themeLocal);
            ThemeImageBinder.bindIconPreview(icon13, themeLocal);
            ThemeImageBinder.bindIconPreview(icon14, themeLocal);
            ThemeImageBinder.bindIconPreview(icon15, themeLocal);
            ThemeImageBinder.bindIconPreview(icon1, themeLocal);
            ThemeImageBinder.bindIconPreview(icon2, themeLocal);
            ThemeImageBinder.bindIconPreview(icon3, themeLocal);
            ThemeImageBinder.bindIconPreview(icon4, themeLocal);
            ThemeImageBinder.bindIconPreview(icon5, themeLocal);
            ThemeImageBinder.bindIconPreview(icon6, themeLocal);
            ThemeImageBinder.bindIconPreview(icon7, themeLocal);
            ThemeImageBinder.bindIconPreview(icon8, themeLocal);
            ThemeImageBinder.bindWidgetThumbnail(widget0, themeLocal);
            ThemeImageBinder.bindWidgetThumbnail(widget1, themeLocal);
            ThemeImageBinder.bindWidgetThumbnail(widget2, themeLocal);
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void t() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 1 from setTheme is dropped, which changes
            // nothing because 2 also makes i() bind every view.
            mDirtyFlags = 2L;
        }
        z();
    }
}
