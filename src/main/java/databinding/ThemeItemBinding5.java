/*
 * Binds a theme list item. A single Theme variable, set through setTheme or through setVariable
 * with id 5, is stored in the inherited theme field and drawn into the inherited rounded imageView
 * by ThemeBindings. setTheme records the change in dirtyFlags and requests a rebind.
 * executeBindings then takes the flags and the theme and calls the background binder when either
 * tested bit is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.theme.binding.ThemeBindings;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds a theme item by drawing the theme's full-screen background into imageView.
 */
public class ThemeItemBinding5 extends ItemThemeWidgetBinding {

    public final ConstraintLayout root;

    public long dirtyFlags = -1L;

    public ThemeItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 sizes the bindings array: index 0 is the root and index 1 the rounded image.
        // VIEWS_WITH_IDS is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }


    @Override
    public void setTheme(Theme Theme) {

        this.theme = Theme;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 5 is the same id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and zeroing the flags under the lock lets a setTheme that races with this
        // pass set its bit again and trigger a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once so the whole pass uses one theme even if setTheme runs in the meantime.
        Theme ct = theme;

        // setTheme sets 0x1 and invalidateAll() sets 0x2. Either bit redraws, so the first binding calls
        // bindFullScreenBackground even while the theme is still null.
        long dirtyFlags0 = dirtyFlags & 0x3L;

        if (dirtyFlags0 != 0L) {
            ThemeBindings.bindFullScreenBackground(imageView, ct);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1. That is harmless, because 0x2 alone
            // passes the 0x3 mask and the background is still redrawn.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ThemeItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Comes after the root is stored and tagged so the first requested rebind sees every field
        // set.
        invalidateAll();
    }

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            // A non-Theme object fails this cast with ClassCastException. Null is accepted and is
            // drawn on the next pass.
            setTheme((Theme) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
