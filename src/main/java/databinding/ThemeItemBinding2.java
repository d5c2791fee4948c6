/*
 * Binds the eleven views of a theme list item and carries the item's Theme and a
 * WallpaperInstallListener. setTheme and setListener are left abstract for a subclass. getTheme
 * only returns mTheme, which stays null until something assigns it.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ThemeItemBinding2 extends g1.g_2 {
  public final ConstraintLayout content;

  public final RoundedImageView ivBottom;

  public final AppCompatImageView ivChoose;

  public final RoundedImageView ivTop;

  public final RoundedImageView ivTouchIcon;

  public final AppCompatImageView lock;

  public final ProgressBar progress;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvPrice;

  public final LinearLayoutCompat layoutInfo;

  public final LinearLayoutCompat layoutAction;

  public Theme mTheme;

  /**
   * mListener has no getter here; only the abstract setListener takes one.
   */
  public app.screen.wallpaperinstall.WallpaperInstallListener mListener;

  /**
   * tvName comes first among the arguments though it is declared late. ivBottom, ivTop and
   * ivTouchIcon share a type, as do layoutInfo and layoutAction, so swapping them still compiles.
   */
  public ThemeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName, RoundedImageView ivBottom, AppCompatImageView ivChoose,
      RoundedImageView ivTop, RoundedImageView ivTouchIcon, AppCompatImageView lock,
      ProgressBar progress, ConstraintLayout content, AppCompatTextView tvPrice,
      LinearLayoutCompat layoutInfo, LinearLayoutCompat layoutAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivBottom = ivBottom;
    this.ivChoose = ivChoose;
    this.ivTop = ivTop;
    this.ivTouchIcon = ivTouchIcon;
    this.lock = lock;
    this.progress = progress;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.layoutInfo = layoutInfo;
    this.layoutAction = layoutAction;
  }

  public abstract void setTheme(Theme theme);

  public Theme getTheme() {
    return mTheme;
  }

  public abstract void setListener(app.screen.wallpaperinstall.WallpaperInstallListener listener);
}
