/*
 * Binds one row that shows an app icon in an image view and reacts to taps on its root layout.
 * Setters mark what changed as bits in dirtyFlags and ask for a rebind. executeBindings later
 * takes a copy of those bits, clears them, and calls only the InstalledAppBinder methods whose
 * bits are set. invalidateAll sets bit 8, which covers every branch, so the first pass loads both
 * icon sources and attaches the click listener. A tap goes through OnClickListener to
 * _internalCallbackOnClick, which hands the current mAppInfo to mViewModel.
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo;
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.installedlist.AppSelectListener;
import app.theme.binding.InstalledAppBinder;
public class AppIconItemBinding extends ShortcutPackItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds = null;

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener clickListener;

    /**
     * Starts as -1, with every bit set, but the constructor's invalidateAll replaces it with 8
     * before any binding pass runs.
     */
    public long dirtyFlags = -1;

    public AppIconItemBinding(DataBindingComponent bindingComponent, View root) {
        // Fills a two-slot array: slot 0 is the root layout and slot 1 is the icon view; no id
        // table or included layouts are needed because both are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public AppIconItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        // The views' tags are cleared once the views have been placed in the bindings array.
        this.ivIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because only
        // one view in this layout is clickable.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public void setIconImage(IconImage iconImage) {
        this.mIconImage = iconImage;
        synchronized (this) {
            // Bit 2 is covered only by the 0xa mask in executeBindings, so this change rebinds the
            // URL image and leaves the installed-app image alone.
            dirtyFlags |= 2L;
        }
        // 3 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fields are read at tap time, so a view model set after binding is used without
        // another rebind; if it is null the tap is ignored, and appInfo is passed on even when
        // null.
        final InstalledAppInfo appInfoCallback = this.mAppInfo;
        final AppSelectListener viewModelCallback = this.mViewModel;
        if (viewModelCallback != null)
            viewModelCallback.onAppSelected(appInfoCallback);
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // The copy and reset share one lock, so a setter that runs during this pass puts its
            // bit into the freshly cleared field and causes another pass instead of being lost.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InstalledAppInfo appInfo = this.mAppInfo;
        IconImage iconImage = this.mIconImage;
        // 0x9 is bits 1 and 8; example: after setIconImage alone the flags are 2, so 2 & 0x9 = 0
        // skips this call while 2 & 0xa = 2 binds the URL image; no method here sets bit 1, so
        // this branch runs only on a full refresh.
        if ((0x9L & dirtyFlagsLocal) != 0L) {
            InstalledAppBinder.bindInstalledAppIcon(this.ivIcon, appInfo);
        }
        if ((0xaL & dirtyFlagsLocal) != 0L) {
            // When both branches run, as on a full refresh, this call writes to ivIcon after
            // bindInstalledAppIcon.
            InstalledAppBinder.bindIconUrl(this.ivIcon, iconImage);
        }
        // The listener object never changes, so it is attached only when the full-refresh bit is
        // set.
        if ((dirtyFlagsLocal & 8L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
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
            // Assigning rather than OR-ing replaces any pending bits with 8, which every mask in
            // executeBindings covers, so nothing is skipped.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 3 returns false, which tells the caller this layout has no such
        // variable.
        if (3 == variableId) {
            setIconImage((IconImage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because 0 local fields are passed to the superclass,
        // so nothing here causes a rebind.
        return false;
    }
}
