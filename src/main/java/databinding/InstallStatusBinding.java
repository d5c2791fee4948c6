/*
 * Binds an InstallResult into sixteen preview images and applies fixed size and corner ratios to
 * the previews and accent views. Construction maps 32 views, tags them and calls invalidateAll(),
 * so the first executeBindings() runs both the image block and the ratio block. Later
 * setInstallResult() or setVariable(5, ...) calls refresh only the images. Every flag read and
 * write is done under the instance lock.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.theme.binding.InstallResultBindings;
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult;
import com.makeramen.roundedimageview.RoundedImageView;
import app.resources.ViewIds;

/**
 * Binds one InstallResult into sixteen preview images, then applies fixed ratios. Dirty bits: 1 is
 * installResult, 2 is the full pass set by invalidateAll().
 */
public class InstallStatusBinding extends InstallSuccessBinding {

    /**
     * Null because no included layouts are declared, so mapBindings gets no include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views found by id to slots 24 to 31 of the bindings array. Slots 0 to 23 are filled
     * from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.v1, 24);
        sViewsWithIds.put(ViewIds.layoutWidget3, 25);
        sViewsWithIds.put(ViewIds.view4, 26);
        sViewsWithIds.put(ViewIds.v2, 27);
        sViewsWithIds.put(ViewIds.layoutWidget2, 28);
        sViewsWithIds.put(ViewIds.view3, 29);
        sViewsWithIds.put(ViewIds.v3, 30);
        sViewsWithIds.put(ViewIds.layoutWidget1, 31);
    }

    // views

    public final ConstraintLayout rootLayout;
    /**
     * These accent views are assigned here from slots 12, 19 and 5, and their backgrounds from 11,
     * 18 and 4. Only the ratio block of executeBindings() touches them.
     */
    public final AppCompatImageView ivAccent1;
    public final AppCompatImageView ivAccent2;
    public final AppCompatImageView ivAccent3;
    public final View viewAccent1;
    public final View viewAccent2;
    public final View viewAccent3;

    // dirty flags

    public long mDirtyFlags = -1L;

    /**
     * The array constructor reads up to index 31, so this count must stay at least 32.
     */
    public InstallStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    @Override
    public void setInstallResult(InstallResult installResult) {
        this.installResult = installResult;
        synchronized (this) {
            // Sets bit 1 only. executeBindings() refreshes the images but does not repeat the ratio block, which
            // needs bit 2.
            this.mDirtyFlags |= 1L;
        }
        // 5 is the id that setVariable() routes to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long iconDirty;

        synchronized (this) {
            // Reading and zeroing the flags in one locked step means that a setInstallResult()
            // arriving during the view updates sets bit 1 again. It then gets its own pass instead
            // of being lost.
            iconDirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once so all sixteen binder calls see the same InstallResult even if the setter runs
        // meanwhile. A null result is passed on unchanged.
        InstallResult result = this.installResult;

        // Mask 3 covers bits 1 and 2, so both a result change and a full pass rebind the images.
        // Example: flags 2 after construction gives 2 & 3 = 2, which is nonzero.
        if ((iconDirty & 3L) != 0L) {
            // Previews 1 to 12 get identical arguments except the view; their constructor tags run
            // from "0" to "11".
            InstallResultBindings.bindShortcutImage(this.ivPreview1, result);
            InstallResultBindings.bindShortcutImage(this.ivPreview2, result);
            InstallResultBindings.bindShortcutImage(this.ivPreview3, result);
            InstallResultBindings.bindShortcutImage(this.ivPreview4, result);
            InstallResultBindings.bindShortcutImage(this.ivPreview5, result);
            InstallResultBindings.bindShortcutImage(this.ivPreview6, result);
            InstallResultBindings.bindShortcutImage(this.ivPreview7, result);
            InstallResultBindings.bindShortcutImage(this.ivPreview8, result);
            InstallResultBindings.bindShortcutImage(this.ivPreview9, result);
            InstallResultBindings.bindShortcutImage(this.ivPreview10, result);
            InstallResultBindings.bindShortcutImage(this.ivPreview11, result);
            InstallResultBindings.bindShortcutImage(this.ivPreview12, result);
            // Only preview 13 uses the wallpaper binder. Preview 14 pairs with flTheme1 via
            // bindWidgetImage, and previews 15 and 16 use the square variant with flTheme2 and
            // flTheme3.
            InstallResultBindings.bindWallpaperImage(this.ivPreview13, result);
            InstallResultBindings.bindWidgetImage(this.ivPreview14, result, this.flTheme1);
            InstallResultBindings.bindSquareWidgetImage(this.ivPreview15, result, this.flTheme2);
            InstallResultBindings.bindSquareWidgetImage(this.ivPreview16, result, this.flTheme3);
        }

        // Bit 2 is set only by invalidateAll(), so these ratios apply on the first pass and after each invalidateAll(),
        // never on a plain result change. Example: flags 1 gives 1 & 2 = 0.
        if ((iconDirty & 2L) != 0L) {
            // For each of previews 1 to 12, clearImage at 0.12 runs before bindCornerRadiusRatio
            // at 0.15.
            InstallResultBindings.clearImage(this.ivPreview1, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivPreview1, 0.15f);
            InstallResultBindings.clearImage(this.ivPreview2, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivPreview2, 0.15f);
            InstallResultBindings.clearImage(this.ivPreview3, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivPreview3, 0.15f);
            InstallResultBindings.clearImage(this.ivPreview4, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivPreview4, 0.15f);
            InstallResultBindings.clearImage(this.ivPreview5, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivPreview5, 0.15f);
            InstallResultBindings.clearImage(this.ivPreview6, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivPreview6, 0.15f);
            InstallResultBindings.clearImage(this.ivPreview7, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivPreview7, 0.15f);
            InstallResultBindings.clearImage(this.ivPreview8, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivPreview8, 0.15f);
            InstallResultBindings.clearImage(this.ivPreview9, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivPreview9, 0.15f);
            InstallResultBindings.clearImage(this.ivPreview10, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivPreview10, 0.15f);
            InstallResultBindings.clearImage(this.ivPreview11, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivPreview11, 0.15f);
            InstallResultBindings.clearImage(this.ivPreview12, 0.12f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivPreview12, 0.15f);

            // Preview 13 gets corner ratio 0.12 and no clearImage. Previews 14 to 16 get 0.15,
            // also without clearImage.
            InstallResultBindings.bindCornerRadiusRatio(this.ivPreview13, 0.12f);

            InstallResultBindings.bindCornerRadiusRatio(this.ivPreview14, 0.15f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivPreview15, 0.15f);
            InstallResultBindings.bindCornerRadiusRatio(this.ivPreview16, 0.15f);

            // Each accent pair gets a dark background at 0.2 on the View and a width ratio of 0.28
            // on its image. viewDot1 alone gets a light background at 0.32.
            InstallResultBindings.setDarkBackground(this.viewAccent1, 0.2f);
            InstallResultBindings.applyWidthRatio(this.ivAccent1, 0.28f);

            InstallResultBindings.setDarkBackground(this.viewAccent2, 0.2f);
            InstallResultBindings.applyWidthRatio(this.ivAccent2, 0.28f);

            InstallResultBindings.setDarkBackground(this.viewAccent3, 0.2f);
            InstallResultBindings.applyWidthRatio(this.ivAccent3, 0.28f);

            InstallResultBindings.setLightBackground(this.viewDot1, 0.32f);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // After construction this returns true, because the flags are 2, until the first
        // executeBindings().
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 alone, dropping a pending bit 1. The next executeBindings() still
            // rebinds images because mask 3 includes bit 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * The casts fix which slot feeds which superclass parameter. Reordering either list misroutes
     * views or throws ClassCastException.
     */
    public InstallStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RoundedImageView) bindings[20],
                (RoundedImageView) bindings[7],
                (RoundedImageView) bindings[8],
                (RoundedImageView) bindings[9],
                (RoundedImageView) bindings[21],
                (RoundedImageView) bindings[22],
                (RoundedImageView) bindings[23],
                (RoundedImageView) bindings[13],
                (RoundedImageView) bindings[14],
                (RoundedImageView) bindings[15],
                (RoundedImageView) bindings[16],
                (RoundedImageView) bindings[6],
                (RoundedImageView) bindings[1],
                (RoundedImageView) bindings[17],
                (RoundedImageView) bindings[10],
                (RoundedImageView) bindings[3],
                (FrameLayout) bindings[31],
                (FrameLayout) bindings[28],
                (FrameLayout) bindings[25],
                (ConstraintLayout) bindings[24],
                (ConstraintLayout) bindings[27],
                (RelativeLayout) bindings[30],
                (View) bindings[2],
                (View) bindings[29],
                (View) bindings[26]);

        // These strings overwrite the tags that mapBindings matched on. Previews 1 to 12 get "0"
        // to "11" out of sequence (preview2 gets "9", preview5 gets "1"), previews 14 to 16 get
        // "0" to "2", and every other bound view gets null.
        this.ivPreview1.setTag("0");
        this.ivPreview2.setTag("9");
        this.ivPreview3.setTag("10");
        this.ivPreview4.setTag("11");
        this.ivPreview5.setTag("1");
        this.ivPreview6.setTag("2");
        this.ivPreview7.setTag("3");
        this.ivPreview8.setTag("4");
        this.ivPreview9.setTag("5");
        this.ivPreview10.setTag("6");
        this.ivPreview11.setTag("7");
        this.ivPreview12.setTag("8");

        this.ivPreview13.setTag(null);
        this.ivPreview14.setTag("0");
        this.ivPreview15.setTag("1");
        this.ivPreview16.setTag("2");

        // Slot 0 is the root itself. Its tag is cleared, and setRootTag(root) then stores this
        // binding on it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.viewAccent1 = (View) bindings[11];
        this.viewAccent1.setTag(null);
        this.ivAccent1 = (AppCompatImageView) bindings[12];
        this.ivAccent1.setTag(null);

        this.viewAccent2 = (View) bindings[18];
        this.viewAccent2.setTag(null);
        this.ivAccent2 = (AppCompatImageView) bindings[19];
        this.ivAccent2.setTag(null);

        this.viewAccent3 = (View) bindings[4];
        this.viewAccent3.setTag(null);
        this.ivAccent3 = (AppCompatImageView) bindings[5];
        this.ivAccent3.setTag(null);

        this.viewDot1.setTag(null);

        setRootTag(root);
        // Runs last so every view is assigned and tagged before the first rebind. Bit 2 triggers
        // both blocks.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 5 is accepted. A value that is not an InstallResult throws ClassCastException,
        // while null is stored as is; any other id returns false.
        if (5 == variableId) {
            setInstallResult((InstallResult) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields (localFieldCount is
        // 0).
        return false;
    }
}
