/*
 * Binds a widget list item whose rounded image shows a preview drawn from a WidgetInfo variable by
 * WidgetInfoBindings.bindPreviewImage. setWidgetInfo stores the value and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings calls the adapter when either bit is set, so both a
 * new WidgetInfo and a full invalidation redraw the preview. With both lookup tables null, the
 * root and the image fill a 2-entry array located by tags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import app.theme.binding.WidgetInfoBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WidgetItemBinding5 extends ItemWidgetRectangleBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    // views
    public final ConstraintLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Null because neither view is looked up by id.
        viewsWithIds = null;
    }
    // methods
    public WidgetItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                includedLayouts, viewsWithIds));
    }
    public WidgetItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
        );
        // Clears the image's lookup tag once it has been resolved from slot 1.
        this.ivWidget.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setWidgetInfo(WidgetInfo widgetInfo) {
        // Null is accepted and reaches bindPreviewImage unchanged on the next pass.
        this.widgetInfo = widgetInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 5 is the id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read outside the lock, so the pass uses the value current at this point, even if it
        // changed after the flags were cleared.
        WidgetInfo widgetInfo = this.widgetInfo;
        // Mask 0x3 covers both bits. Example: right after construction the flags are 0x2, so the
        // image is bound with a null WidgetInfo; after setWidgetInfo they become 0x1 and it is
        // bound again with the new value.
        if ((dirtyFlags & 0x3L) != 0) {
            WidgetInfoBindings.bindPreviewImage(this.ivWidget, widgetInfo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, and a value of the wrong type for id 5 fails at the cast.
        if (5 == variableId) {
            setWidgetInfo((WidgetInfo) variable);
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
