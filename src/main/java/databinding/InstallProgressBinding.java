/*
 * Shows an install result through sixteen rounded images filled from an InstallResult: twelve
 * through bindShortcutImage, one through bindWallpaperImage and three through the widget image
 * methods. It also holds dividers and icons that only get fixed-ratio calls. The result arrives
 * through setInstallResult or through setVariable with id 5, which store it, set dirty bit 0x1 and
 * request a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags under the lock. It rebinds the images when either bit is set and runs the fixed-ratio
 * calls only when bit 0x2 is set.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult;
import com.makeramen.roundedimageview.RoundedImageView;

import app.theme.binding.InstallResultBindings;
import app.resources.ViewIds;

public class InstallProgressBinding extends LayoutSuccessBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These eight ids fill slots 24 to 31. The constructor casts layoutWidget1 to
        // layoutWidget3 to FrameLayout, v1 to v3 to ConstraintLayout, and view3 and view5 to View,
        // so the layout must give each id a view of that type.
        sViewsWithIds.put(ViewIds.v1, 24);
        sViewsWithIds.put(ViewIds.layoutWidget3, 25);
        sViewsWithIds.put(ViewIds.v2, 26);
        sViewsWithIds.put(ViewIds.layoutWidget2, 27);
        sViewsWithIds.put(ViewIds.view3, 28);
        sViewsWithIds.put(ViewIds.v3, 29);
        sViewsWithIds.put(ViewIds.layoutWidget1, 30);
        sViewsWithIds.put(ViewIds.view5, 31);
    }

    public final ConstraintLayout rootLayout;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    /**
     * Bit 0x1 marks a new installResult and bit 0x2 marks invalidateAll. It starts at -1, but the
     * constructor's invalidateAll replaces that with 0x2.
     */
    public long dirtyFlags = -1L;

    public InstallProgressBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // Asks for 32 slots. Slot 0 is the root, slots 24 to 31 come from the ids above, and
        // mapBindings fills slots 1 to 23 from the layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    @Override
    public void setInstallResult(InstallResult installResult) {
        this.installResult = installResult;
        synchronized (this) {
            // Uses |= so that a pending 0x2 from invalidateAll survives and both blocks in
            // executeBindings still run on the next pass.
            dirtyFlags |= 0x1L;
        }
        // 5 is the same id that setVariable accepts for this property.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        InstallResult result = this.installResult;
        // Example: right after construction the flags are 0x2, and a setInstallResult makes them
        // 0x3, so this pass runs both blocks. A later setInstallResult on its own leaves 0x1,
        // which passes this mask but skips the 0x2 block, so the fixed-ratio calls run once per
        // invalidateAll.
        long localFlags = localDirtyFlags & 0x3;

        // Binds whatever installResult holds, including null if no result was set before the first
        // pass after invalidateAll.
        if (localFlags != 0) {
            InstallResultBindings.bindShortcutImage(this.imageOne, result);
            InstallResultBindings.bindShortcutImage(this.imageTwo, result);
            InstallResultBindings.bindShortcutImage(this.imageThree, result);
            InstallResultBindings.bindShortcutImage(this.imageFour, result);
            InstallResultBindings.bindShortcutImage(this.imageFive, result);
            InstallResultBindings.bindShortcutImage(this.imageSix, result);
            InstallResultBindings.bindShortcutImage(this.imageSeven, result);
            InstallResultBindings.bindShortcutImage(this.imageEight, result);
            InstallResultBindings.bindShortcutImage(this.imageNine, result);
            InstallResultBindings.bindShortcutImage(this.imageTen, result);
            InstallResultBindings.bindShortcutImage(this.imageEleven, result);
            InstallResultBindings.bindShortcutImage(this.imageTwelve, result);
            // imageThirteen is the only image that goes through bindWallpaperImage. imageFourteen
            // to imageSixteen also take a FrameLayout from the parent binding as a third argument.
            InstallResultBindings.bindWallpaperImage(this.imageThirteen, result);
            InstallResultBindings.bindSquareWidgetImage(this.imageFourteen, result, frameOne);
            InstallResultBindings.bindSquareWidgetImage(this.imageFifteen, result, frameTwo);
            InstallResultBindings.bindWidgetImage(this.imageSixteen, result, frameThree);
        }
        if ((localDirtyFlags & 0x2L) != 0) {
            // Each of the twelve shortcut images gets clearImage with 0.12 and
            // bindCornerRadiusRatio with 0.15. imageThirteen gets only bindCornerRadiusRatio, with
            // 0.12, and imageFourteen to imageSixteen get it with 0.15.
            InstallResultBindings.clearImage(this.imageOne, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageOne, 0.15f);
            InstallResultBindings.clearImage(this.imageTwo, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageTwo, 0.15f);
            InstallResultBindings.clearImage(this.imageThree, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageThree, 0.15f);
            InstallResultBindings.clearImage(this.imageFour, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageFour, 0.15f);
            InstallResultBindings.clearImage(this.imageFive, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageFive, 0.15f);
            InstallResultBindings.clearImage(this.imageSix, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageSix, 0.15f);
            InstallResultBindings.clearImage(this.imageSeven, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageSeven, 0.15f);
            InstallResultBindings.clearImage(this.imageEight, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageEight, 0.15f);
            InstallResultBindings.clearImage(this.imageNine, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageNine, 0.15f);
            InstallResultBindings.clearImage(this.imageTen, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageTen, 0.15f);
            InstallResultBindings.clearImage(this.imageEleven, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageEleven, 0.15f);
            InstallResultBindings.clearImage(this.imageTwelve, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageTwelve, 0.15f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageThirteen, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageFourteen, 0.15f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageFifteen, 0.15f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageSixteen, 0.15f);
            // divider1 to divider3 are paired with icon1 to icon3, and each pair gets the same
            // values, 0.2 and 0.28.
            InstallResultBindings.setDarkBackground(this.divider1, 0.2f);
            InstallResultBindings.applyWidthRatio(this.icon1, 0.28f);
            InstallResultBindings.setDarkBackground(this.divider2, 0.2f);
            InstallResultBindings.applyWidthRatio(this.icon2, 0.28f);
            InstallResultBindings.setDarkBackground(this.divider3, 0.2f);
            InstallResultBindings.applyWidthRatio(this.icon3, 0.28f);
            // dividerOne is a parent field, separate from divider1, and it is the only view passed
            // to setLightBackground.
            InstallResultBindings.setLightBackground(this.dividerOne, 0.32f);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than |=, so it drops a pending 0x1. The 0x3 mask in
            // executeBindings still rebinds the images when only 0x2 is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public InstallProgressBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings) {
        // The sixteen RoundedImageView arguments come first, in the parent's parameter order, from
        // slots 20, 15, 16, 17, 18, 21, 22, 23, 8, 9, 10, 11, 1, 12, 5 and 2. Reordering any
        // argument changes which view each parent field refers to.
        super(component, root, 0,
                (RoundedImageView) bindings[20],
                (RoundedImageView) bindings[15],
                (RoundedImageView) bindings[16],
                (RoundedImageView) bindings[17],
                (RoundedImageView) bindings[18],
                (RoundedImageView) bindings[21],
                (RoundedImageView) bindings[22],
                (RoundedImageView) bindings[23],
                (RoundedImageView) bindings[8],
                (RoundedImageView) bindings[9],
                (RoundedImageView) bindings[10],
                (RoundedImageView) bindings[11],
                (RoundedImageView) bindings[1],
                (RoundedImageView) bindings[12],
                (RoundedImageView) bindings[5],
                (RoundedImageView) bindings[2],
                (FrameLayout) bindings[30],
                (FrameLayout) bindings[27],
                (FrameLayout) bindings[25],
                (ConstraintLayout) bindings[24],
                (ConstraintLayout) bindings[26],
                (ConstraintLayout) bindings[29],
                (View) bindings[19],
                (View) bindings[28],
                (View) bindings[31]);
        // These views keep a string tag instead of null. imageOne gets "0", imageSix to 12 get
        // "1" to "7", and imageTwo to 5 get "8" to "11", so each of 0 to 11 appears exactly
        // once.
        this.imageOne.setTag("0");
        this.imageTwo.setTag("8");
        this.imageThree.setTag("9");
        this.imageFour.setTag("10");
        this.imageFive.setTag("11");
        this.imageSix.setTag("1");
        this.imageSeven.setTag("2");
        this.imageEight.setTag("3");
        this.imageNine.setTag("4");
        this.imageTen.setTag("5");
        this.imageEleven.setTag("6");
        this.imageTwelve.setTag("7");
        this.imageThirteen.setTag(null);
        // imageFourteen to imageSixteen reuse "0" to "2", so tag values repeat between the
        // shortcut images and these three, while imageThirteen keeps no tag.
        this.imageFourteen.setTag("0");
        this.imageFifteen.setTag("1");
        this.imageSixteen.setTag("2");
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // divider1 to divider3 and icon1 to icon3 come from slots 13, 14, 3, 4, 6 and 7, and they
        // are held in this class rather than in the parent.
        this.divider1 = (View) bindings[13];
        this.divider1.setTag(null);
        this.icon1 = (AppCompatImageView) bindings[14];
        this.icon1.setTag(null);
        this.divider2 = (View) bindings[3];
        this.divider2.setTag(null);
        this.icon2 = (AppCompatImageView) bindings[4];
        this.icon2.setTag(null);
        this.divider3 = (View) bindings[6];
        this.divider3.setTag(null);
        this.icon3 = (AppCompatImageView) bindings[7];
        this.icon3.setTag(null);
        this.dividerOne.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll runs last so that the pass
        // it requests sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (5 == variableId) {
            setInstallResult((InstallResult) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // there is nothing to react to.
        return false;
    }
}
