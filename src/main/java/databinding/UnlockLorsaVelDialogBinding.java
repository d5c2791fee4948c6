/*
 * Binds the nine views of a dialog inflated from dialog_unlock_diy_widget and holds a
 * LorsaVelUnlockListener in mCallback, whose setter is left abstract. The one-argument inflate
 * forwards to the two-argument form with the default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;

public abstract class UnlockLorsaVelDialogBinding extends androidx.databinding.ViewDataBinding {
  /**
   * mCallback is public and has no getter; what setCallback does with it is left to a subclass.
   */
  public app.lorsavel.LorsaVelUnlockListener mCallback;

  public final FrameLayout flAds;

  public final AppCompatImageView imgClose;

  public final AppCompatImageView imgIcon;

  public final CustomBannersView bannersView;

  public final LinearLayoutCompat layoutAds;

  public final LinearLayoutCompat layoutButton;

  public final AppCompatTextView tvAction;

  public final AppCompatTextView tvInstructions;

  public final AppCompatTextView tvTitle;

  /**
   * Arguments start with imgClose and flAds and end with layoutAds and tvTitle. imgClose and
   * imgIcon share a type, as do layoutButton and layoutAds and the three text views, so swapped
   * arguments still compile.
   */
  public UnlockLorsaVelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, FrameLayout flAds, AppCompatImageView imgIcon,
      CustomBannersView bannersView, LinearLayoutCompat layoutButton,
      AppCompatTextView tvAction, AppCompatTextView tvInstructions, LinearLayoutCompat layoutAds,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAds = flAds;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.bannersView = bannersView;
    this.layoutAds = layoutAds;
    this.layoutButton = layoutButton;
    this.tvAction = tvAction;
    this.tvInstructions = tvInstructions;
    this.tvTitle = tvTitle;
  }

  public abstract void setCallback(app.lorsavel.LorsaVelUnlockListener callback);

  @Deprecated
  public static UnlockLorsaVelDialogBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and the
    // caller must attach it.
    return (UnlockLorsaVelDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.resources.LayoutRes.dialog_unlock_diy_widget, null, false, component);
  }

  /**
   * Preferred form. It forwards with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
   */
  public static UnlockLorsaVelDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
