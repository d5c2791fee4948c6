/*
 * Binds an icon customization layout that has no variables. The layout holds a preview view, four
 * views each named bg, iv and tv, style, color, background and size views, a progress overlay, an
 * animation, a continue button and a banner. Construction maps 23 views, casts all of them into
 * WidgetEditBinding's constructor, clears the tag on ctlContentFrame, and marks the binding dirty.
 * executeBindings only resets that mark, so the flag only records whether a rebind is pending.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.CustomLottieAnimation;
import com.obrinex.iconchanger.theme.widget.views.zenvarix.background.IconBackgroundView;
import com.obrinex.iconchanger.theme.widget.views.zenvarix.iconcolor.IconColorView;
import com.obrinex.iconchanger.theme.widget.views.zenvarix.iconsize.IconSizeView;
import com.obrinex.iconchanger.theme.widget.views.zenvarix.iconstyle.IconStyleView;
import com.makeramen.roundedimageview.RoundedImageView;
import app.resources.ViewIds;

public class IconCustomizeBinding extends WidgetEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every slot from 1 to 22 is listed, so only slot 0 is left to be matched by tag. Example:
     * ViewIds.iconSizeView maps to 18, so objArr[18] is cast to IconSizeView in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.bgPreview, 1);
        sparseIntArray.put(ViewIds.bg1, 2);
        sparseIntArray.put(ViewIds.bg2, 3);
        sparseIntArray.put(ViewIds.bg3, 4);
        sparseIntArray.put(ViewIds.bg4, 5);
        sparseIntArray.put(ViewIds.iv1, 6);
        sparseIntArray.put(ViewIds.iv2, 7);
        sparseIntArray.put(ViewIds.iv3, 8);
        sparseIntArray.put(ViewIds.iv4, 9);
        sparseIntArray.put(ViewIds.tv1, 10);
        sparseIntArray.put(ViewIds.tv2, 11);
        sparseIntArray.put(ViewIds.tv3, 12);
        sparseIntArray.put(ViewIds.tv4, 13);
        sparseIntArray.put(ViewIds.nestedScrollView2, 14);
        sparseIntArray.put(ViewIds.iconStyleView, 15);
        sparseIntArray.put(ViewIds.iconColorView, 16);
        sparseIntArray.put(ViewIds.iconBackgroundView, 17);
        sparseIntArray.put(ViewIds.iconSizeView, 18);
        sparseIntArray.put(ViewIds.progressBar, 19);
        sparseIntArray.put(ViewIds.lottieAnimationView2, 20);
        sparseIntArray.put(ViewIds.btContinue, 21);
        sparseIntArray.put(ViewIds.bannerView, 22);
    }

    public long mDirtyFlags;

    public IconCustomizeBinding(DataBindingComponent dataBindingComponent, View view) {
        // 23 is one more than the highest slot in the id table, which leaves room for slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public IconCustomizeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow WidgetEditBinding's parameters rather than slot order. Slot 19, listed
        // for progressBar, is cast to ConstraintLayout, so the layout's view type must match or
        // this line throws ClassCastException. The four RoundedImageView slots 2 to 5 cast without
        // error in any order, so swapping them would go unnoticed.
        super(dataBindingComponent, view, 0, (CustomBannersView) objArr[22], (RoundedImageView) objArr[2], (RoundedImageView) objArr[3], (RoundedImageView) objArr[4], (RoundedImageView) objArr[5], (View) objArr[1], (AppCompatTextView) objArr[21], (ConstraintLayout) objArr[0], (IconBackgroundView) objArr[17], (IconColorView) objArr[16], (IconSizeView) objArr[18], (IconStyleView) objArr[15], (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[8], (AppCompatImageView) objArr[9], (CustomLottieAnimation) objArr[20], (NestedScrollView) objArr[14], (ConstraintLayout) objArr[19], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[13]);
        this.mDirtyFlags = -1L;
        this.ctlContentFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
