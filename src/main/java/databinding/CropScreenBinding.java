/*
 * Binds a screen layout with nine slots and no data variables. The static table puts eight view
 * ids in slots 1 to 8, and slot 0 is the root that reaches the superclass as bottomBar. The
 * constructor casts each slot, clears the root's mapping tag and schedules a pass with
 * invalidateAll. That pass only resets the dirty bits, because no view is set from data.
 */
package databinding;

import android.view.View;

public class CropScreenBinding extends CropImageBinding {
  
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  /**
   * Slots 1 to 8 come from this table; mapBindings is given 9 so that slot 0 for the root also
   * fits.
   */
  public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
  
  static {
        VIEW_IDS.put(app.resources.ViewIds.statusBarView, 1);
        VIEW_IDS.put(app.resources.ViewIds.ucrop_iv_back, 2);
        VIEW_IDS.put(app.resources.ViewIds.ucrop_appcompattextview, 3);
        VIEW_IDS.put(app.resources.ViewIds.ucrop_frame, 4);
        VIEW_IDS.put(app.resources.ViewIds.ucrop, 5);
        VIEW_IDS.put(app.resources.ViewIds.loadingBar, 6);
        VIEW_IDS.put(app.resources.ViewIds.ucrop_tv_done, 7);
        VIEW_IDS.put(app.resources.ViewIds.bannerView, 8);
    }
  
  /**
   * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x1.
   */
  public long dirtyFlags = -1;
  
  public CropScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
  }
  public CropScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes the views in its own parameter order, not slot order: the first
      // argument is slot 8 and the root, slot 0, is eighth.
      super(bindingComponent, root, 0
            , (com.obrinex.iconchanger.theme.widget.views.CustomBannersView) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[1]
            , (com.canhub.cropper.CropImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // bottomBar is slot 0, the root constraint layout, so its tag is the one mapBindings read
        // to find the root.
        this.bottomBar.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1L;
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
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
  
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
