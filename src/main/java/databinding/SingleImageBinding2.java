/*
 * Binds a layout whose root is a single AppCompatImageView, passing it to the parent as
 * imagePhoto, with no variables and one dirty bit that invalidateAll sets and executeBindings
 * clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public class SingleImageBinding2 extends SingleImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No ids are mapped because the image view is the root in slot 0, the only slot in the array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public SingleImageBinding2(@Nullable final DataBindingComponent bindingComponent,
                             @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public SingleImageBinding2(final DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[0]);
    // Clears the image's tag once it is in the array, and setRootTag then links the binding to the
    // same view.
    this.imagePhoto.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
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
      // Only one bit is used; executeBindings clears it without touching the image.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
