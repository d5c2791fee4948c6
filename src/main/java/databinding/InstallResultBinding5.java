/*
 * Binds one install-result layout. The constructor maps 37 view slots, passes 30 of them to the
 * parent binding and keeps seven locally. It also sets tags on the twenty inherited image views,
 * nineteen with fixed strings and imageSeventeen with null. executeBindings works in two groups
 * keyed on the dirty flags. A new InstallResult or a full invalidate reloads sixteen shortcut
 * images, one wallpaper image and three square widget images, each of the last three paired with a
 * frame. Only a full invalidate applies the fixed clear, corner, background and width values.
 * setInstallResult and setVariable are the only ways to feed data in, and both schedule that pass.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ViewIds;
import app.theme.binding.InstallResultBindings;
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult;

public class InstallResultBinding5 extends InstallSuccessBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 28 to 36 belong to views found by id, and mapBindings stores each one at the
        // number given here. Slots below 28 are filled from the root and from the layout's binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.v1, 28);
        sViewsWithIds.put(ViewIds.layoutWidget3, 29);
        sViewsWithIds.put(ViewIds.view4, 30);
        sViewsWithIds.put(ViewIds.v2, 31);
        sViewsWithIds.put(ViewIds.layoutWidget2, 32);
        sViewsWithIds.put(ViewIds.view3, 33);
        sViewsWithIds.put(ViewIds.v3, 34);
        sViewsWithIds.put(ViewIds.layoutWidget1, 35);
        sViewsWithIds.put(ViewIds.view5, 36);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPreview1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPreview2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPreview3;
    @NonNull
    public final android.view.View viewDivider1;
    @NonNull
    public final android.view.View viewDivider2;
    @NonNull
    public final android.view.View viewDivider3;

    public InstallResultBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is one more than the highest slot read, 36 for view5. It must stay that way so every
        // index used in the next constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, INCLUDES, sViewsWithIds));
    }
    public InstallResultBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks a slot by number rather than in sequence. The first argument is slot
        // 24, and the three frame arguments read slots 35, 32 and 29, the reverse of their id
        // order. Swapping two slots of the same type compiles and runs but binds the wrong view. A
        // slot whose view has a different type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[26]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[27]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[36]
            );
        // These tags stay set after construction, unlike the views below that are cleared to null.
        // The string does not follow the field number: imageTwo gets "9" and imageNine
        // gets "1". Keep each pair as it is.
        this.imageOne.setTag("0");
        this.imageTwo.setTag("9");
        this.imageThree.setTag("10");
        this.imageFour.setTag("11");
        this.imageFive.setTag("12");
        this.imageSix.setTag("13");
        this.imageSeven.setTag("14");
        this.imageEight.setTag("15");
        this.imageNine.setTag("1");
        this.imageTen.setTag("2");
        this.imageEleven.setTag("3");
        this.imageTwelve.setTag("4");
        this.imageThirteen.setTag("5");
        this.imageFourteen.setTag("6");
        this.imageFifteen.setTag("7");
        this.imageSixteen.setTag("8");
        this.imageSeventeen.setTag(null);
        this.imageEighteen.setTag("0");
        this.imageNineteen.setTag("1");
        this.imageTwenty.setTag("2");
        // The local views come from the slots the parent never receives: 0, 3, 4, 10, 11, 17 and
        // 18. Their tags are cleared, like the root's, once they are read.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.viewDivider1 = (android.view.View) bindings[10];
        this.viewDivider1.setTag(null);
        this.ivPreview1 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.ivPreview1.setTag(null);
        this.viewDivider2 = (android.view.View) bindings[17];
        this.viewDivider2.setTag(null);
        this.ivPreview2 = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
        this.ivPreview2.setTag(null);
        this.viewDivider3 = (android.view.View) bindings[3];
        this.viewDivider3.setTag(null);
        this.ivPreview3 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.ivPreview3.setTag(null);
        // viewOne is an inherited field. Its tag is cleared as well, and executeBindings later
        // applies setLightBackground to it.
        this.viewOne.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first scheduled pass runs both groups. installResult is
        // still null in that pass unless setInstallResult is called before it runs.
        invalidateAll();
    }
    // Invalidate path.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites the flags instead of OR-ing them. A pending 0x1 can be dropped
            // because 0x2 alone already passes the 0x3 test that redraws the images.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): installResult
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    // setters
    @Override
    public void setInstallResult(@Nullable InstallResult InstallResult) {
        // Any value, null included, sets bit 0. executeBindings then hands that value, even a null
        // one, to every image binder.
        this.mInstallResult = InstallResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 5, the same id setVariable accepts. requestRebind only schedules
        // executeBindings, so the images change later and not inside this call.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    // executeBindings
    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock. A setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstallResult installResult = mInstallResult;

        // 0x3 covers both bits. Example: right after the constructor the flags are 0x2, so this
        // block and the next both run. After only setInstallResult the flags are 0x1, so this
        // block runs and the next one is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            InstallResultBindings.bindShortcutImage(this.imageOne, installResult);
            InstallResultBindings.bindShortcutImage(this.imageTwo, installResult);
            InstallResultBindings.bindShortcutImage(this.imageThree, installResult);
            InstallResultBindings.bindShortcutImage(this.imageFour, installResult);
            InstallResultBindings.bindShortcutImage(this.imageFive, installResult);
            InstallResultBindings.bindShortcutImage(this.imageSix, installResult);
            InstallResultBindings.bindShortcutImage(this.imageSeven, installResult);
            InstallResultBindings.bindShortcutImage(this.imageEight, installResult);
            InstallResultBindings.bindShortcutImage(this.imageNine, installResult);
            InstallResultBindings.bindShortcutImage(this.imageTen, installResult);
            InstallResultBindings.bindShortcutImage(this.imageEleven, installResult);
            InstallResultBindings.bindShortcutImage(this.imageTwelve, installResult);
            InstallResultBindings.bindShortcutImage(this.imageThirteen, installResult);
            InstallResultBindings.bindShortcutImage(this.imageFourteen, installResult);
            InstallResultBindings.bindShortcutImage(this.imageFifteen, installResult);
            InstallResultBindings.bindShortcutImage(this.imageSixteen, installResult);
            // Image seventeen goes through the wallpaper binder. Images eighteen to twenty go
            // through the square-widget binder, each paired with one inherited frame, frameOne to
            // frameThree, in that order.
            InstallResultBindings.bindWallpaperImage(this.imageSeventeen, installResult);
            InstallResultBindings.bindSquareWidgetImage(this.imageEighteen, installResult, this.frameOne);
            InstallResultBindings.bindSquareWidgetImage(this.imageNineteen, installResult, this.frameTwo);
            InstallResultBindings.bindSquareWidgetImage(this.imageTwenty, installResult, this.frameThree);
        }
        // Runs only on a full invalidate. These calls take fixed numbers rather than
        // installResult, so a later setInstallResult never reapplies them.
        if ((dirtyFlags & 0x2L) != 0) {
            // For each of the sixteen shortcut images, clearImage with 0.12 comes before
            // bindCornerRadiusRatio with 0.15. Image seventeen later gets only a 0.12 corner
            // ratio, and images eighteen to twenty get only 0.15.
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
            InstallResultBindings.clearImage(this.imageThirteen, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageThirteen, 0.15f);
            InstallResultBindings.clearImage(this.imageFourteen, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageFourteen, 0.15f);
            InstallResultBindings.clearImage(this.imageFifteen, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageFifteen, 0.15f);
            InstallResultBindings.clearImage(this.imageSixteen, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageSixteen, 0.15f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageSeventeen, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageEighteen, 0.15f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageNineteen, 0.15f);
            InstallResultBindings.bindCornerRadiusRatio(this.imageTwenty, 0.15f);
            // Each divider and preview pair gets the same two values, 0.2 and 0.28. viewOne,
            // handled last, gets 0.32.
            InstallResultBindings.setDarkBackground(this.viewDivider1, 0.2f);
            InstallResultBindings.applyWidthRatio(this.ivPreview1, 0.28f);
            InstallResultBindings.setDarkBackground(this.viewDivider2, 0.2f);
            InstallResultBindings.applyWidthRatio(this.ivPreview2, 0.28f);
            InstallResultBindings.setDarkBackground(this.viewDivider3, 0.2f);
            InstallResultBindings.applyWidthRatio(this.ivPreview3, 0.28f);
            InstallResultBindings.setLightBackground(this.viewOne, 0.32f);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 5 is handled. A value that is not an InstallResult makes the cast throw
        // ClassCastException. Any other id returns false, which tells the caller the variable was
        // not taken.
        if (5 == variableId) {
            setInstallResult((InstallResult) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observed field exists and a field change
        // never marks anything dirty.
        return false;
    }
}
