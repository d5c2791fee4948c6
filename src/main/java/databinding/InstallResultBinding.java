/*
 * Binds an InstallResult onto a grid of rounded images and styles the rest of the layout through
 * static helpers in InstallResultBindings. Construction runs mapBindings over the root to fill a
 * 37-slot view array, passes most slots to the LayoutSuccessBinding constructor, keeps seven more
 * in its own fields, tags the views and calls invalidateAll. mDirtyFlags is the shared state:
 * setInstallResult and invalidateAll set bits under a lock, and executeBindings takes and clears
 * them, rebinds the images when any bit is set and applies fixed styling only after a full
 * invalidation.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import app.theme.binding.InstallResultBindings;
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult;
import app.resources.ViewIds;

public class InstallResultBinding extends LayoutSuccessBinding  {

    /**
     * Null because the layout pulls in no included layouts that mapBindings would need to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view that has an id but no binding expression to its slot in the
     * bindings array; these nine take slots 28 to 36, above the slots 0 to 27 used by views found
     * through their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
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
    /**
     * Views that are bound here but not exposed by the superclass; they are filled from the
     * bindings array in the constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View mboundView17;
    public final androidx.appcompat.widget.AppCompatImageView mboundView18;
    public final android.view.View mboundView20;
    public final androidx.appcompat.widget.AppCompatImageView mboundView21;
    public final android.view.View mboundView3;
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;

    // bit 0x1: installResult changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public InstallResultBinding(DataBindingComponent bindingComponent, View root) {
        // 37 is the slot count, covering indexes 0 to 36, so the highest mapped slot, 36, still
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public InstallResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked; the view
        // arguments follow the superclass parameter order, not slot order, so the first one comes
        // from slot 24 and the sixteenth from slot 5.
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
        // These tags overwrite the ones mapBindings read to find the views; imageOne and
        // imageEighteen both get "0", and imageTwo gets "9", so a tag alone does not single out
        // one image.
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
        // imageSeventeen is the one rounded image whose tag is cleared instead of set to a string.
        this.imageSeventeen.setTag(null);
        this.imageEighteen.setTag("0");
        this.imageNineteen.setTag("1");
        this.imageTwenty.setTag("2");
        // Slot 0 is the root ConstraintLayout; clearing its tag removes the marker mapBindings
        // used to locate it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The number in each field name differs from the slot it reads: mboundView17 takes slot
        // 10, mboundView18 slot 11, mboundView20 slot 17 and mboundView21 slot 18.
        this.mboundView17 = (android.view.View) bindings[10];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.view.View) bindings[17];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        // dividerOne is a superclass field set from slot 23; its tag is cleared like the other
        // views located by tag.
        this.dividerOne.setTag(null);
        // Associates the root view with this binding so library lookups from the view can find it.
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings applies both the fixed styling and the
        // image binding, even while mInstallResult is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding because setInstallResult and executeBindings also read and write
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setInstallResult(InstallResult Result) {
        // mInstallResult belongs to the superclass; it is written before the dirty bit, so a pass
        // that sees the bit also sees the new value.
        this.mInstallResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 5, the same id setVariable accepts for this variable.
        notifyPropertyChanged(5);
        // requestRebind schedules a pass instead of binding at once, so several setter calls in a
        // row lead to one executeBindings run.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking the flags and zeroing them under the lock means a setter called during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the result once so all twenty images bind against the same object even if the
        // setter runs meanwhile.
        InstallResult installResultGet = mInstallResult;
        // Mask 0x3 accepts either bit; after setInstallResult the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the images rebind while the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            InstallResultBindings.bindShortcutImage(this.imageOne, installResultGet);
            InstallResultBindings.bindShortcutImage(this.imageTwo, installResultGet);
            InstallResultBindings.bindShortcutImage(this.imageThree, installResultGet);
            InstallResultBindings.bindShortcutImage(this.imageFour, installResultGet);
            InstallResultBindings.bindShortcutImage(this.imageFive, installResultGet);
            InstallResultBindings.bindShortcutImage(this.imageSix, installResultGet);
            InstallResultBindings.bindShortcutImage(this.imageSeven, installResultGet);
            InstallResultBindings.bindShortcutImage(this.imageEight, installResultGet);
            InstallResultBindings.bindShortcutImage(this.imageNine, installResultGet);
            InstallResultBindings.bindShortcutImage(this.imageTen, installResultGet);
            InstallResultBindings.bindShortcutImage(this.imageEleven, installResultGet);
            InstallResultBindings.bindShortcutImage(this.imageTwelve, installResultGet);
            InstallResultBindings.bindShortcutImage(this.imageThirteen, installResultGet);
            InstallResultBindings.bindShortcutImage(this.imageFourteen, installResultGet);
            InstallResultBindings.bindShortcutImage(this.imageFifteen, installResultGet);
            InstallResultBindings.bindShortcutImage(this.imageSixteen, installResultGet);
            // imageSeventeen goes through the wallpaper helper, and the last three images through
            // the square-widget helper, each with its own frame.
            InstallResultBindings.bindWallpaperImage(this.imageSeventeen, installResultGet);
            InstallResultBindings.bindSquareWidgetImage(this.imageEighteen, installResultGet, this.frameOne);
            InstallResultBindings.bindSquareWidgetImage(this.imageNineteen, installResultGet, this.frameTwo);
            InstallResultBindings.bindSquareWidgetImage(this.imageTwenty, installResultGet, this.frameThree);
        }
        // Runs only after invalidateAll, because every argument here is a constant that does not
        // depend on the install result.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each of the first sixteen images is cleared with 0.12 and then given a 0.15 radius
            // ratio; the last four get only a radius ratio, with imageSeventeen at 0.12.
            InstallResultBindings.clearImage(this.imageOne, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageOne, 0.15F);
            InstallResultBindings.clearImage(this.imageTwo, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageTwo, 0.15F);
            InstallResultBindings.clearImage(this.imageThree, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageThree, 0.15F);
            InstallResultBindings.clearImage(this.imageFour, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageFour, 0.15F);
            InstallResultBindings.clearImage(this.imageFive, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageFive, 0.15F);
            InstallResultBindings.clearImage(this.imageSix, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageSix, 0.15F);
            InstallResultBindings.clearImage(this.imageSeven, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageSeven, 0.15F);
            InstallResultBindings.clearImage(this.imageEight, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageEight, 0.15F);
            InstallResultBindings.clearImage(this.imageNine, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageNine, 0.15F);
            InstallResultBindings.clearImage(this.imageTen, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageTen, 0.15F);
            InstallResultBindings.clearImage(this.imageEleven, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageEleven, 0.15F);
            InstallResultBindings.clearImage(this.imageTwelve, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageTwelve, 0.15F);
            InstallResultBindings.clearImage(this.imageThirteen, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageThirteen, 0.15F);
            InstallResultBindings.clearImage(this.imageFourteen, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageFourteen, 0.15F);
            InstallResultBindings.clearImage(this.imageFifteen, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageFifteen, 0.15F);
            InstallResultBindings.clearImage(this.imageSixteen, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageSixteen, 0.15F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageSeventeen, 0.12F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageEighteen, 0.15F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageNineteen, 0.15F);
            InstallResultBindings.bindCornerRadiusRatio(this.imageTwenty, 0.15F);
            // The three plain views get a 0.2 dark background and the image after each gets a 0.28
            // width ratio, pairing slots 10 with 11, 17 with 18, and 3 with 4.
            InstallResultBindings.setDarkBackground(this.mboundView17, 0.2F);
            InstallResultBindings.applyWidthRatio(this.mboundView18, 0.28F);
            InstallResultBindings.setDarkBackground(this.mboundView20, 0.2F);
            InstallResultBindings.applyWidthRatio(this.mboundView21, 0.28F);
            InstallResultBindings.setDarkBackground(this.mboundView3, 0.2F);
            InstallResultBindings.applyWidthRatio(this.mboundView4, 0.28F);
            InstallResultBindings.setLightBackground(this.dividerOne, 0.32F);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 5 is handled; any other id returns false, telling the caller the
        // variable is not part of this layout, and a value of the wrong type fails the cast.
        if (5 == variableId) {
            setInstallResult((InstallResult) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observable field can report a
        // change.
        return false;
    }
}
