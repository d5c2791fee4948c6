/*
 * Concrete binding for an install-result preview layout with sixteen icon images, widget frames,
 * dividers and one InstallResult variable. setInstallResult, or setVariable with id 5, stores the
 * result, sets dirty bit 0 and requests a rebind. executeBindings then pushes the result into
 * every icon through InstallResultBindings helpers. When bit 1 is set by invalidateAll, it also
 * applies fixed corner ratios, backgrounds and width ratios. mapBindings fills a 29-slot array
 * that the constructor casts into superclass and local fields.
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

public class InstallPreviewBinding extends SuccessDialogBinding {

    public static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    /**
     * Only slots 24 to 28 come from this table. The constructor reads slots 24 and 25 as
     * ConstraintLayouts and slots 26 to 28 as FrameLayouts, so changing an index here means
     * changing the matching cast.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // View ids mapped to their index in the bound views array
    static {
        viewIds.put(ViewIds.v1, 24);
        viewIds.put(ViewIds.v2, 25);
        viewIds.put(ViewIds.layoutWidget2, 26);
        viewIds.put(ViewIds.layoutWidget3, 27);
        viewIds.put(ViewIds.layoutWidget1, 28);
    }

    public final ConstraintLayout rootLayout;
    public final View divider1;
    public final AppCompatImageView widgetImage1;
    public final View divider2;
    public final AppCompatImageView widgetImage2;
    public final View divider3;
    public final AppCompatImageView widgetImage3;

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 2, so the first pass runs
     * both blocks of executeBindings.
     */
    public long dirtyFlags = -1L;

    public InstallPreviewBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 29, bindingComponent, viewIds));
    }

    @Override
    public void setInstallResult(InstallResult installResult) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.installResult = installResult;
        synchronized (this) {
            // OR keeps any pending bit 1. For example, right after construction the flags are 2,
            // and this call makes them 3, so the next pass runs both the result block and the
            // static block.
            this.dirtyFlags |= 1;
        }
        // Uses the same id, 5, that setVariable accepts, so observers of that property hear about
        // the change.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // then sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This may be null if no result was ever set; it goes unchanged to every helper below.
        InstallResult result = this.installResult;
        // Bit 0: result changed, bit 1: everything invalidated
        if ((dirtyFlags & 3) != 0) {
            // For example, flags of 1 (only the result changed) run this block but skip the static
            // block below.
            InstallResultBindings.bindShortcutImage(ivIconApp1, result);
            InstallResultBindings.bindShortcutImage(ivIconApp2, result);
            InstallResultBindings.bindShortcutImage(ivIconApp3, result);
            InstallResultBindings.bindShortcutImage(ivIconApp4, result);
            InstallResultBindings.bindShortcutImage(ivIconApp5, result);
            InstallResultBindings.bindShortcutImage(ivIconApp6, result);
            InstallResultBindings.bindShortcutImage(ivIconApp7, result);
            InstallResultBindings.bindShortcutImage(ivIconApp8, result);
            InstallResultBindings.bindShortcutImage(ivIconApp9, result);
            InstallResultBindings.bindShortcutImage(ivIconApp10, result);
            InstallResultBindings.bindShortcutImage(ivIconApp11, result);
            InstallResultBindings.bindShortcutImage(ivIconApp12, result);
            // ivIconApp13 takes the wallpaper helper. ivIconApp14 gets no container, while
            // 15 and 16 get the frame layouts backgroundIcon2 and backgroundIcon3.
            InstallResultBindings.bindWallpaperImage(ivIconApp13, result);
            InstallResultBindings.bindWidgetImage(ivIconApp14, result, null);
            InstallResultBindings.bindSquareWidgetImage(ivIconApp15, result, backgroundIcon2);
            InstallResultBindings.bindSquareWidgetImage(ivIconApp16, result, backgroundIcon3);
        }
        // Static layout values, applied only on a full rebind
        if ((dirtyFlags & 2) != 0) {
            // The twelve shortcut images all get the same pair of values. ivIconApp13 differs:
            // it has a 0.12 corner ratio and no clearImage call.
            InstallResultBindings.clearImage(ivIconApp1, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(ivIconApp1, 0.15f);
            InstallResultBindings.clearImage(ivIconApp2, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(ivIconApp2, 0.15f);
            InstallResultBindings.clearImage(ivIconApp3, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(ivIconApp3, 0.15f);
            InstallResultBindings.clearImage(ivIconApp4, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(ivIconApp4, 0.15f);
            InstallResultBindings.clearImage(ivIconApp5, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(ivIconApp5, 0.15f);
            InstallResultBindings.clearImage(ivIconApp6, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(ivIconApp6, 0.15f);
            InstallResultBindings.clearImage(ivIconApp7, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(ivIconApp7, 0.15f);
            InstallResultBindings.clearImage(ivIconApp8, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(ivIconApp8, 0.15f);
            InstallResultBindings.clearImage(ivIconApp9, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(ivIconApp9, 0.15f);
            InstallResultBindings.clearImage(ivIconApp10, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(ivIconApp10, 0.15f);
            InstallResultBindings.clearImage(ivIconApp11, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(ivIconApp11, 0.15f);
            InstallResultBindings.clearImage(ivIconApp12, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(ivIconApp12, 0.15f);
            InstallResultBindings.bindCornerRadiusRatio(ivIconApp13, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(ivIconApp14, 0.15f);
            InstallResultBindings.bindCornerRadiusRatio(ivIconApp15, 0.15f);
            InstallResultBindings.bindCornerRadiusRatio(ivIconApp16, 0.15f);
            // These fixed values are applied only when bit 1 is set. A setInstallResult call alone
            // therefore never reapplies them.
            InstallResultBindings.setDarkBackground(divider1, 0.2f);
            InstallResultBindings.applyWidthRatio(widgetImage1, 0.28f);
            InstallResultBindings.setDarkBackground(divider2, 0.2f);
            InstallResultBindings.applyWidthRatio(widgetImage2, 0.28f);
            InstallResultBindings.setDarkBackground(divider3, 0.2f);
            InstallResultBindings.applyWidthRatio(widgetImage3, 0.28f);
            // divider11 is not declared in this class; the superclass constructor receives it from
            // slot 19.
            InstallResultBindings.setLightBackground(divider11, 0.32f);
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
            // The assignment replaces pending bits rather than adding to them. Because bit 1 also
            // passes the result block's test, a full pass still rebinds the result.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public InstallPreviewBinding(DataBindingComponent component, View root, Object[] objects) {
        // Arguments follow the superclass's parameter order, not slot order; for example, slot 1
        // is the thirteenth image argument. All sixteen images are cast to the same type, so
        // reordering either list swaps views between fields without any error.
        super(component, root, 0, (RoundedImageView) objects[20], (RoundedImageView) objects[7], (RoundedImageView) objects[8], (RoundedImageView) objects[9], (RoundedImageView) objects[21], (RoundedImageView) objects[22], (RoundedImageView) objects[23], (RoundedImageView) objects[2], (RoundedImageView) objects[3], (RoundedImageView) objects[4], (RoundedImageView) objects[5], (RoundedImageView) objects[6], (RoundedImageView) objects[1], (RoundedImageView) objects[16], (RoundedImageView) objects[10], (RoundedImageView) objects[13], (FrameLayout) objects[28], (FrameLayout) objects[26], (FrameLayout) objects[27], (ConstraintLayout) objects[24], (ConstraintLayout) objects[25], (View) objects[19]);
        // These tags stay on the views after mapping. Shortcut images 1–12 carry "0" to "11" once
        // each, in the order 0, 9, 10, 11, 1…8. Widget images 14–16 carry "0", "1", "2". Only
        // ivIconApp13 is cleared.
        ivIconApp1.setTag("0");
        ivIconApp2.setTag("9");
        ivIconApp3.setTag("10");
        ivIconApp4.setTag("11");
        ivIconApp5.setTag("1");
        ivIconApp6.setTag("2");
        ivIconApp7.setTag("3");
        ivIconApp8.setTag("4");
        ivIconApp9.setTag("5");
        ivIconApp10.setTag("6");
        ivIconApp11.setTag("7");
        ivIconApp12.setTag("8");
        ivIconApp13.setTag(null);
        ivIconApp14.setTag("0");
        ivIconApp15.setTag("1");
        ivIconApp16.setTag("2");
        // Slot 0 is the root; slots 11, 12, 14, 15, 17 and 18 are held only by this class.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.divider1 = (View) objects[11];
        this.divider1.setTag(null);
        this.widgetImage1 = (AppCompatImageView) objects[12];
        this.widgetImage1.setTag(null);
        this.divider2 = (View) objects[14];
        this.divider2.setTag(null);
        this.widgetImage2 = (AppCompatImageView) objects[15];
        this.widgetImage2.setTag(null);
        this.divider3 = (View) objects[17];
        this.divider3.setTag(null);
        this.widgetImage3 = (AppCompatImageView) objects[18];
        this.widgetImage3.setTag(null);
        divider11.setTag(null);
        setRootTag(root);
        // This comes last because the rebind it requests reads fields that must all be assigned
        // first.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 5 is accepted; false tells the caller the variable does not belong to this
        // layout.
        if (5 == variableId) {
            // A value of another type passed with id 5 throws ClassCastException here.
            setInstallResult((InstallResult) variable);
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
