/*
 * Binds one wallpaper entry. setWallpaper and setThemeEntry store a Wallpaper and a
 * WallpaperDialogListener and request a rebind. Four ClickHandler wrappers send clicks from the
 * item's views back into _internalCallbackOnClick, which reads the current fields at click time
 * and calls the listener, so neither setter changes a view. executeBindings acts only on bit 0x4,
 * set by invalidateAll, when it installs the four click listeners.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Wallpaper;

import callback.ClickHandler;

import ui.wallpaper.WallpaperDialogListener;

public class WallpaperItemBinding extends WallpaperItemBindingBase implements ClickHandler.Listener {
  public static final IncludedLayouts sIncludes = null;

  /**
   * With no id table, mapBindings finds all five views through their data binding tags alone.
   */
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final AppCompatTextView textView;
  // listeners
  public final View.OnClickListener onClickListenerFour;

  public final View.OnClickListener onClickListenerTwo;

  public final View.OnClickListener onClickListenerThree;

  public final View.OnClickListener onClickListenerOne;

  public WallpaperItemBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, WallpaperItemBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public WallpaperItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Each bound view's tag is cleared once the view has been captured in bindings.
    this.firstTextView.setTag(null);
    this.imageView.setTag(null);
    this.secondTextView.setTag(null);
    this.layoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.layoutRoot.setTag(null);
    this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.textView.setTag(null);
    setRootTag(root);
    // listeners
    onClickListenerFour = new ClickHandler(this, 4);
    // The number given to each wrapper is the sourceId it passes to _internalCallbackOnClick when
    // its view is clicked.
    onClickListenerTwo = new ClickHandler(this, 2);
    onClickListenerThree = new ClickHandler(this, 3);
    onClickListenerOne = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resetting to 0x4 asks for the one pass that installs the click listeners; the setters'
        // bits alone install nothing.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setWallpaper(@Nullable Wallpaper Wallpaper) {
    this.mWallpaper = Wallpaper;
    synchronized(this) {
        // Example: after setWallpaper alone the flags are 0x1, and 0x1 & 0x4 is zero, so the next
        // executeBindings changes no view.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setThemeEntry(@Nullable WallpaperDialogListener ThemeEntry) {
    this.mThemeEntry = ThemeEntry;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // 4 is the variable id reported for themeEntry, just as 5 is for wallpaper in setWallpaper.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * Ids map to views through executeBindings: a click on imageView (1) dismisses, secondTextView
   * (2) downloads, firstTextView (3) applies and textView (4) sets the wallpaper. A click with no
   * themeEntry is ignored; wallpaper is passed on as it stands, null included.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // themeEntry
        WallpaperDialogListener themeEntry = mThemeEntry;
        // themeEntry != null
        boolean themeEntryJavaLangObjectNull = false;



        themeEntryJavaLangObjectNull = (themeEntry) != (null);
        if (themeEntryJavaLangObjectNull) {


          themeEntry.onDismiss();
        }
        break;
      }
      case 2: {
        // wallpaper
        Wallpaper wallpaper = mWallpaper;
        // themeEntry != null
        boolean themeEntryJavaLangObjectNull = false;
        // themeEntry
        WallpaperDialogListener themeEntry = mThemeEntry;



        themeEntryJavaLangObjectNull = (themeEntry) != (null);
        if (themeEntryJavaLangObjectNull) {


          themeEntry.onWallpaperDownload(wallpaper);
        }
        break;
      }
      case 3: {
        // wallpaper
        Wallpaper wallpaper = mWallpaper;
        // themeEntry != null
        boolean themeEntryJavaLangObjectNull = false;
        // themeEntry
        WallpaperDialogListener themeEntry = mThemeEntry;



        themeEntryJavaLangObjectNull = (themeEntry) != (null);
        if (themeEntryJavaLangObjectNull) {


          themeEntry.onWallpaperApply(wallpaper);
        }
        break;
      }
      case 4: {
        // themeEntry
        WallpaperDialogListener themeEntry = mThemeEntry;
        // wallpaper
        Wallpaper wallpaper = mWallpaper;
        // themeEntry != null
        boolean themeEntryJavaLangObjectNull = false;



        themeEntryJavaLangObjectNull = (themeEntry) != (null);
        if (themeEntryJavaLangObjectNull) {


          themeEntry.onWallpaperSet(wallpaper);
        }
        break;
      }
    }
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing the flags under one lock means that a setter which runs during this
        // pass keeps its bit for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The listeners never change once set, so only the full-bind bit triggers this block.
    if ((dirtyFlags & 0x4L) != 0) {

      this.imageView.setOnClickListener(onClickListenerOne);
      this.firstTextView.setOnClickListener(onClickListenerThree);
      this.secondTextView.setOnClickListener(onClickListenerTwo);
      this.textView.setOnClickListener(onClickListenerFour);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): wallpaper
      flag 1 (0x2L): themeEntry
      flag 2 (0x4L): null
    flag mapping end*/
}
