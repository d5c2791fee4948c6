/*
 * Binds one installed-app row: it loads an app icon and an icon image into ivIcon and forwards a
 * click on the root layout to a selection listener along with the current app info. Setters record
 * which input changed as a bit in mDirtyFlags and ask for a rebind. executeBindings() then takes
 * and clears those bits under the lock and reruns only the binders whose bits are set. The
 * constructor ends with invalidateAll(), so the first pass does all 0x8-guarded work, including
 * attaching the click listener.
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

public class AppIconBinding extends ShortcutVelvoTiaItemBinding implements OnClickListener.Listener {

    /**
     * No include table and no id table are handed to mapBindings for this layout.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback30;
    /**
     * In executeBindings(), bit 0x1 pairs with appInfo, 0x2 with iconImage, and 0x8 marks a full refresh.
     */
    public long mDirtyFlags = -1L;
    public AppIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: slot 0 is the root ConstraintLayout and slot 1 is the icon view,
        // which the parent receives as ivIcon.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // _internalCallbackOnClick ignores this source id, since it has only one action.
        mCallback30 = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the setters and executeBindings() use, so a
        // half-written long is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x8 alone selects every branch in executeBindings(),
            // because both the 0x9 and 0xA masks include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public void setIconImage(com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage IconImage) {
        this.mIconImage = IconImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 3 is the variableId that setVariable() routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, so a click after the listener or app info changes
        // uses the new values even before any rebind. A null listener makes the click do nothing;
        // a null appInfo is passed on as is.
        app.installedlist.AppSelectListener selectionListener = this.mSelectionListener;
        com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo appInfo = this.mAppInfo;
        boolean selectionListenerJavaLangObjectNull = false;
        selectionListenerJavaLangObjectNull = (selectionListener) != (null);
        if (selectionListenerJavaLangObjectNull) {
            selectionListener.onAppSelected(appInfo);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during the
            // pass therefore leaves a fresh bit for a later pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo appInfo = this.mAppInfo;
        com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage iconImage = this.mIconImage;
        // Mask 0x9 catches a change to appInfo or a full refresh. Example: after only
        // setIconImage() the flags are 0x2, and 0x2 & 0x9 = 0, so this binder is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            app.theme.binding.InstalledAppBinder.bindInstalledAppIcon(this.ivIcon, appInfo);
        }
        // 0xA is the iconImage bit 0x2 or 0x8. Both binders write ivIcon, and on a full refresh
        // bindIconUrl runs second.
        if ((dirtyFlags & 0xaL) != 0) {
            app.theme.binding.InstalledAppBinder.bindIconUrl(this.ivIcon, iconImage);
        }
        // The listener is attached only on a full refresh; it reads the current fields on each
        // click, so it never needs re-attaching.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback30);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable. A
        // value of the wrong type under id 3 throws ClassCastException at the cast.
        if (3 == variableId) {
            setIconImage((com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no change ever marks
        // this binding dirty through this path.
        return false;
    }
}
