/*
 * Defines the abstract data binding for the fragment_setting layout, holding a final field for
 * each view that has an id and a bindable SettingFragmentListener. The concrete binding fills the
 * fields from one mapped view array, attaches click handlers and sets corner radii on the rounded
 * containers. Its handlers forward clicks to whichever listener is current when the click happens.
 * Callers obtain an instance through the static inflate or bind overloads. Every overload passes
 * the layout id to ViewDataBinding and uses DataBindingUtil's default component when none is
 * given.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.setting.SettingFragmentListener;
import com.obrinex.iconchanger.theme.widget.views.RoundedConstrainLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final RoundedImageView bannerPremium;

  /**
   * The concrete binding attaches a click handler here that calls onFacebookClicked on the current
   * listener.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Group grPremium;

  /**
   * The concrete binding sets its corner radius to the _20sdp dimension on the setup pass.
   */
  @NonNull
  public final RoundedConstrainLayout layoutFollowUs;

  @NonNull
  public final RoundedConstrainLayout layoutGeneralSetting;

  /**
   * Clicks on this view reach onThemeGuideClicked; clicks on linearLayoutCompat2 reach
   * onIconGuideClicked.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  /**
   * Clicks on this view reach onFeedbackClicked; clicks on linearLayoutCompat4 reach
   * onCheckUpdateClicked.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  /**
   * Typed as a ConstraintLayout; the concrete binding gives it no listener or attribute, only a
   * field found by id.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat5;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat6;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat7;

  /**
   * Receives the same _20sdp corner radius as the other two rounded containers.
   */
  @NonNull
  public final RoundedConstrainLayout roundedConstrainLayout;

  @NonNull
  public final AppCompatTextView tvFacebookLink;

  @NonNull
  public final AppCompatTextView tvFollowUs;

  @NonNull
  public final AppCompatTextView tvGeneralSetting;

  @NonNull
  public final AppCompatTextView tvHelpCenter;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvTikTokLink;

  @NonNull
  public final AppCompatTextView tvYourLibrary;

  @NonNull
  public final View view;

  /**
   * The concrete binding's click handlers read this field at click time, so replacing it redirects
   * clicks without reattaching handlers; null makes every click a no-op.
   */
  @Bindable
  protected SettingFragmentListener mListener;

  /**
   * The argument order must match the casts in the concrete constructor, which pulls each view
   * from its own index of the mapped array.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView4,
      AppCompatImageView appCompatImageView5, AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView6, RoundedImageView bannerPremium,
      ConstraintLayout constraintLayout, Group grPremium,
      RoundedConstrainLayout layoutFollowUs, RoundedConstrainLayout layoutGeneralSetting,
      LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2,
      LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4,
      ConstraintLayout linearLayoutCompat5, LinearLayoutCompat linearLayoutCompat6,
      LinearLayoutCompat linearLayoutCompat7, RoundedConstrainLayout roundedConstrainLayout,
      AppCompatTextView tvFacebookLink, AppCompatTextView tvFollowUs,
      AppCompatTextView tvGeneralSetting, AppCompatTextView tvHelpCenter,
      AppCompatTextView tvHistory, AppCompatTextView tvTikTokLink,
      AppCompatTextView tvYourLibrary, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView6 = appCompatTextView6;
    this.bannerPremium = bannerPremium;
    this.constraintLayout = constraintLayout;
    this.grPremium = grPremium;
    this.layoutFollowUs = layoutFollowUs;
    this.layoutGeneralSetting = layoutGeneralSetting;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.linearLayoutCompat6 = linearLayoutCompat6;
    this.linearLayoutCompat7 = linearLayoutCompat7;
    this.roundedConstrainLayout = roundedConstrainLayout;
    this.tvFacebookLink = tvFacebookLink;
    this.tvFollowUs = tvFollowUs;
    this.tvGeneralSetting = tvGeneralSetting;
    this.tvHelpCenter = tvHelpCenter;
    this.tvHistory = tvHistory;
    this.tvTikTokLink = tvTikTokLink;
    this.tvYourLibrary = tvYourLibrary;
    this.view = view;
  }

  /**
   * The concrete binding stores the listener, sets its dirty bit, notifies property observers and
   * requests a rebind.
   */
  public abstract void setListener(@Nullable SettingFragmentListener listener);

  @Nullable
  public SettingFragmentListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container layout params until
    // it is added somewhere.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_setting hierarchy, and the cast assumes the binding
    // for that layout is of this type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
