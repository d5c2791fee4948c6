/*
 * Extends ThemePreviewBinding6 and passes a Theme to ThemeImageBinder for nineteen preview image
 * views. The constructor takes views from a 26-slot array into the superclass, tags each preview,
 * and marks everything dirty through t(). setTheme stores the theme and raises bit 0x1. i() reads
 * and clears the bits under the lock and, if any were set, rebinds every preview from the current
 * theme. dirtyFlags is the shared state, and every read or write of it holds synchronized(this).
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.makeramen.roundedimageview.RoundedImageView;

import app.theme.binding.ThemeImageBinder;
import g1.e_2;
import g1.g_2;
import app.resources.ViewIds;

public class ThemeDetailBinding3 extends ThemePreviewBinding6 {

  public static final g_2.i_2 sIncludes = null;

  /**
   * Maps six view ids to array slots 20 to 25. The constructor casts slots 20, 22 and 24 to
   * ConstraintLayout, so the views with ids v1, v2 and v3 must be ConstraintLayouts or
   * construction throws ClassCastException.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.v1, 20);
        sViewsWithIds.put(ViewIds.view4, 21);
        sViewsWithIds.put(ViewIds.v2, 22);
        sViewsWithIds.put(ViewIds.view3, 23);
        sViewsWithIds.put(ViewIds.v3, 24);
        sViewsWithIds.put(ViewIds.view5, 25);
    }

  /**
   * setTheme sets bit 0x1 and t() sets bit 0x2, and i() acts on either. The initial -1 reads as
   * pending, but t() in the constructor replaces it with 0x2.
   */
  public long dirtyFlags = -1L;

  public final ConstraintLayout root;

  public ThemeDetailBinding3(e_2 bindingComponent, View root) {
    // 26 is one more than slot 25, the highest slot the constructor reads.
    this(bindingComponent, root, g_2.w(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  public ThemeDetailBinding3(e_2 bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (AppCompatImageView) bindings[16]
          , (AppCompatImageView) bindings[3]
          , (AppCompatImageView) bindings[4]
          , (AppCompatImageView) bindings[5]
          , (AppCompatImageView) bindings[12]
          , (AppCompatImageView) bindings[13]
          , (AppCompatImageView) bindings[14]
          , (AppCompatImageView) bindings[15]
          , (AppCompatImageView) bindings[17]
          , (AppCompatImageView) bindings[18]
          , (AppCompatImageView) bindings[19]
          , (AppCompatImageView) bindings[7]
          , (AppCompatImageView) bindings[8]
          , (AppCompatImageView) bindings[9]
          , (AppCompatImageView) bindings[10]
          , (AppCompatImageView) bindings[2]
          , (RoundedImageView) bindings[11]
          , (RoundedImageView) bindings[6]
          , (RoundedImageView) bindings[1]
          , (ConstraintLayout) bindings[20]
          , (ConstraintLayout) bindings[22]
          , (ConstraintLayout) bindings[24]
          , (View) bindings[23]
          , (View) bindings[21]
          , (View) bindings[25]
           );
    // The tags are fixed strings, not indexes in field order. ivPreview17 to ivPreview19 restart
    // at "0", so the same tag appears twice, as on ivPreview1 and ivPreview17.
    this.ivPreview1.setTag("0");
    this.ivPreview2.setTag("9");
    this.ivPreview3.setTag("10");
    this.ivPreview4.setTag("11");
    this.ivPreview5.setTag("12");
    this.ivPreview6.setTag("13");
    this.ivPreview7.setTag("14");
    this.ivPreview8.setTag("15");
    this.ivPreview9.setTag("1");
    this.ivPreview10.setTag("2");
    this.ivPreview11.setTag("3");
    this.ivPreview12.setTag("4");
    this.ivPreview13.setTag("5");
    this.ivPreview14.setTag("6");
    this.ivPreview15.setTag("7");
    this.ivPreview16.setTag("8");
    this.ivPreview17.setTag("0");
    this.ivPreview18.setTag("1");
    this.ivPreview19.setTag("2");
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    C(root);
    t(); // initiate bindings
  }
  @Override
  public void setTheme(final Theme theme) {
    this.theme = theme;
    synchronized(this) {
      // OR keeps any bit already pending. For example, a pending 0x2 from t() stays set when 0x1
      // is added, giving 0x3.
      dirtyFlags |= 0x1L;
    }
    // notify observers of the changed variable
    b(5);
    super.z();
  }
    @Override
    public void i() {
        long dirtyFlags;
        // Copying and clearing happen in one locked step, so a setTheme that runs after the clear
        // leaves a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Theme oldTheme = this.theme;
      // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 is 2, so all
      // previews bind. With flags 0, nothing is rebound.
      if ((dirtyFlags & 0x3L) != 0) {
                ThemeImageBinder.bindIconPreview(this.ivPreview1, oldTheme);
                ThemeImageBinder.bindIconPreview(this.ivPreview2, oldTheme);
                ThemeImageBinder.bindIconPreview(this.ivPreview3, oldTheme);
                ThemeImageBinder.bindIconPreview(this.ivPreview4, oldTheme);
                ThemeImageBinder.bindIconPreview(this.ivPreview5, oldTheme);
                ThemeImageBinder.bindIconPreview(this.ivPreview6, oldTheme);
                ThemeImageBinder.bindIconPreview(this.ivPreview7, oldTheme);
                ThemeImageBinder.bindIconPreview(this.ivPreview8, oldTheme);
                ThemeImageBinder.bindIconPreview(this.ivPreview9, oldTheme);
                ThemeImageBinder.bindIconPreview(this.ivPreview10, oldTheme);
                ThemeImageBinder.bindIconPreview(this.ivPreview11, oldTheme);
                ThemeImageBinder.bindIconPreview(this.ivPreview12, oldTheme);
                ThemeImageBinder.bindIconPreview(this.ivPreview13, oldTheme);
                ThemeImageBinder.bindIconPreview(this.ivPreview14, oldTheme);
                ThemeImageBinder.bindIconPreview(this.ivPreview15, oldTheme);
                ThemeImageBinder.bindIconPreview(this.ivPreview16, oldTheme);
                ThemeImageBinder.bindWidgetThumbnail(this.ivPreview17, oldTheme);
                ThemeImageBinder.bindWidgetThumbnail(this.ivPreview18, oldTheme);
                ThemeImageBinder.bindWidgetThumbnail(this.ivPreview19, oldTheme);
            }
    }


    @Override
    public boolean r() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void t() {
        synchronized(this) { // need to tell views are dirty
            // Plain assignment replaces a pending 0x1 with 0x2. Both bits trigger the same full
            // rebind in i(), so no update is skipped.
            this.dirtyFlags = 0x2L;
        }
        z();
    }
}
