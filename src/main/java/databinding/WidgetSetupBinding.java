/*
 * Binding for a layout with one variable, a WidgetAdapter.WidgetClickListener held in the
 * inherited item field. Two ClickHandler callbacks, created with source ids 1 and 2, forward taps
 * to onClick. onClick calls onRetry or onEmptyState on the current item. Dirty bit 2 marks a full
 * rebind and is the only bit that makes executeBindings attach the callbacks. Bit 1 marks an item
 * change, which needs no view work because onClick reads item when a tap happens.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.resources.ViewIds;
import widget.list.WidgetAdapter;

public class WidgetSetupBinding extends SectionListBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @NonNull
    public static final SparseIntArray viewIds;
    /**
     * Both callbacks are built once in the constructor and reused on every full rebind.
     */
    @Nullable
    public final View.OnClickListener callback2;

    @Nullable
    public final View.OnClickListener callback1;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    @Override
    public void setItem(WidgetAdapter.WidgetClickListener item) {
        this.item = item;
        synchronized (this) {
            // Sets bit 1 under the lock so the change is not lost while executeBindings is reading
            // and clearing the flags.
            this.dirtyFlags |= 1L;
        }

        // Id 4 signals observers of this variable that its value changed.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The item is read per tap, so a tap made while item is null is ignored.
        WidgetAdapter.WidgetClickListener listener;
        switch (sourceId) {
            // Id 1 comes from callback1, which is attached to listLayoutThird, so tapping that
            // view calls onRetry.
            case 1:
                listener = this.item;
                if (listener != null) {
                    listener.onRetry();
                }
                break;
            // Id 2 comes from callback2 on listLayoutSecond. Any id other than 1 or 2 does
            // nothing.
            case 2:
                listener = this.item;
                if (listener != null) {
                    listener.onEmptyState();
                }
        }
    }


    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing together inside the lock means a setItem call made during
            // binding leaves bit 1 set for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Click listeners are attached only on a full rebind.
        if ((flags & 2L) != 0L) {
            this.listLayoutSecond.setOnClickListener(this.callback2);
            this.listLayoutThird.setOnClickListener(this.callback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards a pending bit 1. This is harmless because bit 2 triggers the
            // only work executeBindings does.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public WidgetSetupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root, slots 1 and 2 are the clickable layouts, and slots 3 to
        // 7 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    static {
        // Ids start at slot 3. Slots 1 and 2 have no entry here; they are the two layouts whose
        // tags the constructor clears and which receive the click callbacks.
        SparseIntArray ids = new SparseIntArray();
        ids.put(ViewIds.tvHowToAllow, 3);
        ids.put(ViewIds.recyclerWidget, 4);
        ids.put(ViewIds.layoutBottom, 5);
        ids.put(ViewIds.btApplyAllWidgets, 6);
        ids.put(ViewIds.progressBar, 7);
        viewIds = ids;
    }

    public WidgetSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 6 (btApplyAllWidgets) comes first, slot 0
        // (the root) comes seventh, and slot 3 (tvHowToAllow) comes last.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[1], (ProgressBar) bindings[7], (RecyclerView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3]);
        // Clears the binding tags that mapBindings used to locate the two clickable layouts and
        // the root.
        this.listLayoutSecond.setTag(null);
        this.listLayoutThird.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // The callbacks are created before invalidateAll, because the rebind it schedules attaches
        // them to the layouts.
        this.callback2 = new ClickHandler(this, 2);
        this.callback1 = new ClickHandler(this, 1);
        this.invalidateAll();
    }


}
