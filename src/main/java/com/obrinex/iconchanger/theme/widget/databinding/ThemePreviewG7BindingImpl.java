/*
 * Binds a Theme model to a preview layout of twelve icon images and three widget images. The
 * public constructor lets mapBindings collect 21 views, and the private one passes them to
 * ThemePreviewG7Binding, tags the icons and calls invalidateAll. setModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under
 * the object lock. When either bit is set, each icon gets the model through loadIcon. The first
 * two widget URLs go to loadWidgetSquare, and the third goes to loadWidgetRectangle.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

public class ThemePreviewG7BindingImpl extends ThemePreviewG7Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views take slots 16 to 20, after the root at 0 and the image views at 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 16);
        sViewsWithIds.put(R.id.v2, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.v3, 19);
        sViewsWithIds.put(R.id.view5, 20);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * 0x1 marks a model change and 0x2 a full rebind request. The constructor's invalidateAll
     * replaces the starting -1.
     */
    private long mDirtyFlags = -1;

    public ThemePreviewG7BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, one for each index 0 to 20 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ThemePreviewG7BindingImpl(final DataBindingComponent bindingComponent, final View root_, final Object[] bindings) {
        // Zero local fields are watched, which agrees with onFieldChange always returning false.
        super(bindingComponent, root_, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[20]
        );
        // Tags keep the icon's zero-based position, so ivN gets N-1, for example iv13 gets "12".
        // This holds even though the icon names here do not run in one unbroken sequence.
        this.iv1.setTag("0");
        this.iv13.setTag("12");
        this.iv14.setTag("13");
        this.iv15.setTag("14");
        this.iv16.setTag("15");
        this.iv2.setTag("1");
        this.iv3.setTag("2");
        this.iv4.setTag("3");
        this.iv5.setTag("4");
        this.iv6.setTag("5");
        this.iv7.setTag("6");
        this.iv8.setTag("7");
        this.ivWidget1.setTag(null);
        this.ivWidget2.setTag(null);
        this.ivWidget3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets a later bind on this root view find this binding.
        setRootTag(root_);
        // Schedules the first binding pass, so the views are filled even with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting any pending 0x1 bit is harmless because executeBindings checks both bits
            // together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings resets the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 4 returns false and leaves the model unchanged; a non-Theme value
        // fails the cast.
        if (4 == variableId) {
            setModel((com.obrinex.iconchanger.theme.widget.data.model.theme.Theme) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obrinex.iconchanger.theme.widget.data.model.theme.Theme Model) {
        this.mModel = Model;
        synchronized (this) {
            // The OR preserves a pending 0x2 request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock means a setModel during binding sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ivWidgetSquare3Url = null;
        java.lang.String ivWidgetSquare2Url = null;
        java.lang.String ivWidgetSquare1Url = null;
        // A single read keeps all fifteen view updates on the same model.
        com.obrinex.iconchanger.theme.widget.data.model.theme.Theme model = mModel;
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget ivWidgetSquare3 = null;
        java.util.List<com.obrinex.iconchanger.theme.widget.data.model.widget.Widget> modelWidgets = null;
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget ivWidgetSquare2 = null;
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget ivWidgetSquare1 = null;

        // Either bit triggers a full recompute; for example, after setModel with no earlier
        // request, the flags are 0x1, and 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.widgets
                    modelWidgets = model.getWidgets();
                }


                // A widgets list with fewer than three entries leaves the missing URLs null.
                // A null model or null list leaves every URL null.
                if (modelWidgets != null) {
                    // read model.widgets[1]
                    ivWidgetSquare2 = modelWidgets.size() > 1 ? modelWidgets.get(1) : null;
                    // read model.widgets[0]
                    ivWidgetSquare1 = modelWidgets.size() > 0 ? modelWidgets.get(0) : null;
                    // read model.widgets[2]
                    ivWidgetSquare3 = modelWidgets.size() > 2 ? modelWidgets.get(2) : null;
                }


                if (ivWidgetSquare3 != null) {
                    // read model.widgets[2].squareFileUrl
                    ivWidgetSquare3Url = ivWidgetSquare3.getSquareFileUrl();
                }
                if (ivWidgetSquare2 != null) {
                    // read model.widgets[1].squareFileUrl
                    ivWidgetSquare2Url = ivWidgetSquare2.getSquareFileUrl();
                }
                if (ivWidgetSquare1 != null) {
                    // read model.widgets[0].squareFileUrl
                    ivWidgetSquare1Url = ivWidgetSquare1.getSquareFileUrl();
                }
        }
        // Same condition as the recompute above, so the views change only when the URLs were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv1, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv13, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv14, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv15, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv16, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv2, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv3, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv4, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv5, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv6, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv7, model);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadIcon(this.iv8, model);
            // Each widget view takes the entry at its own index: 0, 1 and then 2.
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetSquare(this.ivWidget1, ivWidgetSquare1Url);
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetSquare(this.ivWidget2, ivWidgetSquare2Url);
            // ivWidget3 is loaded through loadWidgetRectangle, still with the third widget's
            // squareFileUrl, which may be null.
            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWidgetRectangle(this.ivWidget3, ivWidgetSquare3Url);
        }
    }

}
