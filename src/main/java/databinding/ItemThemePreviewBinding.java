/*
 * Binds a theme preview card that shows fifteen images drawn from one Theme. The 20-slot array
 * from mapBindings supplies slots 1 to 19 to the superclass, and slot 0 becomes constraintLayout.
 * The constructor puts a fixed string tag on each image and queues a full rebind. setTheme stores
 * the theme, notifies listeners and marks bit 0x1. executeBindings rebinds all fifteen images with
 * ThemeImageBinder whenever either dirty bit is set. setVariable sends id 5 to setTheme, so a
 * generic variable set also works.
 */
package databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.theme.binding.ThemeImageBinder;
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import app.resources.ViewIds;

public class ItemThemePreviewBinding extends ThemePreviewBinding7 {
  public static final IncludedLayouts sIncludes;

  /**
   * Only slots 16 to 19 are found by id. Slots 0 to 15 are filled by mapBindings without this
   * table.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.v1, 16);
    sViewsWithIds.put(ViewIds.view4, 17);
    sViewsWithIds.put(ViewIds.v3, 18);
    sViewsWithIds.put(ViewIds.view5, 19);
  }

  /**
   * Slot 0, kept here because the superclass doesn't receive it.
   */
  public final ConstraintLayout constraintLayout;

  public long mDirtyFlags;

  public ItemThemePreviewBinding(DataBindingComponent bindingComponent, View root) {
    // 20 slots hold indexes 0 to 19. The highest id-mapped slot is 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public ItemThemePreviewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[19]
        );
    this.mDirtyFlags = -1L;
    // These tags stay on the views, because executeBindings doesn't change them. imageThirteen to
    // imageFifteen reuse "0", "1" and "2", so a tag alone doesn't identify one view.
    this.imageOne.setTag("0");
    this.imageTwo.setTag("9");
    this.imageThree.setTag("10");
    this.imageFour.setTag("11");
    this.imageFive.setTag("4");
    this.imageSix.setTag("5");
    this.imageSeven.setTag("6");
    this.imageEight.setTag("7");
    this.imageNine.setTag("1");
    this.imageTen.setTag("2");
    this.imageEleven.setTag("3");
    this.imageTwelve.setTag("8");
    this.imageThirteen.setTag("0");
    this.imageFourteen.setTag("1");
    this.imageFifteen.setTag("2");
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    setRootTag(root);
    // Queues the first pass. theme may still be null then, and it is passed as is to each
    // ThemeImageBinder call.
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
  public void setTheme(Theme theme) {
    this.theme = theme;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 5 is the same id that setVariable accepts.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are cleared, so a setTheme that runs after the clear is handled by the
    // next pass.
    com.obrinex.iconchanger.theme.widget.data.model.theme.Theme theme = this.theme;

    // rebind on a theme change or a full rebind
    if ((dirtyFlags & 0x3L) != 0) {
      ThemeImageBinder.bindIconPreview(this.imageOne, theme);
      ThemeImageBinder.bindIconPreview(this.imageTwo, theme);
      ThemeImageBinder.bindIconPreview(this.imageThree, theme);
      ThemeImageBinder.bindIconPreview(this.imageFour, theme);
      ThemeImageBinder.bindIconPreview(this.imageFive, theme);
      ThemeImageBinder.bindIconPreview(this.imageSix, theme);
      ThemeImageBinder.bindIconPreview(this.imageSeven, theme);
      ThemeImageBinder.bindIconPreview(this.imageEight, theme);
      ThemeImageBinder.bindIconPreview(this.imageNine, theme);
      ThemeImageBinder.bindIconPreview(this.imageTen, theme);
      ThemeImageBinder.bindIconPreview(this.imageEleven, theme);
      ThemeImageBinder.bindIconPreview(this.imageTwelve, theme);
      // The last three images use the widget binders instead of bindIconPreview.
      ThemeImageBinder.bindWidgetThumbnail(this.imageThirteen, theme);
      ThemeImageBinder.bindWidgetPreview(this.imageFourteen, theme);
      ThemeImageBinder.bindWidgetThumbnail(this.imageFifteen, theme);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for id 5, after casting and storing the theme. Any other id returns
        // false and changes nothing.
        if (5 == variableId) {
            setTheme((Theme) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, because the superclass got a local field count of 0.
        return false;
    }
}
