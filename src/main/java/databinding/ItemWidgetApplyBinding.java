/*
 * Binds one widget item. The constructor maps seven slots, passes six views to the parent and
 * keeps the root CardView. executeBindings then hands the current Widget to
 * WidgetBindings.bindSquarePreview, together with the inherited roundedImage and imageThree views.
 * A new widget, set through setWidget or setVariable with id 5, and a full invalidate both lead to
 * that same single call.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ViewIds;
import app.theme.binding.WidgetBindings;
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;

public class ItemWidgetApplyBinding extends ThemeWidgetSquareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 2 to 6. Slot 0 is the root and slot 1 has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewProgress, 2);
        sViewsWithIds.put(ViewIds.layoutFreeWithAds, 3);
        sViewsWithIds.put(ViewIds.layoutApply, 4);
        sViewsWithIds.put(ViewIds.ivChoose, 5);
        sViewsWithIds.put(ViewIds.ivSelect, 6);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemWidgetApplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot read, 6 for ivSelect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }
    public ItemWidgetApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot, not in sequence: slots 5 and 6 come first, then 1, 4, 3 and
        // 2. Slots 5, 6 and 2 all hold AppCompatImageView, so swapping them compiles but binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // roundedImage is an inherited field that bindSquarePreview later receives. Its tag is
        // cleared here, along with the root's.
        this.roundedImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate path.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with bit 1 alone. That already passes the 0x3 test, so the
            // first pass draws the preview.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): widget
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    // setters
    @Override
    public void setWidget(@Nullable Widget Widget) {
        this.mWidget = Widget;
        synchronized(this) {
            // Any value, null included, sets bit 0. The preview is redrawn only when the scheduled
            // executeBindings runs, not inside this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    // executeBindings
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Widget widget = mWidget;

        // Either bit passes 0x3, so the constructor's 0x2 and a setWidget's 0x1 both redraw. A
        // null widget is passed on to bindSquarePreview as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            WidgetBindings.bindSquarePreview(this.roundedImage, widget, this.imageThree);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 5 is handled. Any other id returns false, and a value that is not a Widget makes
        // the cast throw ClassCastException.
        if (5 == variableId) {
            setWidget((Widget) variable);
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
