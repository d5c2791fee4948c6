/*
 * Binds an install-result layout: sixteen rounded image views, three frame layouts, dividers,
 * icons and a background view are taken from the inflated tree, and most of them are passed to the
 * parent. A single InstallResult variable enters through setVariable or setInstallResult and is
 * recorded in the shared dirtyFlags field. executeBindings then loads the shortcut, wallpaper and
 * widget images through InstallResultBindings. Bit 0x1 reloads only the images, while 0x2, set by
 * invalidateAll, reloads the images and also applies the fixed corner, width and background
 * ratios. Every read and write of the flags is synchronized on the instance.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import app.theme.binding.InstallResultBindings;

import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult;
import com.makeramen.roundedimageview.RoundedImageView;

public class InstallResultBinding2 extends LayoutInstallSuccessBinding {

    public final ConstraintLayout root;
    public final View dividerOne;
    public final AppCompatImageView iconOne;
    public final View dividerTwo;
    public final AppCompatImageView iconTwo;
    public final View dividerThree;
    public final AppCompatImageView iconThree;

    /**
     * Stays -1 until the constructor's invalidateAll() sets it to 0x2. setInstallResult adds 0x1.
     */
    public long dirtyFlags = -1L;

    public InstallResultBinding2(DataBindingComponent bindingComponent, View root) {
        // 31 sizes the bindings array, indexes 0 to 30. Only 24 to 30 are listed in
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, INCLUDES, VIEWS_WITH_IDS));
    }


    @Override
    public void setInstallResult(InstallResult InstallResult) {

        // The field is written outside the lock; only the flag update is synchronized.
        this.installResult = InstallResult;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 5 is the same id that setVariable accepts, so observers of that property are told before
        // the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass, rather than having its bits wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once into a local so that every image in this pass uses the same result even if
        // setInstallResult replaces the field in the meantime. It is null on a first pass that
        // runs before any result is set.
        InstallResult ct = installResult;

        long dirtyFlags0 = dirtyFlags & 0x3L;
        // Bit 0x2 is only set by the initial full binding, so the fixed sizes are applied once
        long dirtyFlags1 = dirtyFlags & 0x2L;

        // Example: after only setInstallResult the flags are 0x1, so 0x1 & 0x3 is 1 and the images
        // reload, while 0x1 & 0x2 is 0 and the sizing block is skipped. On the constructor's pass
        // the flags are 0x2 and both blocks run.
        if (dirtyFlags0 != 0L) {
            InstallResultBindings.bindShortcutImage(imageView1, ct);
            InstallResultBindings.bindShortcutImage(imageView2, ct);
            InstallResultBindings.bindShortcutImage(imageView3, ct);
            InstallResultBindings.bindShortcutImage(imageView4, ct);
            InstallResultBindings.bindShortcutImage(imageView5, ct);
            InstallResultBindings.bindShortcutImage(imageView6, ct);
            InstallResultBindings.bindShortcutImage(imageView7, ct);
            InstallResultBindings.bindShortcutImage(imageView8, ct);
            InstallResultBindings.bindShortcutImage(imageView9, ct);
            InstallResultBindings.bindShortcutImage(imageView10, ct);
            InstallResultBindings.bindShortcutImage(imageView11, ct);
            InstallResultBindings.bindShortcutImage(imageView12, ct);
            // imageView13 uses the wallpaper loader. imageView14 and imageView16 use the square
            // widget loader and imageView15 the plain widget loader, each paired with a different
            // frame layout.
            InstallResultBindings.bindWallpaperImage(imageView13, ct);
            InstallResultBindings.bindSquareWidgetImage(imageView14, ct, frameLayout1);
            InstallResultBindings.bindWidgetImage(imageView15, ct, frameLayout3);
            InstallResultBindings.bindSquareWidgetImage(imageView16, ct, frameLayout2);
        }
        if (dirtyFlags1 != 0L) {
            // clearImage is applied only to the twelve shortcut images, each with 0.12, followed
            // by a 0.15 corner ratio.
            InstallResultBindings.clearImage(imageView1, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(imageView1, 0.15f);
            InstallResultBindings.clearImage(imageView2, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(imageView2, 0.15f);
            InstallResultBindings.clearImage(imageView3, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(imageView3, 0.15f);
            InstallResultBindings.clearImage(imageView4, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(imageView4, 0.15f);
            InstallResultBindings.clearImage(imageView5, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(imageView5, 0.15f);
            InstallResultBindings.clearImage(imageView6, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(imageView6, 0.15f);
            InstallResultBindings.clearImage(imageView7, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(imageView7, 0.15f);
            InstallResultBindings.clearImage(imageView8, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(imageView8, 0.15f);
            InstallResultBindings.clearImage(imageView9, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(imageView9, 0.15f);
            InstallResultBindings.clearImage(imageView10, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(imageView10, 0.15f);
            InstallResultBindings.clearImage(imageView11, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(imageView11, 0.15f);
            InstallResultBindings.clearImage(imageView12, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(imageView12, 0.15f);
            // imageView13 is the only image whose corner ratio is 0.12; imageView14 to imageView16
            // take 0.15, like the shortcuts.
            InstallResultBindings.bindCornerRadiusRatio(imageView13, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(imageView14, 0.15f);
            InstallResultBindings.bindCornerRadiusRatio(imageView15, 0.15f);
            InstallResultBindings.bindCornerRadiusRatio(imageView16, 0.15f);
            // In each of the three divider-and-icon pairs, the divider gets 0.2 and the icon 0.28.
            InstallResultBindings.setDarkBackground(dividerOne, 0.2f);
            InstallResultBindings.applyWidthRatio(iconOne, 0.28f);
            InstallResultBindings.setDarkBackground(dividerTwo, 0.2f);
            InstallResultBindings.applyWidthRatio(iconTwo, 0.28f);
            InstallResultBindings.setDarkBackground(dividerThree, 0.2f);
            InstallResultBindings.applyWidthRatio(iconThree, 0.28f);
            InstallResultBindings.setLightBackground(view1, 0.32f);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true before the constructor's invalidateAll, because -1 has every bit set.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces a pending 0x1, and nothing is lost: 0x2 also passes the 0x3 mask
            // in executeBindings, so the images reload too.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public InstallResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives twenty-four views in its own argument order, which is not index
        // order. Each cast throws ClassCastException if the view at that index has another type.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[20]
                , (RoundedImageView) bindings[6]
                , (RoundedImageView) bindings[7]
                , (RoundedImageView) bindings[8]
                , (RoundedImageView) bindings[15]
                , (RoundedImageView) bindings[16]
                , (RoundedImageView) bindings[17]
                , (RoundedImageView) bindings[18]
                , (RoundedImageView) bindings[21]
                , (RoundedImageView) bindings[22]
                , (RoundedImageView) bindings[23]
                , (RoundedImageView) bindings[5]
                , (RoundedImageView) bindings[1]
                , (RoundedImageView) bindings[12]
                , (RoundedImageView) bindings[9]
                , (RoundedImageView) bindings[2]
                , (FrameLayout) bindings[29]
                , (FrameLayout) bindings[27]
                , (FrameLayout) bindings[25]
                , (ConstraintLayout) bindings[24]
                , (ConstraintLayout) bindings[28]
                , (View) bindings[19]
                , (View) bindings[26]
                , (View) bindings[30]
        );
        // The tags are strings in layout order, not field order: imageView2 is "9" and
        // imageView9 is "1". The twelve shortcut tags cover "0" to "11" once each, while the
        // widget tags reuse "0" to "2".
        this.imageView1.setTag("0");
        this.imageView2.setTag("9");
        this.imageView3.setTag("10");
        this.imageView4.setTag("11");
        this.imageView5.setTag("4");
        this.imageView6.setTag("5");
        this.imageView7.setTag("6");
        this.imageView8.setTag("7");
        this.imageView9.setTag("1");
        this.imageView10.setTag("2");
        this.imageView11.setTag("3");
        this.imageView12.setTag("8");
        this.imageView13.setTag(null);
        this.imageView14.setTag("0");
        this.imageView15.setTag("1");
        this.imageView16.setTag("2");
        // Unlike the inherited image views above, these seven views are fields of this class and
        // are read from the array here.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.dividerOne = (View) bindings[10];
        this.dividerOne.setTag(null);
        this.iconOne = (AppCompatImageView) bindings[11];
        this.iconOne.setTag(null);
        this.dividerTwo = (View) bindings[13];
        this.dividerTwo.setTag(null);
        this.iconTwo = (AppCompatImageView) bindings[14];
        this.iconTwo.setTag(null);
        this.dividerThree = (View) bindings[3];
        this.dividerThree.setTag(null);
        this.iconThree = (AppCompatImageView) bindings[4];
        this.iconThree.setTag(null);
        this.view1.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind, which touches every view field, is requested only after
        // all of them are assigned.
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static
    {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Indexes 24 to 30 cover the two ConstraintLayouts, the three frame layouts and two plain
        // views that are passed to the parent.
        VIEWS_WITH_IDS.put(ViewIds.v1, 24);
        VIEWS_WITH_IDS.put(ViewIds.layoutWidget3, 25);
        VIEWS_WITH_IDS.put(ViewIds.view4, 26);
        VIEWS_WITH_IDS.put(ViewIds.layoutWidget2, 27);
        VIEWS_WITH_IDS.put(ViewIds.v3, 28);
        VIEWS_WITH_IDS.put(ViewIds.layoutWidget1, 29);
        VIEWS_WITH_IDS.put(ViewIds.view5, 30);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A non-InstallResult object under id 5 fails the cast with
        // ClassCastException, while null is accepted and replaces the stored result.
        if (5 == variableId) {
            setInstallResult((InstallResult) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is tracked and no change is
        // ever handled here.
        return false;
    }
}
