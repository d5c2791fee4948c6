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

/**
 * Shows an install result. Sixteen shortcut icons, a wallpaper and three widget previews are bound
 * from one InstallResult. The other views only get size and corner ratios.
 */
public class InstallResultBinding5 extends InstallSuccessBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding take slots 28 to 36. Slots 0 to 27 hold the root and
        // the bound views, making 37 slots in all.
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
    /**
     * The three previews and their dividers are declared here, not in the superclass, and they
     * only receive ratio settings.
     */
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
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, INCLUDES, sViewsWithIds));
    }
    public InstallResultBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments reach the superclass constructor by position, and many share a type. A
        // reordered slot still compiles but wires the wrong view.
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
        // The string does not follow the field number: shortcutImage2 gets "9" and shortcutImage9
        // gets "1". Keep each pair as it is.
        this.shortcutImage1.setTag("0");
        this.shortcutImage2.setTag("9");
        this.shortcutImage3.setTag("10");
        this.shortcutImage4.setTag("11");
        this.shortcutImage5.setTag("12");
        this.shortcutImage6.setTag("13");
        this.shortcutImage7.setTag("14");
        this.shortcutImage8.setTag("15");
        this.shortcutImage9.setTag("1");
        this.shortcutImage10.setTag("2");
        this.shortcutImage11.setTag("3");
        this.shortcutImage12.setTag("4");
        this.shortcutImage13.setTag("5");
        this.shortcutImage14.setTag("6");
        this.shortcutImage15.setTag("7");
        this.shortcutImage16.setTag("8");
        this.wallpaperImage.setTag(null);
        // Each square image keeps its own index string as its tag.
        this.squareImage1.setTag("0");
        this.squareImage2.setTag("1");
        this.squareImage3.setTag("2");
        // The field root shadows the constructor parameter. setRootTag below receives the
        // parameter.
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
        this.lightBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate path.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 alone, so the first pass and every later full invalidate run both the
            // content block and the ratio block.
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
        // Sets only bit 0. The next pass rebinds content but leaves the ratios as they were.
        this.mInstallResult = InstallResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    // executeBindings
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setter called meanwhile sets its bit again
        // and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstallResult installResult = mInstallResult;

        // Runs when either bit is set. installResult may be null and is passed on unchanged to
        // every call.
        if ((dirtyFlags & 0x3L) != 0) {
            InstallResultBindings.bindShortcutIcon(this.shortcutImage1, installResult);
            InstallResultBindings.bindShortcutIcon(this.shortcutImage2, installResult);
            InstallResultBindings.bindShortcutIcon(this.shortcutImage3, installResult);
            InstallResultBindings.bindShortcutIcon(this.shortcutImage4, installResult);
            InstallResultBindings.bindShortcutIcon(this.shortcutImage5, installResult);
            InstallResultBindings.bindShortcutIcon(this.shortcutImage6, installResult);
            InstallResultBindings.bindShortcutIcon(this.shortcutImage7, installResult);
            InstallResultBindings.bindShortcutIcon(this.shortcutImage8, installResult);
            InstallResultBindings.bindShortcutIcon(this.shortcutImage9, installResult);
            InstallResultBindings.bindShortcutIcon(this.shortcutImage10, installResult);
            InstallResultBindings.bindShortcutIcon(this.shortcutImage11, installResult);
            InstallResultBindings.bindShortcutIcon(this.shortcutImage12, installResult);
            InstallResultBindings.bindShortcutIcon(this.shortcutImage13, installResult);
            InstallResultBindings.bindShortcutIcon(this.shortcutImage14, installResult);
            InstallResultBindings.bindShortcutIcon(this.shortcutImage15, installResult);
            InstallResultBindings.bindShortcutIcon(this.shortcutImage16, installResult);
            InstallResultBindings.bindWallpaper(this.wallpaperImage, installResult);
            // Each square image is paired with the frame of the same number. Keep the numbers
            // matched.
            InstallResultBindings.bindWidgetPreview(this.squareImage1, installResult, this.squareFrame1);
            InstallResultBindings.bindWidgetPreview(this.squareImage2, installResult, this.squareFrame2);
            InstallResultBindings.bindWidgetPreview(this.squareImage3, installResult, this.squareFrame3);
        }
        // The ratios are constants and run only on a full invalidate, after the content block of
        // the same pass.
        if ((dirtyFlags & 0x2L) != 0) {
            InstallResultBindings.setSizeRatio(this.shortcutImage1, 0.12f);
            InstallResultBindings.setCornerRadiusRatio(this.shortcutImage1, 0.15f);
            InstallResultBindings.setSizeRatio(this.shortcutImage2, 0.12f);
            InstallResultBindings.setCornerRadiusRatio(this.shortcutImage2, 0.15f);
            InstallResultBindings.setSizeRatio(this.shortcutImage3, 0.12f);
            InstallResultBindings.setCornerRadiusRatio(this.shortcutImage3, 0.15f);
            InstallResultBindings.setSizeRatio(this.shortcutImage4, 0.12f);
            InstallResultBindings.setCornerRadiusRatio(this.shortcutImage4, 0.15f);
            InstallResultBindings.setSizeRatio(this.shortcutImage5, 0.12f);
            InstallResultBindings.setCornerRadiusRatio(this.shortcutImage5, 0.15f);
            InstallResultBindings.setSizeRatio(this.shortcutImage6, 0.12f);
            InstallResultBindings.setCornerRadiusRatio(this.shortcutImage6, 0.15f);
            InstallResultBindings.setSizeRatio(this.shortcutImage7, 0.12f);
            InstallResultBindings.setCornerRadiusRatio(this.shortcutImage7, 0.15f);
            InstallResultBindings.setSizeRatio(this.shortcutImage8, 0.12f);
            InstallResultBindings.setCornerRadiusRatio(this.shortcutImage8, 0.15f);
            InstallResultBindings.setSizeRatio(this.shortcutImage9, 0.12f);
            InstallResultBindings.setCornerRadiusRatio(this.shortcutImage9, 0.15f);
            InstallResultBindings.setSizeRatio(this.shortcutImage10, 0.12f);
            InstallResultBindings.setCornerRadiusRatio(this.shortcutImage10, 0.15f);
            InstallResultBindings.setSizeRatio(this.shortcutImage11, 0.12f);
            InstallResultBindings.setCornerRadiusRatio(this.shortcutImage11, 0.15f);
            InstallResultBindings.setSizeRatio(this.shortcutImage12, 0.12f);
            InstallResultBindings.setCornerRadiusRatio(this.shortcutImage12, 0.15f);
            InstallResultBindings.setSizeRatio(this.shortcutImage13, 0.12f);
            InstallResultBindings.setCornerRadiusRatio(this.shortcutImage13, 0.15f);
            InstallResultBindings.setSizeRatio(this.shortcutImage14, 0.12f);
            InstallResultBindings.setCornerRadiusRatio(this.shortcutImage14, 0.15f);
            InstallResultBindings.setSizeRatio(this.shortcutImage15, 0.12f);
            InstallResultBindings.setCornerRadiusRatio(this.shortcutImage15, 0.15f);
            InstallResultBindings.setSizeRatio(this.shortcutImage16, 0.12f);
            InstallResultBindings.setCornerRadiusRatio(this.shortcutImage16, 0.15f);
            // The wallpaper uses 0.12 for its corners, while the shortcuts and squares use 0.15.
            InstallResultBindings.setCornerRadiusRatio(this.wallpaperImage, 0.12f);
            InstallResultBindings.setCornerRadiusRatio(this.squareImage1, 0.15f);
            InstallResultBindings.setCornerRadiusRatio(this.squareImage2, 0.15f);
            InstallResultBindings.setCornerRadiusRatio(this.squareImage3, 0.15f);
            InstallResultBindings.setDividerRatio(this.viewDivider1, 0.2f);
            InstallResultBindings.setPreviewRatio(this.ivPreview1, 0.28f);
            InstallResultBindings.setDividerRatio(this.viewDivider2, 0.2f);
            InstallResultBindings.setPreviewRatio(this.ivPreview2, 0.28f);
            InstallResultBindings.setDividerRatio(this.viewDivider3, 0.2f);
            InstallResultBindings.setPreviewRatio(this.ivPreview3, 0.28f);
            InstallResultBindings.setBackgroundRatio(this.lightBackground, 0.32f);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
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
