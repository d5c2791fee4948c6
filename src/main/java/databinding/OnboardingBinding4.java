/*
 * Binds an onboarding layout that has a Lottie animation and five text views but no variables or
 * binding expressions. The constructor maps the views into a seven-slot array, passes them to the
 * superclass and starts one rebind. That rebind, executeBindings, only clears the dirty mask,
 * because there is nothing to bind. setVariable rejects every id and no field is observed, so
 * after the first pass the mask stays clear until invalidateAll runs again.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.ViewIds;

public class OnboardingBinding4 extends LoadingAnimationBinding2 {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Every child view appears in this map, at slots 1 to 6, because none of them carries an
   * expression; slot 0 is left for the root.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  // positions of the views without binding expressions in the bindings array
  static {
    viewIdToIndex.put(ViewIds.lottieAnimationView, 1);
    viewIdToIndex.put(ViewIds.appCompatTextView7, 2);
    viewIdToIndex.put(ViewIds.appCompatTextView8, 3);
    viewIdToIndex.put(ViewIds.tvSkipGone, 4);
    viewIdToIndex.put(ViewIds.tvGetStart, 5);
    viewIdToIndex.put(ViewIds.tvSkip, 6);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public OnboardingBinding4(final DataBindingComponent bindingComponent, final View root) {
    // Seven slots cover the root at index 0 plus the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdToIndex));
  }

  public OnboardingBinding4(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots are cast by position to the types the superclass constructor expects, so the indices
    // must match viewIdToIndex exactly.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
        (LottieAnimationView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit 0x1 means everything is pending; the constructor's call replaces the
      // starting value of -1.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * No views depend on data, so a pass only resets the mask, which makes hasPendingBindings return
   * false afterwards.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
