/*
 * Binds a screen layout with 25 slots and one variable, a BillingCallback, and sends two click
 * sources to it. Slots 3 to 24 come from the static table. Slots 1 and 2 are not in that table, so
 * mapBindings finds them by tag, and they become layoutUnlockAll and footerText. The constructor
 * creates two OnClickListener objects with source ids 1 and 2. executeBindings attaches them when
 * the 0x2 bit is set. A click then comes back through _internalCallbackOnClick, which reads the
 * current view model and calls onPremiumClick or onPurchase. setViewModel and setVariable with id
 * 4 set the bit 0x1 and schedule a rebind.
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.view.View;

public class HomeScreenBinding extends ProScreenBinding implements OnClickListener.Listener {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The table starts at slot 3 because slots 1 and 2 hold tagged views and slot 0 is the root.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(app.resources.ViewIds.statusBarView, 3);
        VIEW_IDS.put(app.resources.ViewIds.view8, 4);
        VIEW_IDS.put(app.resources.ViewIds.btBack, 5);
        VIEW_IDS.put(app.resources.ViewIds.btPremium, 6);
        VIEW_IDS.put(app.resources.ViewIds.ivHome, 7);
        VIEW_IDS.put(app.resources.ViewIds.appCompatTextView11, 8);
        VIEW_IDS.put(app.resources.ViewIds.lottieConfetti, 9);
        VIEW_IDS.put(app.resources.ViewIds.appCompatImageView19, 10);
        VIEW_IDS.put(app.resources.ViewIds.tvInstallState, 11);
        VIEW_IDS.put(app.resources.ViewIds.backgroundShortcutSuccess, 12);
        VIEW_IDS.put(app.resources.ViewIds.appCompatTextView50, 13);
        VIEW_IDS.put(app.resources.ViewIds.recyclerView, 14);
        VIEW_IDS.put(app.resources.ViewIds.progressBar, 15);
        VIEW_IDS.put(app.resources.ViewIds.layoutCustomIcon, 16);
        VIEW_IDS.put(app.resources.ViewIds.ivBackgroundCustomIcon, 17);
        VIEW_IDS.put(app.resources.ViewIds.appCompatImageView21, 18);
        VIEW_IDS.put(app.resources.ViewIds.appCompatTextView24, 19);
        VIEW_IDS.put(app.resources.ViewIds.appCompatTextView26, 20);
        VIEW_IDS.put(app.resources.ViewIds.appCompatTextView25, 21);
        VIEW_IDS.put(app.resources.ViewIds.layoutPaywall, 22);
        VIEW_IDS.put(app.resources.ViewIds.tvPriceMessage, 23);
        VIEW_IDS.put(app.resources.ViewIds.layoutLoadingPaywall, 24);
    }

    /**
     * Bit 0x1 records a view model change and bit 0x2 a full rebind; -1 lasts only until the
     * constructor's invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // listeners
    public final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 1 (mCallback14) leads to onPremiumClick and source id 2 (mCallback15) leads to
     * onPurchase. The numbers in the names do not match the ids.
     */
    public final android.view.View.OnClickListener mCallback15;

    public HomeScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_IDS));
    }

    public HomeScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: for example layoutUnlockAll is slot 1
        // and footerText slot 2, passed near the end of the list.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.obrinex.iconchanger.theme.widget.views.ProView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.FrameLayout) bindings[24]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (android.widget.ProgressBar) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (android.view.View) bindings[4]
        );
        // footerText and layoutUnlockAll carry binding tags because their clicks are bound, so
        // their tags are cleared here after mapping.
        this.footerText.setTag(null);
        this.layoutUnlockAll.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // Both listeners point back at this binding; the int given to each is the sourceId that
        // _internalCallbackOnClick switches on.
        mCallback15 = new OnClickListener(this, 2);
        // Sets 0x2 so that the first executeBindings attaches the two listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(paywall.billing.BillingCallback ViewModel) {
        // The reference is stored before the lock is taken, and only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Fires a change for id 4, the same id that setVariable routes to this method.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, and the views are then changed outside
        // it, so a setter that runs mid-pass marks a new pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // click listeners are attached only once, on the first full binding
        if ((dirtyFlags & 0x2L) != 0) {
            this.footerText.setOnClickListener(mCallback15);
            this.layoutUnlockAll.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 falls through with no effect.
        switch(sourceId) {
            case 2: {
                paywall.billing.BillingCallback viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, a click is ignored rather than failing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPurchase();
                }
                break;
            }
            case 1: {
                paywall.billing.BillingCallback viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPremiumClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted. Any other id returns false and leaves the binding untouched, and
        // the cast makes a non-BillingCallback value throw ClassCastException.
        if (4 == variableId) {
            setViewModel((paywall.billing.BillingCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }
}
