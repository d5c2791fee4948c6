/*
 * Abstract base that holds final references to a back icon, five rounded theme images, a scroll
 * view, a status bar view and an anchor view. A subclass's constructor passes them in, and the
 * binding component, root and local field count go straight to ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ThemePreviewBinding extends androidx.databinding.ViewDataBinding {
  
  public final AppCompatImageView backIcon;
  
  public final RoundedImageView themeImage1;
  
  public final RoundedImageView themeImage2;
  
  public final RoundedImageView themeImage3;
  
  public final RoundedImageView themeImage4;
  
  public final RoundedImageView themeImage5;
  
  /**
   * Declared before scrollView but received last in the constructor, so its position in the
   * argument list differs from its place among the fields.
   */
  public final View anchorView;
  
  public final NestedScrollView scrollView;
  
  public final StatusBarView statusBarView;

  /**
   * Callers must follow this parameter order, which ends with scrollView, statusBarView,
   * anchorView; it is not the field order.
   */
  public ThemePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, RoundedImageView themeImage1, RoundedImageView themeImage2,
      RoundedImageView themeImage3, RoundedImageView themeImage4, RoundedImageView themeImage5, NestedScrollView scrollView,
      StatusBarView statusBarView, View anchorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.themeImage1 = themeImage1;
    this.themeImage2 = themeImage2;
    this.themeImage3 = themeImage3;
    this.themeImage4 = themeImage4;
    this.themeImage5 = themeImage5;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
    this.anchorView = anchorView;
  }
}
