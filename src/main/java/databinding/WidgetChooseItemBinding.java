/*
 * Concrete binding for a widget choice item whose root is a CardView. It stores a Widget variable,
 * and each binding pass draws the widget's rectangle preview through
 * WidgetBindings.bindRectanglePreview, which is also given the ivDiamond view. setWidget, or
 * setVariable with id 5, stores the widget, sets dirty bit 0 and requests a rebind. invalidateAll
 * sets bit 1 instead, and either bit triggers the preview. mapBindings fills 7 slots: slot 0 is
 * the root card, slot 1 the preview image, and slots 2 to 6 come from the id table.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;
import app.theme.binding.WidgetBindings;

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;
import com.makeramen.roundedimageview.RoundedImageView;

public class WidgetChooseItemBinding
        extends ItemThemeWidgetRectangleBinding {

    public static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    public static final SparseIntArray viewIds = new SparseIntArray();

    // View ids mapped to their index in the bound views array
    static {
        viewIds.put(ViewIds.viewProgress, 2);
        viewIds.put(ViewIds.layoutFreeWithAds, 3);
        viewIds.put(ViewIds.layoutApply, 4);
        viewIds.put(ViewIds.ivChoose, 5);
        viewIds.put(ViewIds.ivSelect, 6);
    }

    public final CardView cardView;

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public WidgetChooseItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, bindingComponent, viewIds));
    }

    @Override
    public void setWidget(Widget widget) {
        this.widget = widget;
        synchronized (this) {
            // OR keeps a pending bit 1, so a full pass is never lost.
            this.dirtyFlags |= 1L;
        }
        // Uses id 5, the same id setVariable accepts.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock so a setter running during the pass
            // sets a new bit for the next pass.
            this.dirtyFlags = 0;
        }
        Widget widget = this.widget;
        // Bit 0: widget changed, bit 1: everything invalidated
        if ((dirtyFlags & 3) != 0) {
            // For example, right after construction the flags are 2, so this runs with a null
            // widget unless setWidget was called first.
            WidgetBindings.bindRectanglePreview(ivBackgroundPreviewWidget, widget, ivDiamond);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; bit 1 alone still passes the test in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public WidgetChooseItemBinding(DataBindingComponent component, View root, Object[] objects) {
        // Arguments follow the superclass's parameter order, using slots 5, 6, 1, 4, 3 and 2.
        super(component, root, 0, (AppCompatImageView) objects[5], (AppCompatImageView) objects[6], (RoundedImageView) objects[1], (LinearLayoutCompat) objects[4], (LinearLayoutCompat) objects[3], (AppCompatImageView) objects[2]);
        ivBackgroundPreviewWidget.setTag(null);
        cardView = (CardView) objects[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            // A value of another type passed with id 5 throws ClassCastException.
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
