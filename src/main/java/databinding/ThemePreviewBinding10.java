/*
 * Binds a theme preview layout whose fifteen image views are filled from a single Theme. The
 * constructor maps eighteen slots, passes the views to the superclass, gives each bound image a
 * fixed string tag and starts a rebind. setTheme and invalidateAll set bits in a dirty mask, and
 * executeBindings clears the mask under the lock. If either bit was set, it sends every image
 * through a ThemeImageBinder method. Bit 0x1 marks a theme change and 0x2 a full invalidate.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.makeramen.roundedimageview.RoundedImageView;

import app.theme.binding.ThemeImageBinder;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import app.resources.ViewIds;

public class ThemePreviewBinding10 extends ThemePreviewBinding9 {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Only the two constraint layouts without expressions are mapped here, at slots 16 and 17; slots
   * 1 to 15 hold the bound images and slot 0 the root.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  // positions of the views without binding expressions in the bindings array
  static {
    viewIdToIndex.put(ViewIds.v1, 16);
    viewIdToIndex.put(ViewIds.v2, 17);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public ThemePreviewBinding10(final DataBindingComponent bindingComponent, final View root) {
    // Eighteen slots: the root, fifteen bound image views and the two layouts from viewIdToIndex.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIdToIndex));
  }

  public ThemePreviewBinding10(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Each slot is cast to the type its parameter position requires in the superclass constructor,
    // so indices and order must stay aligned.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[6],
        (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[13],
        (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[5], (RoundedImageView) bindings[11], (RoundedImageView) bindings[9],
        (RoundedImageView) bindings[10], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[17]);
    // Instead of clearing the lookup tag, each bound image is given a fixed string tag that stays
    // on the view after construction; only the root's tag is set to null.
    this.ivIcon1.setTag("0");
    this.ivIcon2.setTag("9");
    this.ivIcon3.setTag("10");
    this.ivThumb1.setTag("11");
    this.ivThumb2.setTag("1");
    this.ivThumb3.setTag("2");
    this.ivThumb4.setTag("3");
    this.ivThumb5.setTag("4");
    this.ivThumb6.setTag("5");
    this.ivThumb7.setTag("6");
    this.ivThumb8.setTag("7");
    this.ivThumb9.setTag("8");
    this.ivPreview1.setTag("0");
    this.ivPreview2.setTag("1");
    this.ivPreview3.setTag("2");
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after all tags are set, so the first bind works on fully prepared views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 means everything; assigning it replaces the starting -1, and it passes the 0x3 mask in
      // executeBindings.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from any setTheme or invalidateAll until executeBindings zeroes the mask under the
      // same lock.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setTheme(final Theme theme) {
    this.theme = theme;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // The property id here is 5, the id this layout uses for its theme variable.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing in one locked step means a setTheme call that arrives during binding
      // sets a fresh bit and schedules another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final Theme theme = this.theme;
    // Either bit triggers the full pass. For example, setTheme alone gives 0x1, and 0x1 & 0x3 is
    // 1, so all fifteen images are bound again from the same theme.
    if ((dirtyFlags & 0x3L) != 0) {
      // The three ivIcon views and the nine ivThumb views, twelve in all, go through
      // bindIconPreview.
      ThemeImageBinder.bindIconPreview(this.ivIcon1, theme);
      ThemeImageBinder.bindIconPreview(this.ivIcon2, theme);
      ThemeImageBinder.bindIconPreview(this.ivIcon3, theme);
      ThemeImageBinder.bindIconPreview(this.ivThumb1, theme);
      ThemeImageBinder.bindIconPreview(this.ivThumb2, theme);
      ThemeImageBinder.bindIconPreview(this.ivThumb3, theme);
      ThemeImageBinder.bindIconPreview(this.ivThumb4, theme);
      ThemeImageBinder.bindIconPreview(this.ivThumb5, theme);
      ThemeImageBinder.bindIconPreview(this.ivThumb6, theme);
      ThemeImageBinder.bindIconPreview(this.ivThumb7, theme);
      ThemeImageBinder.bindIconPreview(this.ivThumb8, theme);
      ThemeImageBinder.bindIconPreview(this.ivThumb9, theme);
      // ivPreview1 goes through bindWidgetPreview, while ivPreview2 and ivPreview3 go through
      // bindWidgetThumbnail.
      ThemeImageBinder.bindWidgetPreview(this.ivPreview1, theme);
      ThemeImageBinder.bindWidgetThumbnail(this.ivPreview2, theme);
      ThemeImageBinder.bindWidgetThumbnail(this.ivPreview3, theme);
    }
  }
}
