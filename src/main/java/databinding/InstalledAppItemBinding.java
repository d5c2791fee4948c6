/*
 * Binds one installed-app row. The app's name goes into the title, its icon and an optional icon
 * image go into the image view, and a click on the row passes the app to a selection listener. The
 * setter raises a bit in dirtyFlags and requests a rebind. executeBindings() takes a snapshot of
 * the bits and clears them under the lock, then updates only the parts whose bits are set.
 * invalidateAll() sets 0x8, which every mask includes, so the constructor's call performs a
 * complete first pass. A click goes through the OnClickListener created with source id 1 into
 * _internalCallbackOnClick.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.view.View;

public class InstalledAppItemBinding extends ItemShortcutSuccessAppBinding
   implements
   OnClickListener.Listener
{
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final android.util.SparseIntArray viewsWithIds = null;

	public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
	/**
	 * A single listener is created in the constructor and reused; it reports clicks with source id
	 * 1.
	 */
	public final android.view.View.OnClickListener clickListener;

	public long dirtyFlags = -1L;

	public InstalledAppItemBinding(DataBindingComponent bindingComponent,
	   View root)
	{
		// 3 slots: the root (slot 0), the icon (slot 1) and the title (slot 2).
		this(bindingComponent,
		   root,
		   ViewDataBinding.mapBindings(bindingComponent,
		     root,
		     3,
		     includes,
		     viewsWithIds));
	}

	@Override
	public void setIconImage(com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage IconImage)
	{
		this.iconImage = IconImage;
		synchronized (this)
		{
			// Bit 0x2 marks iconImage. In executeBindings(), it is covered by the mask 0xa.
			dirtyFlags |= 0x2L;
		}
		// 3 is the same variable id that setVariable() routes to this setter.
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	// callback impl
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg)
	{
		// Both fields are read once into locals, so the null check and the call use the same
		// listener. Only the listener is checked; a null installedAppInfo is passed on as is.
		final com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo installedAppInfo = this.installedAppInfo;
		final app.installedlist.AppSelectListener viewModel = this.viewModel;
		if (viewModel != null)
		{
			viewModel.onAppSelected(installedAppInfo);
		}
	}

	@Override
	public void executeBindings()
	{
		long dirtyFlags = 0;
		synchronized (this)
		{
			// Taking the snapshot and clearing the field under one lock means a setter that runs
			// during the pass raises its bit for the next pass instead of losing it.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo installedAppInfo = this.installedAppInfo;
		com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage iconImage = this.iconImage;

		java.lang.String installedAppInfoName = null;
		// 0x9 is 0x1 | 0x8, so the name and icon refresh on bit 0x1 or on the full pass that invalidateAll()
		// requests.
		if ((dirtyFlags & 0x9L) != 0)
		{
			// A null installedAppInfo gives a null name, so the title is set to null rather than
			// the step being skipped.
			installedAppInfoName = installedAppInfo != null ? installedAppInfo.getName() : null;
		}

		if ((dirtyFlags & 0x9L) != 0)
		{

			// Trace: after invalidateAll() the flags are 0x8, so 0x8 & 0x9 and 0x8 & 0xa are both
			// non-zero and all four steps run. After setIconImage() alone the flags are 0x2, so
			// only the 0xa block runs. When both blocks run, bindIconUrl acts on the same view
			// after bindInstalledAppIcon.
			app.theme.binding.InstalledAppBinder.bindInstalledAppIcon(this.icon, installedAppInfo);
			TextViewBindingAdapter.setText(this.title, installedAppInfoName);
		}
		if ((dirtyFlags & 0xaL) != 0)
		{

			app.theme.binding.InstalledAppBinder.bindIconUrl(this.icon, iconImage);
		}
		if ((dirtyFlags & 0x8L) != 0)
		{

			// Only a full pass sets 0x8, so the listener is attached then and left in place
			// afterwards.
			this.rootLayout.setOnClickListener(clickListener);
		}
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// 0x8 appears in every mask in executeBindings(), so this forces a full pass, including attaching
			// the click listener.
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	public InstalledAppItemBinding(DataBindingComponent bindingComponent, View root,
	                                Object[] bindings)
	{
		super(bindingComponent,
		  root,
		  0,
		  (androidx.appcompat.widget.AppCompatImageView) bindings[1],
		  (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
		// The tags on the icon, root and title are cleared before setRootTag(root) records this
		// binding on the root.
		this.icon.setTag(null);
		this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
		this.rootLayout.setTag(null);
		this.title.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new OnClickListener(this, 1);
		// The listener is created before invalidateAll(), so the first full pass attaches an
		// object that already exists.
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows it was not handled.
        if (3 == variableId) {
            setIconImage((com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage) variable);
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
