/*
 * Binds a dialog layout whose four tappable views forward clicks to a dialog.UnlockDialogListener
 * item. The constructor finds the views through mapBindings and hands them to the superclass. It
 * then creates one OnClickListener per callback id and calls invalidateAll(), which schedules
 * executeBindings() to attach those listeners. Each tap reaches _internalCallbackOnClick, which
 * reads mItem at that moment, so setItem only needs to store the item and flag a rebind.
 * dirtyFlags is the shared state: setters and invalidateAll set bits under the lock, and
 * executeBindings consumes them.
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.view.View;

public class AppDownloadBinding extends DialogUnlockZenvaRixBinding implements OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view IDs to slots of the bindings array. Slots 0 to 4 are absent here, so
     * mapBindings finds those views by the layout's binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.tvTitle, 5);
        sViewsWithIds.put(app.resources.ViewIds.frameLayout2, 6);
        sViewsWithIds.put(app.resources.ViewIds.tvCoins, 7);
        sViewsWithIds.put(app.resources.ViewIds.ivAppIcon, 8);
        sViewsWithIds.put(app.resources.ViewIds.tvAppName, 9);
        sViewsWithIds.put(app.resources.ViewIds.tvUseCoins, 10);
        sViewsWithIds.put(app.resources.ViewIds.ivDownload, 11);
    }
    /**
     * All bits set until invalidateAll() leaves 0x2L, so the first executeBindings() attaches all four listeners.
     */
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickListener1;
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener3;
    public final android.view.View.OnClickListener clickListener4;

    public AppDownloadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 12 slots, indices 0 to 11: the root, the four tagged views and the seven IDs
        // above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AppDownloadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views. setRootTag below then
        // associates the root view with this binding.
        this.imageIcon.setTag(null);
        this.layoutButtons.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutLeft.setTag(null);
        this.layoutRight.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new OnClickListener(this,  1);
        clickListener2 = new OnClickListener(this,  2);
        clickListener3 = new OnClickListener(this,  3);
        clickListener4 = new OnClickListener(this,  4);
        // Must run after the listeners exist, since the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void setItem(dialog.UnlockDialogListener item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1L marks the item as changed. executeBindings does not test it, because the
            // click callbacks read mItem only when a tap arrives.
            dirtyFlags |= 0x1L;
        }
        // 4 is the same id that setVariable accepts for the item.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, android.view.View view) {
            // For example, tapping layoutLeft fires clickListener4, so viewId is 4 and
            // onUnlockByCoins runs. If no item is set, or the id is outside 1 to 4, the tap does
            // nothing.
            switch(viewId) {
                case 1: {
                        // model
                        dialog.UnlockDialogListener item = this.mItem;
                    // listener
                    if (item != null) {
                        item.onUnlockByPro();
                    }
                    break;
                }
                case 2: {
                        // model
                        dialog.UnlockDialogListener item = this.mItem;
                    // listener
                    if (item != null) {
                        item.onWatchAd();
                    }
                    break;
                }
                case 3: {
                        // model
                        dialog.UnlockDialogListener item = this.mItem;
                    // listener
                    if (item != null) {
                        item.onDismiss();
                    }
                    break;
                }
                case 4: {
                        // model
                        dialog.UnlockDialogListener item = this.mItem;
                    // listener
                    if (item != null) {
                        item.onUnlockByCoins();
                    }
                    break;
                }
            }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running at the same time sets
        // bits for the next pass instead of losing them. The view work then runs outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only when invalidateAll() has set 0x2L.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageIcon.setOnClickListener(this.clickListener1);
            this.layoutButtons.setOnClickListener(this.clickListener3);
            this.layoutLeft.setOnClickListener(this.clickListener4);
            this.layoutRight.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setItem
            // or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, drops any pending 0x1L; no binding reads that bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value under id 4 that is not an UnlockDialogListener fails
        // the cast with a ClassCastException.
        if (4 == variableId) {
            setItem((dialog.UnlockDialogListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field whose change could be
        // reported.
        return false;
    }
}
