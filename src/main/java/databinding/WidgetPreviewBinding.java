/*
 * Binds a widget preview dialog whose close image, coin button and ad area forward clicks to a
 * LorsaVelUnlockListener. The constructor builds three OnClickListener objects tagged 1, 2 and 3.
 * executeBindings attaches them when the full-rebind bit 0x2 is set. A tap comes back through
 * _internalCallbackOnClick with its tag, and the tag picks which method to call on the current
 * mCallback. setCallback, or setVariable with id 4, replaces that listener without reattaching the
 * click handlers.
 */
package databinding;

import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WidgetPreviewBinding extends UnlockLorsaVelDialogBinding implements OnClickListener.Listener  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only slots 4 to 9 come from ids. Slots 1 to 3 are also read in the constructor, and
     * mapBindings fills them from the views' own binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(app.resources.ViewIds.tvTitle, 4);
        viewIds.put(app.resources.ViewIds.frameLayout2, 5);
        viewIds.put(app.resources.ViewIds.tvCoins, 6);
        viewIds.put(app.resources.ViewIds.ivWidgetPreview, 7);
        viewIds.put(app.resources.ViewIds.tvUseCoins, 8);
        viewIds.put(app.resources.ViewIds.layoutAd, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener callback2;
    /**
     * The id given at construction selects the case in _internalCallbackOnClick: 1 dismisses, 3 is
     * the coin unlock and 2 is the premium action.
     */
    public final android.view.View.OnClickListener callback3;
    public final android.view.View.OnClickListener callback1;

    public WidgetPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    public WidgetPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.obrinex.iconchanger.theme.widget.views.CustomBannersView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags mapBindings left on the three views that get listeners and on the root,
        // before this binding is stored on the root.
        this.imgClose.setTag(null);
        this.layoutButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutAds.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new OnClickListener(this, 2);
        callback3 = new OnClickListener(this, 3);
        callback1 = new OnClickListener(this, 1);
        // The listeners exist before this call, so the rebind it schedules attaches non-null
        // handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit that executeBindings tests, while 0x1 belongs to the
                // callback, so the first pass attaches all three listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 4 is the only variable id accepted; any other id returns false. A value that is not
            // a LorsaVelUnlockListener throws ClassCastException.
            if (4 == variableId) {
                setCallback((app.lorsavel.LorsaVelUnlockListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCallback(app.lorsavel.LorsaVelUnlockListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Sets only the callback bit. Listeners are not reattached for it, since clicks read
            // this.mCallback when they happen.
            dirtyFlags |= 0x1L;
        }
        // Notifies on property id 4, the same id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, then works on the copy, so a setCallback
        // during this pass sets a fresh bit for the next pass. For example, after invalidateAll
        // and then setCallback the copy is 0x3; since 0x3 & 0x2 is nonzero, the listeners are
        // attached.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // the click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgClose.setOnClickListener(callback1);
            this.layoutButton.setOnClickListener(callback3);
            this.layoutAds.setOnClickListener(callback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull;
        // Reads the field once into a local, so one tap uses a single listener even if setCallback
        // replaces it meanwhile; when no listener is set, the tap does nothing.
        app.lorsavel.LorsaVelUnlockListener callback = this.mCallback;
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            // Ids other than 1, 2 and 3 match no case and are ignored.
            switch(sourceId) {
                case 2: {
                    callback.onPremiumClick();
                    break;
                }
                case 3: {
                    callback.onUnlockCoinClick();
                    break;
                }
                case 1: {
                    callback.onUnlockDialogDismiss();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
