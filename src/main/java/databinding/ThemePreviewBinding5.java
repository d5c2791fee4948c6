/*
 * Concrete ThemePreviewBinding4 that fills fifteen image views from the current Theme. setTheme
 * stores the theme, sets dirty bit 0x1, notifies listeners and requests a rebind, while
 * invalidateAll sets bit 0x2 and requests a rebind. executeBindings takes and clears the flags
 * under the lock, then passes the theme to ThemeImageBinder for every preview when either bit is
 * set. mDirtyFlags is the state these methods share, always read and written while synchronized on
 * the binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.makeramen.roundedimageview.RoundedImageView;

import app.theme.binding.ThemeImageBinder;
import app.resources.ViewIds;

public class ThemePreviewBinding5 extends ThemePreviewBinding4 {

    /**
     * There are no included layouts, so null goes to mapBindings.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Only slots 16 to 20 are mapped by id here. Slots 1 to 15 come from the binding tags the
     * layout puts on views that carry expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.v1, 16);
        sViewsWithIds.put(ViewIds.view4, 17);
        sViewsWithIds.put(ViewIds.v2, 18);
        sViewsWithIds.put(ViewIds.view3, 19);
        sViewsWithIds.put(ViewIds.v3, 20);
    }

    /**
     * Every bit is set at first, and the constructor's invalidateAll then replaces this value with
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ThemePreviewBinding5(@NonNull DataBindingComponent component, @NonNull View root) {
        // The 21 is the root plus twenty slots, and it must stay above the highest index, 20.
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, includedLayouts, sViewsWithIds));
    }

    public ThemePreviewBinding5(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: slot 12 comes first, slot 1 comes
        // fifteenth and slot 17 comes last. If a slot changes, its cast here must change with it.
        super(component, root, 0,
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[2],
                (RoundedImageView) bindings[11], (RoundedImageView) bindings[6],
                (RoundedImageView) bindings[1], (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[18], (RelativeLayout) bindings[20],
                (View) bindings[19], (View) bindings[17]);
        // Sets each preview's tag to a fixed string once mapping is done. ivPreview1 gets "0",
        // ivPreview5 to ivPreview12 get "1" to "8", ivPreview2 to ivPreview4 get "9" to "11", and
        // imgPreview1 to imgPreview3 get "0" to "2". Code that reads getTag on these views sees
        // these strings.
        ivPreview1.setTag("0");
        ivPreview2.setTag("9");
        ivPreview3.setTag("10");
        ivPreview4.setTag("11");
        ivPreview5.setTag("1");
        ivPreview6.setTag("2");
        ivPreview7.setTag("3");
        ivPreview8.setTag("4");
        ivPreview9.setTag("5");
        ivPreview10.setTag("6");
        ivPreview11.setTag("7");
        ivPreview12.setTag("8");
        imgPreview1.setTag("0");
        imgPreview2.setTag("1");
        imgPreview3.setTag("2");
        // The root sits at slot 0 and is kept in this class's own field, not passed to the parent.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTheme(@Nullable Theme Theme) {
        // The field is written first so that the next executeBindings reads the new value.
        theme = Theme;
        synchronized (this) {
            // The bit is ORed in, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for property id 5.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setTheme that arrives during a pass
            // sets a fresh bit and triggers another pass rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The theme is read once into a local so all fifteen calls see the same value. Null is
        // passed through unchanged.
        final Theme theme = this.theme;
        // Rebind when the theme changed or a full rebind was requested
        if ((dirtyFlags & 0x3L) != 0L) {
            // For example, setTheme on a clean binding leaves 0x1, and 0x1 & 0x3 is nonzero, so
            // all fifteen views are bound. A pass that starts with flags at 0 binds nothing.
            ThemeImageBinder.bindIconPreview(ivPreview1, theme);
            ThemeImageBinder.bindIconPreview(ivPreview2, theme);
            ThemeImageBinder.bindIconPreview(ivPreview3, theme);
            ThemeImageBinder.bindIconPreview(ivPreview4, theme);
            ThemeImageBinder.bindIconPreview(ivPreview5, theme);
            ThemeImageBinder.bindIconPreview(ivPreview6, theme);
            ThemeImageBinder.bindIconPreview(ivPreview7, theme);
            ThemeImageBinder.bindIconPreview(ivPreview8, theme);
            ThemeImageBinder.bindIconPreview(ivPreview9, theme);
            ThemeImageBinder.bindIconPreview(ivPreview10, theme);
            ThemeImageBinder.bindIconPreview(ivPreview11, theme);
            ThemeImageBinder.bindIconPreview(ivPreview12, theme);
            // imgPreview1 uses bindWidgetPreview, while imgPreview2 and imgPreview3 use
            // bindWidgetThumbnail.
            ThemeImageBinder.bindWidgetPreview(imgPreview1, theme);
            ThemeImageBinder.bindWidgetThumbnail(imgPreview2, theme);
            ThemeImageBinder.bindWidgetThumbnail(imgPreview3, theme);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, 0x1 or 0x2, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Since executeBindings
            // treats both bits alike, the rebind still happens.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
