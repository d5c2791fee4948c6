package databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.theme.binding.ThemeImageBinder;
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import app.resources.ViewIds;

/**
 * Binds one theme into twelve icon previews and three rounded widget images. Every one of them is
 * rebound on any theme change or full rebind.
 */
public class ItemThemePreviewBinding extends ThemePreviewBinding7 {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Id-only views take slots 16 to 19. Slot 0 is the root and slots 1 to 15 are the tagged image
    // views, so mapBindings needs 20 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.v1, 16);
    sViewsWithIds.put(ViewIds.view4, 17);
    sViewsWithIds.put(ViewIds.v3, 18);
    sViewsWithIds.put(ViewIds.view5, 19);
  }

  public final ConstraintLayout constraintLayout;

  public long mDirtyFlags;

  public ItemThemePreviewBinding(DataBindingComponent bindingComponent, View root) {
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
    // These views keep a fixed string tag instead of having it cleared. The values repeat: "0" to
    // "2" each appear on an image view and on a rounded view, so a tag alone does not identify a
    // view.
    this.firstImageView.setTag("0");
    this.secondImageView.setTag("9");
    this.thirdImageView.setTag("10");
    this.imageView1.setTag("11");
    this.imageView2.setTag("4");
    this.imageView3.setTag("5");
    this.imageView4.setTag("6");
    this.imageView5.setTag("7");
    this.imageView6.setTag("1");
    this.imageView7.setTag("2");
    this.imageView8.setTag("3");
    this.imageView9.setTag("8");
    this.roundedImageView1.setTag("0");
    this.roundedImageView2.setTag("1");
    this.roundedImageView3.setTag("2");
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    setRootTag(root);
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
    requestRebuild();
  }

  @Override
  public void setTheme(Theme theme) {
    this.theme = theme;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebuild();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a theme set during the bind sets bit 0x1 again for the
    // next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The 0x3 test below covers the theme bit 0x1 and the full-rebind bit 0x2. theme is null if
    // setTheme was never called, and it is passed on unchanged.
    com.obrinex.iconchanger.theme.widget.data.model.theme.Theme theme = this.theme;

    // rebind on a theme change or a full rebind
    if ((dirtyFlags & 0x3L) != 0) {
      ThemeImageBinder.bindIconPreview(this.firstImageView, theme);
      ThemeImageBinder.bindIconPreview(this.secondImageView, theme);
      ThemeImageBinder.bindIconPreview(this.thirdImageView, theme);
      ThemeImageBinder.bindIconPreview(this.imageView1, theme);
      ThemeImageBinder.bindIconPreview(this.imageView2, theme);
      ThemeImageBinder.bindIconPreview(this.imageView3, theme);
      ThemeImageBinder.bindIconPreview(this.imageView4, theme);
      ThemeImageBinder.bindIconPreview(this.imageView5, theme);
      ThemeImageBinder.bindIconPreview(this.imageView6, theme);
      ThemeImageBinder.bindIconPreview(this.imageView7, theme);
      ThemeImageBinder.bindIconPreview(this.imageView8, theme);
      ThemeImageBinder.bindIconPreview(this.imageView9, theme);
      // The first and third rounded views use the thumbnail binder; the middle one uses the
      // preview binder.
      ThemeImageBinder.bindWidgetThumbnail(this.roundedImageView1, theme);
      ThemeImageBinder.bindWidgetPreview(this.roundedImageView2, theme);
      ThemeImageBinder.bindWidgetThumbnail(this.roundedImageView3, theme);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            setTheme((Theme) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
