/*
 * Binds one widget list item. A Widget fills a preview image, a progress layout and a name text
 * through WidgetBindings, and a WidgetAdapter.WidgetClickListener receives clicks on the preview.
 * The setters store the value, set a dirty bit (0x1 for the widget, 0x4 for the listener) and
 * request a rebind, while invalidateAll sets 0x8. executeBindings attaches the click listener only
 * on 0x8 and rebinds the widget views on 0x1 or 0x8. The listener itself is read only when a click
 * happens.
 */
package databinding;

import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;
import com.makeramen.roundedimageview.RoundedImageView;

import app.theme.binding.WidgetBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;
import widget.list.WidgetAdapter;

public class WidgetItemBinding extends ItemPageWidgetBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 come from these ids, slots 1 to 3 are the layout's bound views, and slot 0
        // is the CardView root, six slots in all.
        sViewsWithIds.put(ViewIds.viewProgress, 4);
        sViewsWithIds.put(ViewIds.ivView, 5);
    }

    public final CardView card;
    public final LinearLayoutCompat progressLayout;
    /**
     * Built once in the constructor with this binding and source id 1, and set on previewImage
     * during the first pass after invalidateAll.
     */
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public WidgetItemBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setWidgetItem(WidgetAdapter.WidgetClickListener widgetItem) {
        this.widgetItem = widgetItem;
        synchronized (this) {
            // A listener change needs no view work, so bit 0x4 is outside both masks in
            // executeBindings, and the new listener takes effect at the next click.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setWidget(Widget widget) {
        this.widget = widget;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 5 matches the id that setVariable routes to setWidget.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked, since 1 is the only source created. With no listener the click
        // is dropped; otherwise the current widget, which may be null, is passed with mode 2.
        Widget widget = this.widget;
        WidgetAdapter.WidgetClickListener listener = this.widgetItem;
        if (listener != null) {
            int mode = 2;
            listener.onItemWidgetClicked(widget, mode);
        }
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        Widget item = this.widget;
        // Example: after construction the flags are 0x8, and setWidget makes them 0x9, so this
        // pass attaches the listener and binds the widget. A later setWidget on its own gives 0x1,
        // so the widget views rebind but setOnClickListener is skipped.
        long localFlags = localDirtyFlags & 0x9;

        if ((localDirtyFlags & 0x8) != 0) {
            this.previewImage.setOnClickListener(this.clickListener);
        }
        if (localFlags != 0) {
            WidgetBindings.bindRectanglePreview(this.previewImage, item, this.borderImage);
            WidgetBindings.bindWidgetStatus(this.progressLayout, item);
            WidgetBindings.bindWidgetViewCount(this.nameText, item);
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
            // Plain assignment: it replaces any pending bits with 0x8, which still passes the 0x9
            // mask, so the widget views are rebound too.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * clickListener is assigned before invalidateAll so that the pass it requests finds the
     * listener already set in the 0x8 branch.
     */
    public WidgetItemBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings) {
        super(component, root, 0,
                (AppCompatImageView) bindings[5],
                (RoundedImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[4]);
        this.previewImage.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.progressLayout = (LinearLayoutCompat) bindings[2];
        this.progressLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // invalidate
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 4 and 5 match the notifyPropertyChanged ids in the two setters, and any other id
        // returns false.
        if (4 == variableId) {
            setWidgetItem((WidgetAdapter.WidgetClickListener) variable);
        } else if (5 == variableId) {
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
