/*
 * Binds the Halloween screen layout to a Callback model. The short constructor builds a 21-slot
 * view array with mapBindings and passes every slot to the superclass. The constructor then
 * creates one click listener for the status bar and calls invalidateAll, which queues a full
 * rebind. The next executeBindings attaches that listener. A click goes through
 * _internalCallbackOnClick to the model that is current at click time. mDirtyFlags is shared
 * between setters and executeBindings, and every read or write of it holds the lock on this.
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.onboarding.Callback;
import app.resources.ViewIds;

/**
 * One click listener on statusBar calls model.onDone; model is the only bindable variable.
 */
public class FragmentHalloweenBinding extends MainScreenBinding3 implements OnClickListener.Listener {
  /**
   * No included layouts, so mapBindings is given null and fills the array only from the root's own
   * views.
   */
  public static final IncludedLayouts sIncludes;

  /**
   * Maps a layout view id to its slot in the bindings array. Slots 0 and 1 are absent here, so
   * mapBindings fills them without this table.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, groupHalloween goes to slot 2, and bindings[2] is cast to a Group in the
    // superclass call below.
    sViewsWithIds.put(ViewIds.groupHalloween, 2);
    sViewsWithIds.put(ViewIds.ivBackground, 3);
    sViewsWithIds.put(ViewIds.statusBarView, 4);
    sViewsWithIds.put(ViewIds.ivTree, 5);
    sViewsWithIds.put(ViewIds.ivBat1, 6);
    sViewsWithIds.put(ViewIds.ivBat2, 7);
    sViewsWithIds.put(ViewIds.ivBat3, 8);
    sViewsWithIds.put(ViewIds.nestedScrollView3, 9);
    sViewsWithIds.put(ViewIds.ivStar1, 10);
    sViewsWithIds.put(ViewIds.ivTriangle, 11);
    sViewsWithIds.put(ViewIds.ivCircle, 12);
    sViewsWithIds.put(ViewIds.ivStar2, 13);
    sViewsWithIds.put(ViewIds.ivThemes, 14);
    sViewsWithIds.put(ViewIds.ivClock, 15);
    sViewsWithIds.put(ViewIds.ivIcon1, 16);
    sViewsWithIds.put(ViewIds.ivIcon2, 17);
    sViewsWithIds.put(ViewIds.tvWelcomeTo, 18);
    sViewsWithIds.put(ViewIds.tvIconChanger, 19);
    sViewsWithIds.put(ViewIds.appCompatTextView13, 20);
  }

  /**
   * Built once in the constructor and reused on every full rebind, so the status bar never gets a
   * second listener object.
   */
  public final View.OnClickListener statusBarViewClickListener;

  /**
   * Bit 0x1 is set by setModel and bit 0x2 by invalidateAll. Zero means nothing is pending.
   */
  public long mDirtyFlags;

  public FragmentHalloweenBinding(DataBindingComponent bindingComponent, View root) {
    // 21 is the array length, one more than the highest slot (20) in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  public FragmentHalloweenBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        );
    // Marks every bit dirty. invalidateAll then replaces this with 0x2 before any executeBindings
    // reads it.
    this.mDirtyFlags = -1L;
    this.contentGroup.setTag(null);
    this.statusBar.setTag(null);
    setRootTag(root);
    // The id 1 is stored in the listener, but the handler ignores the id because there is only one
    // clickable view.
    statusBarViewClickListener = new OnClickListener(this, 1);
    // Must come after the listener is created, since the queued rebind passes
    // statusBarViewClickListener to setOnClickListener.
    invalidateAll();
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
      mDirtyFlags = 0x2L;
    }
    // Takes effect after the lock is released, so the rebind never runs while this thread holds
    // the flag lock.
    requestRebind();
  }

  @Override
  public void setModel(Callback model) {
    this.model = model;
    synchronized (this) {
      // Only a model change sets this bit. executeBindings tests 0x2 alone, so this pass attaches
      // nothing. A new model still works, because clicks read this.model when they happen.
      mDirtyFlags |= 0x1L;
    }
    // Sends property id 4 to registered property listeners before the rebind is requested.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public final void _internalCallbackOnClick(int callbackId, View __internalView) {
    // Reads the field once, so the null check and the call use the same object even if setModel
    // runs in between. With no model set, a click does nothing.
    final Callback model = this.model;
    boolean modelJavaLangObjectNull;

    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {
      model.onDone();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copies and clears the flags under the lock, then works outside it, so flags set during
      // this pass stay for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the click listener is attached only on a full rebind
    if ((dirtyFlags & 0x2L) != 0) {
      this.statusBar.setOnClickListener(statusBarViewClickListener);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model can't be set through the generic variable path.
        // Callers use setModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given 0 local fields and no observable is
        // watched.
        return false;
    }
}
