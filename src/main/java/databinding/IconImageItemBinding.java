/*
 * Binds one icon row to an IconImage and an IconActionListener, and routes clicks from five views
 * to that listener. Each setter stores its variable, ORs a bit into mDirtyFlags (0x1 for the
 * image, 0x2 for the listener) and requests a rebind; invalidateAll sets 0x4. executeBindings
 * takes and clears the flags, attaches the five click callbacks only on a 0x4 pass, and reruns the
 * IconImageBinder calls when bit 0x1 or 0x4 is set. Clicks return through _internalCallbackOnClick
 * with the source id given to each callback, and read the current fields at click time.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.theme.binding.IconImageBinder;
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage;
import app.listener.IconActionListener;
import app.resources.ViewIds;

public class IconImageItemBinding extends ItemRalvaLiaBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only slot 7 is found through this id map. Slots 1 to 6 are not listed, and slot 0 is the
    // root of the eight-slot array.
    sViewsWithIds.put(ViewIds.appCompatImageView8, 7);
  }

  /**
   * Each callback holds this binding and a fixed source id from 1 to 5. All are built once in the
   * constructor, so every full rebind reattaches the same instances.
   */
  @Nullable
  public final View.OnClickListener mCallback1;
  @Nullable
  public final View.OnClickListener mCallback2;
  @Nullable
  public final View.OnClickListener mCallback3;
  @Nullable
  public final View.OnClickListener mCallback4;
  @Nullable
  public final View.OnClickListener mCallback5;
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;

  public IconImageItemBinding(@Nullable final DataBindingComponent bindingComponent,
                              @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public IconImageItemBinding(final DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
    // Slots are handed over in the parent's parameter order (3, 1, 7, 2, 4, 5, 6), and each cast
    // must match the view found at that slot.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[7],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.LinearLayoutCompat) bindings[5],
        (androidx.appcompat.widget.AppCompatImageView) bindings[6]);
    this.imageIcon.setTag(null);
    this.imageBadge.setTag(null);
    this.imageSelected.setTag(null);
    this.textName.setTag(null);
    this.layoutActions.setTag(null);
    this.imageArrow.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The callbacks are created before invalidateAll, so they already exist when the first
    // scheduled rebind attaches them.
    mCallback5 = new OnClickListener(this, 5);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setIconItem(@Nullable final IconActionListener iconItem) {
    this.mIconItem = iconItem;
    synchronized (this) {
      // Bit 0x2 falls outside both masks tested in executeBindings, so a new listener causes no
      // view update. The click handlers read mIconItem at the moment of the click instead.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setIconImage(@Nullable final IconImage iconImage) {
    this.mIconImage = iconImage;
    synchronized (this) {
      // Example: with only 0x1 set, 0x1 & 0x4 is 0 and the listeners are not reattached, while 0x1
      // & 0x5 is 1 and the four binder calls rerun.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    // Source ids 1 (imageSelected) and 2 (imageIcon) both call onIconApplied; id 3 comes from
    // textName, 4 from layoutActions and 5 from imageArrow, matching executeBindings. A null
    // listener turns the click into a no-op, while a null image is passed through unchanged.
    switch (sourceId) {
      case 1:
        final IconImage iconImage = this.mIconImage;
        final IconActionListener iconItem = this.mIconItem;

        if (iconItem != null) {
          iconItem.onIconApplied(iconImage);
        }
        break;
      case 2:
        final IconImage iconImage1 = this.mIconImage;
        final IconActionListener iconItem1 = this.mIconItem;

        if (iconItem1 != null) {
          iconItem1.onIconApplied(iconImage1);
        }
        break;
      case 3:
        final IconImage iconImage2 = this.mIconImage;
        final IconActionListener iconItem2 = this.mIconItem;

        if (iconItem2 != null) {
          iconItem2.onIconDownloaded(iconImage2);
        }
        break;
      case 4:
        final IconImage iconImage3 = this.mIconImage;
        final IconActionListener iconItem3 = this.mIconItem;

        if (iconItem3 != null) {
          iconItem3.onIconRemoved(iconImage3);
        }
        break;
      case 5:
        final IconImage iconImage4 = this.mIconImage;
        final IconActionListener iconItem4 = this.mIconItem;

        if (iconItem4 != null) {
          iconItem4.onIconAdded(iconImage4);
        }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and cleared under the lock, so a setter that runs during this pass sets
      // its bit in a fresh word and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final IconImage iconImage = this.mIconImage;
    // Only invalidateAll sets bit 0x4, so listeners are attached on the first pass and after each
    // full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
      this.imageIcon.setOnClickListener(mCallback2);
      this.imageSelected.setOnClickListener(mCallback1);
      this.textName.setOnClickListener(mCallback3);
      this.layoutActions.setOnClickListener(mCallback4);
      this.imageArrow.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The binders receive the image even when it is null, for example on the first pass before
      // setIconImage is called.
      IconImageBinder.bindIconUrl(this.imageBadge, iconImage);
      IconImageBinder.bindTargetAppIcon(this.imageSelected, iconImage);
      IconImageBinder.bindApplyButton(this.textName, iconImage);
      IconImageBinder.bindCheckbox(this.imageArrow, iconImage);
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
      // This assignment replaces any pending bits instead of ORing onto them. The 0x5 mask still
      // covers 0x4, so the image binders run on this pass anyway.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 4 and 5 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setIconItem((IconActionListener) variable);
        } else if (5 == variableId) {
            setIconImage((IconImage) variable);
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
