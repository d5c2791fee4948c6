/*
 * Captures the views of a native ad layout that has no bound variables. The constructor that takes
 * only the root maps 8 slots from sViewsWithIds. The second constructor passes all 8, root
 * included as the last argument, into the base class in the base's parameter order. invalidateAll
 * sets bit 0x1 and requests a rebind; executeBindings only clears the flags.
 */
package databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import app.resources.ViewIds;

public class NativeAdBinding extends com.obrinex.iconchanger.theme.widget.databinding.ExAdViewBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Ids take slots 1 to 7; slot 0 is the root, so mapBindings is asked for 8 entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.layout_content_ad, 1);
    sViewsWithIds.put(ViewIds.native_ad_ad_logo, 2);
    sViewsWithIds.put(ViewIds.layout_media_view, 3);
    sViewsWithIds.put(ViewIds.iv_icon, 4);
    sViewsWithIds.put(ViewIds.native_ad_title, 5);
    sViewsWithIds.put(ViewIds.native_ad_body, 6);
    sViewsWithIds.put(ViewIds.native_cta, 7);
  }

  public NativeAdBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, NativeAdBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        );
    // rootAdView is set by the base constructor, so it is usable here; its data binding tag is
    // cleared after mapping.
    this.rootAdView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never asks for a rebind.
        return false;
    }
}
