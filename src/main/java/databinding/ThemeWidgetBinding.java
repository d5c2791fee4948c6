/*
 * Binds one Theme to the icon and preview images of a theme preview layout. The constructor maps
 * the root into a 21-slot array and passes twenty views to ItemThemePreviewBinding2. It then tags
 * the icons and previews with index strings, keeps the root and calls t() to mark everything
 * dirty. setTheme sets bit 0x1, and i() takes and clears the bits and, if 0x1 or 0x2 is set, sends
 * all fifteen image views with the theme to ThemeImageBinder.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.ViewIds;
import app.theme.binding.ThemeImageBinder;

public class ThemeWidgetBinding extends ItemThemePreviewBinding2 {
  public static final g1.ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only slots 16 to 20 come from these ids; the constructor also reads slots 1 to 15 and slot
    // 0.
    sViewsWithIds.put(ViewIds.v1, 16);
    sViewsWithIds.put(ViewIds.v2, 17);
    sViewsWithIds.put(ViewIds.view3, 18);
    sViewsWithIds.put(ViewIds.v3, 19);
    sViewsWithIds.put(ViewIds.view5, 20);
  }

  public final ConstraintLayout rootLayout;

  /**
   * -1 sets every bit until t() in the constructor replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ThemeWidgetBinding(g1.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, g1.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  public ThemeWidgetBinding(g1.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 12 is the first view and slot 1 the fifteenth,
    // and each cast assumes that slot holds the listed type.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[13]
        , (AppCompatImageView) bindings[14]
        , (AppCompatImageView) bindings[15]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (RoundedImageView) bindings[7]
        , (RoundedImageView) bindings[2]
        , (RoundedImageView) bindings[1]
        , (ConstraintLayout) bindings[16]
        , (ConstraintLayout) bindings[17]
        , (ConstraintLayout) bindings[19]
        , (View) bindings[18]
        , (View) bindings[20]
        );
    // ivIcon1 to ivIcon8 carry "0" to "7", ivIcon12 to ivIcon15 carry their own numbers, and the
    // three previews carry "0" to "2".
    this.ivIcon1.setTag("0");
    this.ivIcon12.setTag("12");
    this.ivIcon13.setTag("13");
    this.ivIcon14.setTag("14");
    this.ivIcon15.setTag("15");
    this.ivIcon2.setTag("1");
    this.ivIcon3.setTag("2");
    this.ivIcon4.setTag("3");
    this.ivIcon5.setTag("4");
    this.ivIcon6.setTag("5");
    this.ivIcon7.setTag("6");
    this.ivIcon8.setTag("7");
    this.imgPreview1.setTag("0");
    this.imgPreview2.setTag("1");
    this.imgPreview3.setTag("2");
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    C(root);
    t();
  }

  @Override
  public void setTheme(Theme theme) {
    this.theme = theme;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    b(5);
    super.z();
  }

  @Override
  public void i() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Theme theme = this.theme;
    // rebind when the theme changed or everything was invalidated
    if ((dirtyFlags & 3L) != 0) {
      ThemeImageBinder.bindIconPreview(this.ivIcon1, theme);
      ThemeImageBinder.bindIconPreview(this.ivIcon2, theme);
      ThemeImageBinder.bindIconPreview(this.ivIcon3, theme);
      ThemeImageBinder.bindIconPreview(this.ivIcon4, theme);
      ThemeImageBinder.bindIconPreview(this.ivIcon5, theme);
      ThemeImageBinder.bindIconPreview(this.ivIcon6, theme);
      ThemeImageBinder.bindIconPreview(this.ivIcon7, theme);
      ThemeImageBinder.bindIconPreview(this.ivIcon8, theme);
      ThemeImageBinder.bindIconPreview(this.ivIcon12, theme);
      ThemeImageBinder.bindIconPreview(this.ivIcon13, theme);
      ThemeImageBinder.bindIconPreview(this.ivIcon14, theme);
      ThemeImageBinder.bindIconPreview(this.ivIcon15, theme);
      ThemeImageBinder.bindWidgetThumbnail(this.imgPreview1, theme);
      ThemeImageBinder.bindWidgetThumbnail(this.imgPreview2, theme);
      ThemeImageBinder.bindWidgetPreview(this.imgPreview3, theme);
    }
  }

  @Override
  public boolean r() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void t() {
    synchronized(this) {
      // Assigns 0x2 instead of ORing, so a pending 0x1 is replaced, but 0x2 still passes the 3L
      // test in i(), so the theme is rebound anyway.
      mDirtyFlags = 0x2L;
    }
    z();
  }
}
