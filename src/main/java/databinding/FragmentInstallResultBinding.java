/*
 * Binds the install result screen to a ThemeListener. The 28-slot view array from mapBindings
 * supplies slots 1 to 27 to the superclass, and slot 0 is kept here as rootLayout. The constructor
 * creates seven click listeners, each with its own id from 1 to 7, and then queues a full rebind.
 * executeBindings attaches all seven on that rebind. _internalCallbackOnClick picks the
 * ThemeListener method by id. The themeItem set at click time receives the call. The dirty flags
 * follow the same locked copy-and-clear pattern used by the other bindings here.
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import app.callbacks.ThemeListener;
import androidx.databinding.DataBindingComponent;
import app.resources.ViewIds;

public class FragmentInstallResultBinding extends AbstractWidgetBinding implements OnClickListener.Listener {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Sets the slot for each id-found view. csRoot gets slot 8, which is cast to a
    // ConstraintLayout in the superclass call.
    sViewsWithIds.put(ViewIds.csRoot, 8);
    sViewsWithIds.put(ViewIds.statusBarView, 9);
    sViewsWithIds.put(ViewIds.groupSuccess, 10);
    sViewsWithIds.put(ViewIds.appCompatTextView25, 11);
    sViewsWithIds.put(ViewIds.csCoins, 12);
    sViewsWithIds.put(ViewIds.ivTotalCoins, 13);
    sViewsWithIds.put(ViewIds.tvTotalCoins, 14);
    sViewsWithIds.put(ViewIds.viewDecorBottom, 15);
    sViewsWithIds.put(ViewIds.lottieConfetti, 16);
    sViewsWithIds.put(ViewIds.appCompatImageView19, 17);
    sViewsWithIds.put(ViewIds.tvInstallState, 18);
    sViewsWithIds.put(ViewIds.llHelp, 19);
    sViewsWithIds.put(ViewIds.crWidgetPreview, 20);
    sViewsWithIds.put(ViewIds.frameLayout, 21);
    sViewsWithIds.put(ViewIds.lockWidgetPreview, 22);
    sViewsWithIds.put(ViewIds.linearLayoutCompat13, 23);
    sViewsWithIds.put(ViewIds.containerPhoto, 24);
    sViewsWithIds.put(ViewIds.backgroundView, 25);
    sViewsWithIds.put(ViewIds.bannerView, 26);
    sViewsWithIds.put(ViewIds.viewLock, 27);
  }

  public final View.OnClickListener frameLayoutClickListener;

  public final View.OnClickListener imageViewEndClickListener;

  public final View.OnClickListener imageViewStartClickListener;

  public final View.OnClickListener linearLayoutFooterClickListener;

  public final View.OnClickListener linearLayoutStartClickListener;

  /**
   * Slot 0 isn't passed to the superclass, so it is declared and assigned in this class.
   */
  public final RelativeLayout rootLayout;

  public final View.OnClickListener titleViewClickListener;

  public final View.OnClickListener proViewClickListener;

  /**
   * 0x1 comes from setThemeItem and 0x2 from invalidateAll. Only 0x2 makes executeBindings attach
   * listeners.
   */
  public long mDirtyFlags;

  public FragmentInstallResultBinding(DataBindingComponent bindingComponent, View root) {
    // 28 slots cover indexes 0 to 27. The highest id-mapped slot is 27 (viewLock).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  public FragmentInstallResultBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (com.obrinex.iconchanger.theme.widget.views.widgetTemplate.background.WidgetTemplateBackgroundView) bindings[25]
        , (com.obrinex.iconchanger.theme.widget.views.CustomBannersView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (com.obrinex.iconchanger.theme.widget.views.ProView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
        , (androidx.cardview.widget.CardView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[21]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (android.view.View) bindings[22]
        , (com.airbnb.lottie.LottieAnimationView) bindings[16]
        , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (android.widget.RelativeLayout) bindings[27]
        );
    this.mDirtyFlags = -1L;
    // Clears the tag on each view whose listener is attached later. mapBindings has already filled
    // the array, so the cleared tags are not read again here.
    this.titleView.setTag(null);
    this.frameLayout.setTag(null);
    this.linearLayoutStart.setTag(null);
    this.proView.setTag(null);
    this.imageViewStart.setTag(null);
    this.imageViewEnd.setTag(null);
    // Assigned after super returns, because the superclass constructor doesn't take slot 0.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.linearLayoutFooter.setTag(null);
    setRootTag(root);
    // listeners
    proViewClickListener = new OnClickListener(this, 2);
    // Each ClickHandler id must match a case in handleCallback. titleView gets id 6, so it
    // calls openGuide.
    titleViewClickListener = new OnClickListener(this, 6);
    // The id links to a switch case. For example, id 4 on imageViewEnd reaches case 4 and calls
    // goToMain.
    imageViewEndClickListener = new OnClickListener(this, 4);
    imageViewStartClickListener = new OnClickListener(this, 1);
    linearLayoutStartClickListener = new OnClickListener(this, 7);
    linearLayoutFooterClickListener = new OnClickListener(this, 5);
    // frameLayout gets id 3. A click takes case 3 and calls openCoins.
    frameLayoutClickListener = new OnClickListener(this, 3);
    // Queued last, after all seven listener fields are set, so executeBindings never passes a null
    // listener.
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
    requestRebind();
  }

  @Override
  public void setThemeItem(ThemeListener themeItem) {
    this.themeItem = themeItem;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property id 4. setVariable below doesn't accept that id, so only this setter
    // changes themeItem.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public final void _internalCallbackOnClick(int callbackId, View __internalView) {
    // Read once per click, so every case checks and calls the same listener object. A null
    // themeItem makes every click a no-op.
    final ThemeListener model = themeItem;

    // An id without a case falls through the switch and does nothing.
    switch(callbackId) {
      case 2: {
        // model.openPaywall()
        if (model != null) {
          model.openPaywall();
        }
        break;
      }
      case 6: {
        // model.openGuide()
        if (model != null) {
          model.openGuide();
        }
        break;
      }
      case 4: {
        // model.goToMain()
        if (model != null) {
          model.goToMain();
        }
        break;
      }
      case 1: {
        // model.onBackClicked()
        if (model != null) {
          model.onBackClicked();
        }
        break;
      }
      case 7: {
        // model.onCreateClicked()
        if (model != null) {
          model.onCreateClicked();
        }
        break;
      }
      case 5: {
        // model.onSaveClicked()
        if (model != null) {
          model.onSaveClicked();
        }
        break;
      }
      case 3: {
        // model.openCoins()
        if (model != null) {
          model.openCoins();
        }
        break;
      }
    }
    return;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are cleared under the lock before any listener is set. A setThemeItem during
      // this pass leaves 0x1 for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // click listeners are attached only on a full rebind
    if ((dirtyFlags & 0x2L) != 0) {
      this.titleView.setOnClickListener(titleViewClickListener);
      this.frameLayout.setOnClickListener(frameLayoutClickListener);
      this.linearLayoutStart.setOnClickListener(linearLayoutStartClickListener);
      this.proView.setOnClickListener(proViewClickListener);
      this.imageViewStart.setOnClickListener(imageViewStartClickListener);
      this.imageViewEnd.setOnClickListener(imageViewEndClickListener);
      this.linearLayoutFooter.setOnClickListener(linearLayoutFooterClickListener);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
