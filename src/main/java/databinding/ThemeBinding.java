/*
 * Binds one Theme object into a preview layout of sixteen icon images and two rounded images. The
 * constructor maps 24 view slots from the root, passes them to the ThemePreviewBinding8
 * superclass, tags each preview view and calls invalidateAll. setTheme raises a dirty bit and
 * requests a rebind. executeBindings then hands the current Theme to ThemeImageBinder for every
 * preview, with mDirtyFlags guarded by synchronized(this) between these calls.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.makeramen.roundedimageview.RoundedImageView;

import app.theme.binding.ThemeImageBinder;
import g1.DataBindingComponent;
import g1.ViewDataBinding;
import app.resources.ViewIds;

public class ThemeBinding extends ThemePreviewBinding8 {

    /**
     * Null because the layout includes no other bound layouts; it is passed to mapBindings
     * together with sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Views without binding expressions, mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // These five views take slots 19 to 23. They carry no expressions and end up as the
        // superclass's two constraint layouts and three plain views.
        sViewsWithIds.put(ViewIds.v2, 19);
        sViewsWithIds.put(ViewIds.view6, 20);
        sViewsWithIds.put(ViewIds.view7, 21);
        sViewsWithIds.put(ViewIds.v3, 22);
        sViewsWithIds.put(ViewIds.view5, 23);
    }

    public ThemeBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-four slots cover indexes 0 to 23, where slot 0 is the root constraint layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTheme(Theme newVal) {
        // The field is assigned before the flag is raised, so the scheduled executeBindings reads
        // the new theme. Property id 5 identifies the theme for notifyPropertyChanged.
        this.theme = newVal;
        synchronized (this) {
            this.mDirtyFlags |= (long) 1;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setTheme arriving mid-pass
            // raises bit 1 again and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The theme is read once, after the flags, so every preview in this pass gets the same
        // Theme reference even if setTheme runs concurrently.
        Theme currentTheme = this.theme;
        // Mask 3 covers both bit 1 (from setTheme) and bit 2 (from invalidateAll), so either event
        // rebinds all eighteen images. The first pass after construction binds whatever theme is
        // set at that point, null if none.
        if ((dirtyFlags & 3L) != (long) 0) {
            ThemeImageBinder.bindIconPreview(this.previewIcon1, currentTheme);
            ThemeImageBinder.bindIconPreview(this.previewIcon2, currentTheme);
            ThemeImageBinder.bindIconPreview(this.previewIcon3, currentTheme);
            ThemeImageBinder.bindIconPreview(this.previewIcon4, currentTheme);
            ThemeImageBinder.bindIconPreview(this.previewIcon5, currentTheme);
            ThemeImageBinder.bindIconPreview(this.previewIcon6, currentTheme);
            ThemeImageBinder.bindIconPreview(this.previewIcon7, currentTheme);
            ThemeImageBinder.bindIconPreview(this.previewIcon8, currentTheme);
            ThemeImageBinder.bindIconPreview(this.previewIcon9, currentTheme);
            ThemeImageBinder.bindIconPreview(this.previewIcon10, currentTheme);
            ThemeImageBinder.bindIconPreview(this.previewIcon11, currentTheme);
            ThemeImageBinder.bindIconPreview(this.previewIcon12, currentTheme);
            ThemeImageBinder.bindIconPreview(this.previewIcon13, currentTheme);
            ThemeImageBinder.bindIconPreview(this.previewIcon14, currentTheme);
            ThemeImageBinder.bindIconPreview(this.previewIcon15, currentTheme);
            ThemeImageBinder.bindIconPreview(this.previewIcon16, currentTheme);
            // The two rounded images use different binder methods: previewImage1 gets
            // bindWidgetPreview and previewImage2 gets bindWidgetThumbnail, each with the same
            // theme.
            ThemeImageBinder.bindWidgetPreview(this.previewImage1, currentTheme);
            ThemeImageBinder.bindWidgetThumbnail(this.previewImage2, currentTheme);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 outright, replacing any pending bits with a full-rebind request.
            // Because of mask 3 that still rebinds every preview.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public ThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the superclass constructor's parameters and is not numeric.
        // Fifteen, 11 to 14, 2, 4, 3, 16 and 5 to 9, 17, 18 fill the icon parameters, then 1 and
        // 10 the rounded images, 19 and 22 the constraint layouts, and 23, 20, 21 the plain views.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[18], (RoundedImageView) bindings[1], (RoundedImageView) bindings[10], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[22], (View) bindings[23], (View) bindings[20], (View) bindings[21]);
        // Sets every bit; invalidateAll at the end then replaces this with bit 2 alone.
        this.mDirtyFlags = -1L;
        // Each preview's tag is replaced with a distinct string. The icons get "0" to "15" in a
        // non-sequential order (previewIcon2 is "4", previewIcon9 is "1") and the two rounded
        // images get "1" and "0". Code that reads these tags sees these values rather than the
        // layout's original tags.
        this.previewIcon1.setTag("0");
        this.previewIcon2.setTag("4");
        this.previewIcon3.setTag("5");
        this.previewIcon4.setTag("6");
        this.previewIcon5.setTag("7");
        this.previewIcon6.setTag("8");
        this.previewIcon7.setTag("9");
        this.previewIcon8.setTag("10");
        this.previewIcon9.setTag("1");
        this.previewIcon10.setTag("11");
        this.previewIcon11.setTag("12");
        this.previewIcon12.setTag("13");
        this.previewIcon13.setTag("14");
        this.previewIcon14.setTag("15");
        this.previewIcon15.setTag("2");
        this.previewIcon16.setTag("3");
        this.previewImage1.setTag("1");
        this.previewImage2.setTag("0");
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapBindings has used it, and before setRootTag stores
        // this binding on the root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Comes last so the rebind it requests finds every preview assigned and tagged.
        this.invalidateAll();
    }
}
