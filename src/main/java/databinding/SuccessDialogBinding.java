/*
 * Binds a success dialog layout holding sixteen rounded icon images, three background frames, two
 * constraint containers and a divider, all as final fields. The only mutable state is the
 * InstallResult, kept in a public field and set through the abstract setInstallResult. inflate
 * takes only an inflater: it adds the default binding component, and inflateInternal always
 * inflates layout_success_5 with no parent and attachToRoot false. The result is a detached root
 * that the caller places itself, such as in a dialog.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutRes;

public abstract class SuccessDialogBinding extends ViewDataBinding {

  /**
   * The sixteen icon fields run from ivIconApp1 to ivIconApp16 in constructor order; the binding
   * holds them in separate fields, not an array, so code working on all of them must list each
   * one.
   */
  public final RoundedImageView ivIconApp1;

  public final RoundedImageView ivIconApp2;

  public final RoundedImageView ivIconApp3;

  public final RoundedImageView ivIconApp4;

  public final RoundedImageView ivIconApp5;

  public final RoundedImageView ivIconApp6;

  public final RoundedImageView ivIconApp7;

  public final RoundedImageView ivIconApp8;

  public final RoundedImageView ivIconApp9;

  public final RoundedImageView ivIconApp10;

  public final RoundedImageView ivIconApp11;

  public final RoundedImageView ivIconApp12;

  public final RoundedImageView ivIconApp13;

  public final RoundedImageView ivIconApp14;

  public final RoundedImageView ivIconApp15;

  public final RoundedImageView ivIconApp16;

  /**
   * Three separate FrameLayout backgrounds, each passed in by the constructor.
   */
  public final FrameLayout backgroundIcon1;

  public final FrameLayout backgroundIcon2;

  public final FrameLayout backgroundIcon3;

  /**
   * containerTop and containerBottom are separate ConstraintLayout references.
   */
  public final ConstraintLayout containerTop;

  public final ConstraintLayout containerBottom;

  public final View divider11;

  /**
   * Not final; it holds the result last given to the implementation of setInstallResult.
   */
  public InstallResult installResult;

  /**
   * With twenty-two view parameters, order is the only thing that links an argument to its field;
   * arguments of the same type that are swapped still compile.
   */
  public SuccessDialogBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final RoundedImageView ivIconApp1, final RoundedImageView ivIconApp2,
      final RoundedImageView ivIconApp3, final RoundedImageView ivIconApp4,
      final RoundedImageView ivIconApp5, final RoundedImageView ivIconApp6,
      final RoundedImageView ivIconApp7, final RoundedImageView ivIconApp8,
      final RoundedImageView ivIconApp9, final RoundedImageView ivIconApp10,
      final RoundedImageView ivIconApp11, final RoundedImageView ivIconApp12,
      final RoundedImageView ivIconApp13, final RoundedImageView ivIconApp14,
      final RoundedImageView ivIconApp15, final RoundedImageView ivIconApp16,
      final FrameLayout backgroundIcon1, final FrameLayout backgroundIcon2,
      final FrameLayout backgroundIcon3, final ConstraintLayout containerTop,
      final ConstraintLayout containerBottom, final View divider11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconApp1 = ivIconApp1;
    this.ivIconApp2 = ivIconApp2;
    this.ivIconApp3 = ivIconApp3;
    this.ivIconApp4 = ivIconApp4;
    this.ivIconApp5 = ivIconApp5;
    this.ivIconApp6 = ivIconApp6;
    this.ivIconApp7 = ivIconApp7;
    this.ivIconApp8 = ivIconApp8;
    this.ivIconApp9 = ivIconApp9;
    this.ivIconApp10 = ivIconApp10;
    this.ivIconApp11 = ivIconApp11;
    this.ivIconApp12 = ivIconApp12;
    this.ivIconApp13 = ivIconApp13;
    this.ivIconApp14 = ivIconApp14;
    this.ivIconApp15 = ivIconApp15;
    this.ivIconApp16 = ivIconApp16;
    this.backgroundIcon1 = backgroundIcon1;
    this.backgroundIcon2 = backgroundIcon2;
    this.backgroundIcon3 = backgroundIcon3;
    this.containerTop = containerTop;
    this.containerBottom = containerBottom;
    this.divider11 = divider11;
  }

  @Deprecated
  public static SuccessDialogBinding inflateInternal(final LayoutInflater inflater, final Object component) {
    // A null parent with attachToRoot false means the root gets no layout parameters from a parent
    // and is returned unattached.
    return ViewDataBinding.<SuccessDialogBinding>inflateInternal(inflater, LayoutRes.layout_success_5, null, false,
        component);
  }

  public static SuccessDialogBinding inflate(final LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null until one is registered.
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so the implementation chooses how to store the result and which of the icon and
   * container views to update.
   */
  public abstract void setInstallResult(InstallResult installResult);
}
