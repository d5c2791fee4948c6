package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.installedlist.AppSelectListener;
import app.theme.binding.InstalledAppBinder;

import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo;
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage;

/**
 * Binds one installed-app row. The name and icon come from the InstalledAppInfo, a second icon
 * binding comes from iconImage, and a row click is passed to the AppSelectListener.
 */
public class InstalledAppItemBinding2 extends ItemInstallAppBinding implements OnClickListener.Listener {

    public final LinearLayoutCompat root;

    /**
     * Starts with every bit set, and the constructor's invalidateAll() narrows it to 0x8. Bits: 0x1 is the
     * app, 0x4 the installer, 0x8 the full binding, and 0x2 is tested with the icon image.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public InstalledAppItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The constructor reads bindings[0] to bindings[2], which matches the 3 passed here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }


    @Override
    public void setInstaller(AppSelectListener Installer) {
        this.installer = Installer;
        synchronized (this) {
            // executeBindings() never tests 0x4, so a new installer rebinds no view. onClick reads the field
            // directly instead.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setInstalledApp(InstalledAppInfo InstalledApp) {
        this.installedApp = InstalledApp;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fields are read at click time, so a click uses the current app and listener. With no
        // listener the click is dropped, and a null app is passed on as it is.
        InstalledAppInfo cp = installedApp;
        AppSelectListener vm = installer;

        if (vm != null) {
            vm.onAppSelected(cp);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so changes made while binding stay set
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        InstalledAppInfo cp = installedApp;
        IconImage icon = iconImage;

        String cpName_android_appCompatTextView_appcompattextview_name = null;

        // Bit 0x1 marks the installed app, bit 0x8 the initial full binding
        long dirtyFlags0 = dirtyFlags & 0x9L;
        if (dirtyFlags0 != 0L) {
            if (cp != null) {
                cpName_android_appCompatTextView_appcompattextview_name = cp.getName();
            }
        }

        // The icon image rebinds on bit 0x2 or on the full-binding bit 0x8.
        long dirtyFlags1 = dirtyFlags & 0xaL;

        // When both masks match, this runs before bindIconUrl, so the icon image binding is the
        // last one applied to imageView.
        if (dirtyFlags0 != 0L) {
            InstalledAppBinder.bindInstalledAppIcon(imageView, cp);
            TextViewBindingAdapter.setText(textView, cpName_android_appCompatTextView_appcompattextview_name);
        }
        if (dirtyFlags1 != 0L) {
            InstalledAppBinder.bindIconUrl(imageView, icon);
        }
        // The listener never changes, so it is attached only on the full binding.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.root.setOnClickListener(this.clickListener);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public InstalledAppItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.root = (LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll() marks the full binding, because the 0x8 pass attaches this
        // listener.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setInstaller((AppSelectListener) variable);
        } else if (5 == variableId) {
            setInstalledApp((InstalledAppInfo) variable);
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
