/*
 * Binds a dialog layout to three variables, a listener, a Widget and a label, and turns clicks on
 * two views into calls on that listener. Each setter stores its value, sets its own dirty bit
 * (label 1, widget 2, handler 4), reports the change and schedules a rebind, and setVariable
 * routes IDs 4, 8 and 9 to these setters. executeBindings attaches the two click listeners only
 * when bit 8, set by invalidateAll, is present. _internalCallbackOnClick reads the current fields
 * when a click happens, so values set after the listeners were attached are still used.
 */
package databinding;

import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;
import app.ui.widgetdialog.ChooseWidgetDialog;

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;

public class WidgetPreviewBindingImpl extends ChooseWidgetDialogBinding2 implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not mapped by ID: they are the two clickable views found by their
        // layout tags, so the IDs start at 3.
        sViewsWithIds.put(ViewIds.btReport, 3);
        sViewsWithIds.put(ViewIds.appCompatTextView5, 4);
        sViewsWithIds.put(ViewIds.viewPager, 5);
        sViewsWithIds.put(ViewIds.pageIndicatorView, 6);
        sViewsWithIds.put(ViewIds.tvChoice, 7);
        sViewsWithIds.put(ViewIds.bannerView, 8);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Both are built once in the constructor with flags 1 and 2, which select the branch in
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener mNameClickListener;
    public final View.OnClickListener mReportClickListener;

    public long mDirtyFlags = -1L;

    public WidgetPreviewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 9 slots cover the root, the two tagged views and the six mapped IDs.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void setHandler(ChooseWidgetDialog.WidgetChooseListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 4 records the handler change; the click path reads this.handler directly, so it
            // is not needed to reattach listeners.
            mDirtyFlags |= 4;
        }
        // 4 matches the ID setVariable maps to setHandler; setWidget and setLabel report 8 and 9
        // the same way.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setWidget(Widget widget) {
        this.widget = widget;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int flag, View view) {
        switch (flag) {
            case 1:
                ChooseWidgetDialog.WidgetChooseListener handler = this.handler;
                // Flag 1 only calls onDismiss, and the widget and label are not read; with no
                // handler the click does nothing.
                if (handler != null) {
                    handler.onDismiss();
                }
                break;
            case 2:
                // Flag 2 reads the widget and label held at click time. For example, setLabel
                // followed by setWidget and then a click passes those two values to
                // onWidgetChosen.
                Widget widget = this.widget;
                ChooseWidgetDialog.WidgetChooseListener handler2 = this.handler;
                String label = this.label;
                if (handler2 != null) {
                    handler2.onWidgetChosen(label, widget);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass leaves its
        // bit set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 8. For example, setLabel then setWidget give flags of 3, and
        // 3 & 8 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 8) != 0) {
            this.ivClose.setOnClickListener(mNameClickListener);
            this.subtitleText.setOnClickListener(mReportClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than OR-ing it in, so pending setter bits are dropped;
            // executeBindings does not act on those bits.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    public WidgetPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 1 (the close image) comes first
        // and slot 4 before slot 2. Each cast must match the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.obrinex.iconchanger.theme.widget.views.CustomBannersView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        // Clears the layout tags on the two tagged views and the root after mapBindings has found
        // them; setRootTag then ties the root to this binding.
        this.ivClose.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listeners exist before invalidateAll schedules the pass that attaches them in
        // executeBindings.
        mNameClickListener = new OnClickListener(this, 1);
        mReportClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setHandler((ChooseWidgetDialog.WidgetChooseListener) variable);
        } else if (8 == variableId) {
            setWidget((Widget) variable);
        } else if (9 == variableId) {
            setLabel((String) variable);
        } else {
            // Any unknown ID returns false, so the caller knows the variable was not consumed.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
