/*
 * Implements the settings binding. The constructor maps 31 views out of the hierarchy, keeps three
 * unnamed containers privately, creates seven click callbacks each carrying a source id from 1 to
 * 7, and schedules a first pass. That pass, triggered by bit 0x2, attaches the callbacks and sets
 * corner radii. Each click then comes back through _internalCallbackOnClick, which maps the source
 * id to one SettingFragmentListener method. Changing the listener sets bit 0x1 only, which needs
 * no view work because the listener is read at click time.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

@SuppressWarnings("unchecked")
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views known only by id get indexes 11 to 30, while indexes 0 to 10 come from the binding
    // tags of the root and of the views given listeners or radii, so mapBindings fills an array of
    // 31.
    sViewsWithIds.put(R.id.grPremium, 11);
    sViewsWithIds.put(R.id.bannerPremium, 12);
    sViewsWithIds.put(R.id.linearLayoutCompat6, 13);
    sViewsWithIds.put(R.id.linearLayoutCompat7, 14);
    sViewsWithIds.put(R.id.appCompatTextView3, 15);
    sViewsWithIds.put(R.id.appCompatTextView6, 16);
    sViewsWithIds.put(R.id.tvYourLibrary, 17);
    sViewsWithIds.put(R.id.view, 18);
    sViewsWithIds.put(R.id.appCompatImageView2, 19);
    sViewsWithIds.put(R.id.tvHistory, 20);
    sViewsWithIds.put(R.id.tvHelpCenter, 21);
    sViewsWithIds.put(R.id.tvGeneralSetting, 22);
    sViewsWithIds.put(R.id.tvFollowUs, 23);
    sViewsWithIds.put(R.id.appCompatImageView4, 24);
    sViewsWithIds.put(R.id.appCompatTextView2, 25);
    sViewsWithIds.put(R.id.tvFacebookLink, 26);
    sViewsWithIds.put(R.id.linearLayoutCompat5, 27);
    sViewsWithIds.put(R.id.appCompatImageView5, 28);
    sViewsWithIds.put(R.id.appCompatTextView4, 29);
    sViewsWithIds.put(R.id.tvTikTokLink, 30);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  /**
   * Has no public field and is kept here because it receives the widget guide click handler;
   * mboundView8 likewise receives the policy click handler.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
  /**
   * Each callback wraps this binding and a source id, and _internalCallbackOnClick uses that id to
   * choose the listener method; for example mCallback49 carries 2, which selects
   * onIconGuideClicked.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback49;
  @Nullable
  private final android.view.View.OnClickListener mCallback52;
  @Nullable
  private final android.view.View.OnClickListener mCallback50;
  @Nullable
  private final android.view.View.OnClickListener mCallback48;
  @Nullable
  private final android.view.View.OnClickListener mCallback54;
  @Nullable
  private final android.view.View.OnClickListener mCallback53;
  @Nullable
  private final android.view.View.OnClickListener mCallback51;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;

  public FragmentSettingBindingImpl(@NonNull DataBindingComponent root, @NonNull View view) {
    this(root, view, mapBindings(root, view, 31, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast depends on mapBindings having placed the view at the index given by its tag or by
   * sViewsWithIds; a type mismatch at an index throws ClassCastException.
   */
  private FragmentSettingBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
    super(root, view, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (com.obrinex.iconchanger.theme.widget.views.RoundedConstrainLayout) bindings[9]
        , (com.obrinex.iconchanger.theme.widget.views.RoundedConstrainLayout) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (com.obrinex.iconchanger.theme.widget.views.RoundedConstrainLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (android.view.View) bindings[18]
        );
    // Tags on the eleven tagged views, indexes 0 to 10, are cleared once those views are mapped;
    // setRootTag then records this binding on the root view.
    this.constraintLayout.setTag(null);
    this.layoutFollowUs.setTag(null);
    this.layoutGeneralSetting.setTag(null);
    this.linearLayoutCompat.setTag(null);
    this.linearLayoutCompat2.setTag(null);
    this.linearLayoutCompat3.setTag(null);
    this.linearLayoutCompat4.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
    this.mboundView8.setTag(null);
    this.roundedConstrainLayout.setTag(null);
    setRootTag(view);
    // listeners
    mCallback49 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 2);
    // All seven callbacks must exist before invalidateAll, because the first executeBindings pass
    // hands them to the views.
    mCallback52 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 5);
    mCallback50 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 3);
    mCallback48 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
    mCallback54 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 7);
    mCallback53 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 6);
    mCallback51 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the setup bit that executeBindings tests, separate from the listener bit 0x1, so
        // invalidateAll reapplies every click handler and radius.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the listener's variable id, the same id passed to notifyPropertyChanged; any other id
    // returns false, reporting that the variable was not taken.
    if (3 == variableId) {
      setListener((com.obrinex.iconchanger.theme.widget.screens.main.fragments.setting.SettingFragmentListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.main.fragments.setting.SettingFragmentListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Sets only the listener bit; executeBindings acts on 0x2, and the callbacks read mListener
      // at click time, so the new listener takes effect without reattaching handlers.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under the lock, so a setListener or invalidateAll racing with
      // this pass sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obrinex.iconchanger.theme.widget.screens.main.fragments.setting.SettingFragmentListener listener = mListener;
    // For example, after invalidateAll the flags are 0x2, so 0x2 & 0x2 is nonzero and all setup
    // below runs; a lone setListener leaves 0x1, and 0x1 & 0x2 is 0, so nothing is redone.
    if ((dirtyFlags & 0x2L) != 0) {
      this.constraintLayout.setOnClickListener(mCallback54);
      // getDimension turns _20sdp into pixels for the current display, and that value becomes the
      // corner radius.
      this.layoutFollowUs.setRadius(this.layoutFollowUs.getResources().getDimension(com.intuit.sdp.R.dimen._20sdp));
      this.layoutGeneralSetting.setRadius(this.layoutGeneralSetting.getResources().getDimension(com.intuit.sdp.R.dimen._20sdp));
      this.linearLayoutCompat.setOnClickListener(mCallback48);
      this.linearLayoutCompat2.setOnClickListener(mCallback49);
      this.linearLayoutCompat3.setOnClickListener(mCallback51);
      this.linearLayoutCompat4.setOnClickListener(mCallback52);
      this.mboundView4.setOnClickListener(mCallback50);
      this.mboundView8.setOnClickListener(mCallback53);
      this.roundedConstrainLayout.setRadius(this.roundedConstrainLayout.getResources().getDimension(com.intuit.sdp.R.dimen._20sdp));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids map as 1 theme guide, 2 icon guide, 3 widget guide, 4 feedback, 5 check update, 6
    // policy and 7 Facebook, following the ids given to the callbacks in the constructor.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.obrinex.iconchanger.theme.widget.screens.main.fragments.setting.SettingFragmentListener listener = mListener;
        // mListener is copied to a local once, so a listener swapped on another thread cannot turn
        // null between the check and the call; a null listener makes the click do nothing.
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onThemeGuideClicked();
        }
        break;
      }
      case 2: {
        com.obrinex.iconchanger.theme.widget.screens.main.fragments.setting.SettingFragmentListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onIconGuideClicked();
        }
        break;
      }
      case 3: {
        com.obrinex.iconchanger.theme.widget.screens.main.fragments.setting.SettingFragmentListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onWidgetGuideClicked();
        }
        break;
      }
      case 4: {
        com.obrinex.iconchanger.theme.widget.screens.main.fragments.setting.SettingFragmentListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onFeedbackClicked();
        }
        break;
      }
      case 5: {
        com.obrinex.iconchanger.theme.widget.screens.main.fragments.setting.SettingFragmentListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onCheckUpdateClicked();
        }
        break;
      }
      case 6: {
        com.obrinex.iconchanger.theme.widget.screens.main.fragments.setting.SettingFragmentListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onPolicyClicked();
        }
        break;
      }
      case 7: {
        com.obrinex.iconchanger.theme.widget.screens.main.fragments.setting.SettingFragmentListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
          listener.onFacebookClicked();
        }
        break;
      }
      // Any id outside 1 to 7 is ignored.
      default:
        break;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
    flag mapping end*/
}
