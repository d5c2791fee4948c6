/*
 * Binds a layout of nineteen rounded images, two icons, dividers and frames to an InstallResult.
 * The constructor maps 32 view slots, passes 27 of them to LayoutSuccessBinding2, keeps the root
 * and four more here, tags the images and calls invalidateAll. Each executeBindings pass hands the
 * current installResult to InstallResultBindings for every image, using the shortcut, wallpaper,
 * widget or square-widget binder depending on the view. The pass that carries bit 0x2 also sets
 * corner ratios, width ratios and backgrounds. setInstallResult, directly or through setVariable
 * with id 5, is the way in: it marks bit 0x1 and requests a rebind.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.theme.binding.InstallResultBindings;
import app.resources.ViewIds;

import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Dirty bits: 0x1 is installResult and 0x2 is set by invalidateAll() for the first pass. Either bit rebinds
 * the images, but the fixed ratios and backgrounds are applied only on 0x2.
 */
public class InstallResultBinding4 extends LayoutSuccessBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 25 to 31 are found by view id through this table. The constructor passes all seven of
     * them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutWidget1, 25);
        sViewsWithIds.put(ViewIds.v2, 26);
        sViewsWithIds.put(ViewIds.view6, 27);
        sViewsWithIds.put(ViewIds.view7, 28);
        sViewsWithIds.put(ViewIds.v3, 29);
        sViewsWithIds.put(ViewIds.layoutWidget2, 30);
        sViewsWithIds.put(ViewIds.view5, 31);
    }

    // views
    public final ConstraintLayout rootLayout;
    public final View viewTopDivider;
    public final AppCompatImageView ivBottomIcon;
    public final View viewBottomDivider;
    public final AppCompatImageView ivTopIcon;

    /**
     * Holds the pending bits between setInstallResult or invalidateAll and the next
     * executeBindings. It is -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public InstallResultBinding4(DataBindingComponent bindingComponent, View root) {
        // 32 is the slot count: 0 for the root, 1 to 24 for views not in sViewsWithIds, and 25 to
        // 31 from that table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public InstallResultBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the 32 slots, 27 go to the superclass in its parameter order, not in slot order. Slot
        // 0 and slots 3, 4, 14 and 15 stay in this class.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[21], (RoundedImageView) bindings[16],
                (RoundedImageView) bindings[17], (RoundedImageView) bindings[18],
                (RoundedImageView) bindings[19], (RoundedImageView) bindings[5], (RoundedImageView) bindings[7],
                (RoundedImageView) bindings[6], (RoundedImageView) bindings[22], (RoundedImageView) bindings[8],
                (RoundedImageView) bindings[9], (RoundedImageView) bindings[10], (RoundedImageView) bindings[11],
                (RoundedImageView) bindings[12], (RoundedImageView) bindings[23], (RoundedImageView) bindings[24],
                (RoundedImageView) bindings[1], (RoundedImageView) bindings[2], (RoundedImageView) bindings[13],
                (FrameLayout) bindings[25], (FrameLayout) bindings[30], (ConstraintLayout) bindings[26],
                (ConstraintLayout) bindings[29], (View) bindings[20], (View) bindings[31], (View) bindings[27],
                (View) bindings[28]);
        // Each image except ivImage17 gets a fixed string tag instead of null. The values are not
        // in field order, and some repeat: ivImage1 and ivImage19 share "0", and ivImage9 and
        // ivImage18 share "1", so a tag alone does not single out one image.
        this.ivImage1.setTag("0");
        this.ivImage2.setTag("4");
        this.ivImage3.setTag("5");
        this.ivImage4.setTag("6");
        this.ivImage5.setTag("7");
        this.ivImage6.setTag("8");
        this.ivImage7.setTag("9");
        this.ivImage8.setTag("10");
        this.ivImage9.setTag("1");
        this.ivImage10.setTag("11");
        this.ivImage11.setTag("12");
        this.ivImage12.setTag("13");
        this.ivImage13.setTag("14");
        this.ivImage14.setTag("15");
        this.ivImage15.setTag("2");
        this.ivImage16.setTag("3");
        // ivImage17 is the only image whose tag is cleared to null.
        this.ivImage17.setTag(null);
        this.ivImage18.setTag("1");
        this.ivImage19.setTag("0");
        // The root and the four views kept here have their tags cleared, like viewA from the
        // superclass below.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewTopDivider = (View) bindings[14];
        this.viewTopDivider.setTag(null);
        this.ivBottomIcon = (AppCompatImageView) bindings[15];
        this.ivBottomIcon.setTag(null);
        this.viewBottomDivider = (View) bindings[3];
        this.viewBottomDivider.setTag(null);
        this.ivTopIcon = (AppCompatImageView) bindings[4];
        this.ivTopIcon.setTag(null);
        this.viewA.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first pass it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts, so after construction this stays true until the first
        // executeBindings clears bit 0x2.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setInstallResult(InstallResult InstallResult) {
        // A null InstallResult is stored as given and is passed to every binder on the next pass.
        this.installResult = InstallResult;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 matches the id that setVariable routes here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swaps the flags to 0 under the lock, so bits set while this pass runs are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that all nineteen binder calls in this pass get the same
        // value, even if setInstallResult runs meanwhile.
        InstallResult installResult = this.installResult;
        // 0x3 covers both bits, so a new installResult (0x1) and the invalidateAll pass (0x2) each
        // rebind every image. For example, flags 0x1 pass this mask but skip the 0x2 block below.
        if ((dirtyFlags & 0x3) != 0) {
            // ivImage1 to ivImage16 all use the shortcut binder. Each of the remaining three
            // images has its own binder.
            InstallResultBindings.bindShortcutImage(this.ivImage1, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage2, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage3, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage4, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage5, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage6, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage7, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage8, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage9, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage10, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage11, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage12, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage13, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage14, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage15, installResult);
            InstallResultBindings.bindShortcutImage(this.ivImage16, installResult);
            InstallResultBindings.bindWallpaperImage(this.ivImage17, installResult);
            // The two widget binders also receive frameA and frameB from the superclass along with
            // the image and the result.
            InstallResultBindings.bindWidgetImage(this.ivImage18, installResult, frameA);
            InstallResultBindings.bindSquareWidgetImage(this.ivImage19, installResult, frameB);
        }
        // Only invalidateAll() sets 0x2 in this class, so this block runs on the first pass only. ivImage1 to
        // ivImage16 get 0.12 in clearImage and a 0.15 corner ratio. ivImage17 gets 0.12, and
        // ivImage18 and ivImage19 get 0.15.
        if ((dirtyFlags & 0x2) != 0) {
            InstallResultBindings.clearImage(this.ivImage1, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage1, 0.15f);
            InstallResultBindings.clearImage(this.ivImage2, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage2, 0.15f);
            InstallResultBindings.clearImage(this.ivImage3, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage3, 0.15f);
            InstallResultBindings.clearImage(this.ivImage4, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage4, 0.15f);
            InstallResultBindings.clearImage(this.ivImage5, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage5, 0.15f);
            InstallResultBindings.clearImage(this.ivImage6, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage6, 0.15f);
            InstallResultBindings.clearImage(this.ivImage7, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage7, 0.15f);
            InstallResultBindings.clearImage(this.ivImage8, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage8, 0.15f);
            InstallResultBindings.clearImage(this.ivImage9, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage9, 0.15f);
            InstallResultBindings.clearImage(this.ivImage10, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage10, 0.15f);
            InstallResultBindings.clearImage(this.ivImage11, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage11, 0.15f);
            InstallResultBindings.clearImage(this.ivImage12, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage12, 0.15f);
            InstallResultBindings.clearImage(this.ivImage13, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage13, 0.15f);
            InstallResultBindings.clearImage(this.ivImage14, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage14, 0.15f);
            InstallResultBindings.clearImage(this.ivImage15, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage15, 0.15f);
            InstallResultBindings.clearImage(this.ivImage16, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage16, 0.15f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage17, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage18, 0.15f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivImage19, 0.15f);
            // Unlike the images above, these five views get no InstallResult, and their values
            // change only on a pass that carries bit 0x2.
            InstallResultBindings.setDarkBackground(this.viewTopDivider, 0.2f);
            InstallResultBindings.applyWidthRatio(this.ivBottomIcon, 0.28f);
            InstallResultBindings.setDarkBackground(this.viewBottomDivider, 0.2f);
            InstallResultBindings.applyWidthRatio(this.ivTopIcon, 0.28f);
            InstallResultBindings.setLightBackground(this.viewA, 0.32f);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 5 is accepted. The value is cast to InstallResult, so an object of another type
        // throws ClassCastException, while null passes the cast.
        if (5 == variableId) {
            setInstallResult((InstallResult) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so field changes never trigger a
        // rebind.
        return false;
    }
}
