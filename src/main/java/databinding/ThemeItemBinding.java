/*
 * Binds one theme row: a rounded thumbnail and a row found by id. setTheme stores the theme and
 * sets bit 1, and invalidateAll sets bit 2. executeBindings copies and clears the bits, then calls
 * ThemeBindings.bindFullScreenBackground on the thumbnail when either bit is set. No tap handling
 * is wired here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;
import app.theme.binding.ThemeBindings;

public class ThemeItemBinding extends TrendingThemeItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the row needs id lookup, in slot 2; the thumbnail sits in slot 1 and the root in
        // slot 0, so there are 3 slots.
        viewsWithIds.put(ViewIds.btnSeeAll, 2);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ThemeItemBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public ThemeItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The row from slot 2 is passed before the thumbnail from slot 1, following the superclass
        // parameter order.
        super(
                bindingComponent,
                root,
                0,
                (LinearLayoutCompat) bindings[2],
                (RoundedImageView) bindings[1]
        );
        // Only the thumbnail's tag is cleared; the row found by id keeps its tag.
        this.ivThumbnail.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void setTheme(Theme theme) {
        this.mTheme = theme;
        synchronized (this) {
            // Bit 1 falls inside mask 3 in executeBindings.
            dirtyFlags |= 1L;
        }
        // 5 matches the id that setVariable routes here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Theme theme = this.mTheme;
        // Example: after setTheme the flags are 1, so 1 & 3 = 1 binds the thumbnail; after
        // invalidateAll the flags are 2, so 2 & 3 = 2 binds it too; a null theme is passed to the
        // binder unchanged.
        if ((3L & dirtyFlagsLocal) != 0L) {
            ThemeBindings.bindFullScreenBackground(this.ivThumbnail, theme);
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
            // Assigning replaces pending bits with 2, which mask 3 still covers, so no update is
            // skipped.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 5 is accepted; it is cast to Theme, and any other id returns false.
        if (5 == variableId) {
            setTheme((Theme) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
