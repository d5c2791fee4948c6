/*
 * Binds one icon row. An IconImage and an IconActionListener come in through setIconImage and
 * setItem; each setter sets a dirty bit and requests a rebind, and executeBindings applies the
 * pending bits to the views. Six OnClickListener wrappers built in the constructor route clicks
 * back into _internalCallbackOnClick with ids 1 to 6. That method reads the current iconImage and
 * item at click time and calls the matching listener method. Bit 0x4, set by invalidateAll, means
 * a full bind that installs the click handlers; bit 0x1 reruns the IconImageBinder calls.
 */
package databinding;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import app.listener.IconActionListener;

import app.theme.binding.IconImageBinder;

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage;


public class IconItemBinding3 extends ItemZenvaRixInstallBinding implements OnClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only one view is found by id; the others are located by the tags that data binding writes on
    // bound views, still within the 9-slot array mapped below.
    sViewsWithIds.put(ViewIds.appCompatImageView8, 8);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView textView;
  // listeners
  public final View.OnClickListener onClickListenerFive;

  public final View.OnClickListener onClickListenerSix;

  public final View.OnClickListener onClickListenerThree;

  public final View.OnClickListener onClickListenerFour;

  public final View.OnClickListener onClickListenerOne;

  public final View.OnClickListener onClickListenerTwo;

  public IconItemBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, IconItemBinding3.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public IconItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        );
    // These views carry bindings, so their mapping tags are cleared once the views are captured.
    this.imageView4.setTag(null);
    this.imageView.setTag(null);
    this.imageView2.setTag(null);
    this.linearLayout.setTag(null);
    this.imageView3.setTag(null);
    this.imageView5.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // This class declares its own textView from slot 2, which hides the base class field of the
    // same name; executeBindings reaches the base one as super.textView.
    this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.textView.setTag(null);
    setRootTag(root);
    // listeners
    onClickListenerFive = new OnClickListener(this, 5);
    // Each of these wrappers holds this binding and a source id; a click on its view calls
    // _internalCallbackOnClick with that id.
    onClickListenerSix = new OnClickListener(this, 6);
    onClickListenerThree = new OnClickListener(this, 3);
    onClickListenerFour = new OnClickListener(this, 4);
    onClickListenerOne = new OnClickListener(this, 1);
    onClickListenerTwo = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing resets the flags to the full-bind bit alone. 0x4 still
        // satisfies both checks in executeBindings, since 0x4 & 0x5 is non-zero.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setIconImage(@Nullable IconImage IconImage) {
    this.iconImage = IconImage;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 5 is the same variable id that setVariable maps to setIconImage, so observers of that id are
    // told of the change.
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable IconActionListener Item) {
    this.item = Item;
    synchronized(this) {
        // Bit 0x2 changes no view. The handlers read item only at click time.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * sourceId comes from the listener that fired. As wired in executeBindings, 1 is textView, 2 is
   * imageView2, 3 is imageView4, 4 is linearLayout, 5 is imageView3 and 6 is imageView5. If item
   * is null the click is dropped; iconImage is passed on even when it is null.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // iconImage
        IconImage iconImage = this.iconImage;
        // item
        IconActionListener item = this.item;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


          item.onIconSelected(iconImage);
        }
        break;
      }
      case 2: {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // iconImage
        IconImage iconImage = this.iconImage;
        // item
        IconActionListener item = this.item;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


          item.onIconApplied(iconImage);
        }
        break;
      }
      case 3: {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // iconImage
        IconImage iconImage = this.iconImage;
        // item
        IconActionListener item = this.item;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


          item.onIconApplied(iconImage);
        }
        break;
      }
      case 4: {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // iconImage
        IconImage iconImage = this.iconImage;
        // item
        IconActionListener item = this.item;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


          item.onIconDownloaded(iconImage);
        }
        break;
      }
      case 5: {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // iconImage
        IconImage iconImage = this.iconImage;
        // item
        IconActionListener item = this.item;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


          item.onIconRemoved(iconImage);
        }
        break;
      }
      case 6: {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // iconImage
        IconImage iconImage = this.iconImage;
        // item
        IconActionListener item = this.item;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


          item.onIconAdded(iconImage);
        }
        break;
      }
    }
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags under the lock means that a setter running during the
        // bind sets its bit again and schedules a further pass, rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // iconImage
        IconImage iconImage = this.iconImage;
    // Only a full bind sets the click listeners; they never change, so later passes skip this
    // block.
    if ((dirtyFlags & 0x4L) != 0) {

      this.imageView4.setOnClickListener(onClickListenerThree);
      this.imageView2.setOnClickListener(onClickListenerTwo);
      this.linearLayout.setOnClickListener(onClickListenerFour);
      this.imageView3.setOnClickListener(onClickListenerFive);
      this.imageView5.setOnClickListener(onClickListenerSix);
      this.textView.setOnClickListener(onClickListenerOne);
    }
    // 0x5 combines the iconImage bit 0x1 and the full-bind bit 0x4. Example: after setIconImage
    // alone the flags are 0x1, so this block runs and the listener block does not; after setItem
    // alone they are 0x2, and neither block runs.
    if ((dirtyFlags & 0x5L) != 0) {

      IconImageBinder.bindCheckbox(this.imageView5, iconImage);
      IconImageBinder.bindAppName(this.textView, iconImage);
      IconImageBinder.bindIconUrl(this.imageView, iconImage);
      IconImageBinder.bindTargetAppIcon(this.imageView2, iconImage);
      IconImageBinder.bindApplyButton(super.textView, iconImage);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): iconImage
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two known ids, 5 and 4; the cast throws ClassCastException if
        // the value is of the wrong type.
        if (5 == variableId) {
            setIconImage((IconImage) variable);
        } else if (4 == variableId) {
            setItem((IconActionListener) variable);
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
