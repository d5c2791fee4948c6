/*
 * An abstract data-binding class for the layout_success_4 layout. It holds nineteen rounded
 * images, two frame containers, two constraint layouts and four plain views, and declares an
 * InstallResult variable that subclasses apply through setInstallResult. Its inflate methods
 * create the layout with no parent.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult;
import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;

public abstract class LayoutSuccessBinding2 extends ViewDataBinding {

    /**
     * The two frames and the two constraint layouts are grouped by letter. Their order in the
     * constructor is frames, then layouts, then viewA to viewD.
     */
    public final FrameLayout frameA;
    public final FrameLayout frameB;
    public final ConstraintLayout layoutA;
    public final ConstraintLayout layoutB;
    /**
     * The image fields are declared in text order (1, 10, 11 … 19, 2 … 9), while the constructor
     * takes them in numeric order 1 to 19. Any new image must be added to both lists consistently.
     */
    public final RoundedImageView ivImage1;
    public final RoundedImageView ivImage10;
    public final RoundedImageView ivImage11;
    public final RoundedImageView ivImage12;
    public final RoundedImageView ivImage13;
    public final RoundedImageView ivImage14;
    public final RoundedImageView ivImage15;
    public final RoundedImageView ivImage16;
    public final RoundedImageView ivImage17;
    public final RoundedImageView ivImage18;
    public final RoundedImageView ivImage19;
    public final RoundedImageView ivImage2;
    public final RoundedImageView ivImage3;
    public final RoundedImageView ivImage4;
    public final RoundedImageView ivImage5;
    public final RoundedImageView ivImage6;
    public final RoundedImageView ivImage7;
    public final RoundedImageView ivImage8;
    public final RoundedImageView ivImage9;
    /**
     * Not final and initially null; it is set only through the subclass's setInstallResult.
     */
    public InstallResult installResult;
    public final View viewA;
    public final View viewB;
    public final View viewC;
    public final View viewD;

    /**
     * The constructor takes twenty-seven views after the three base arguments: ivImage1 to
     * ivImage19 in numeric order, then frameA, frameB, layoutA, layoutB and viewA to viewD. Each
     * is stored in the field with the matching name.
     */
    public LayoutSuccessBinding2(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivImage1, RoundedImageView ivImage2, RoundedImageView ivImage3, RoundedImageView ivImage4, RoundedImageView ivImage5, RoundedImageView ivImage6, RoundedImageView ivImage7, RoundedImageView ivImage8, RoundedImageView ivImage9, RoundedImageView ivImage10, RoundedImageView ivImage11, RoundedImageView ivImage12, RoundedImageView ivImage13, RoundedImageView ivImage14, RoundedImageView ivImage15, RoundedImageView ivImage16, RoundedImageView ivImage17, RoundedImageView ivImage18, RoundedImageView ivImage19, FrameLayout frameA, FrameLayout frameB, ConstraintLayout layoutA, ConstraintLayout layoutB, View viewA, View viewB, View viewC, View viewD) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.ivImage6 = ivImage6;
        this.ivImage7 = ivImage7;
        this.ivImage8 = ivImage8;
        this.ivImage9 = ivImage9;
        this.ivImage10 = ivImage10;
        this.ivImage11 = ivImage11;
        this.ivImage12 = ivImage12;
        this.ivImage13 = ivImage13;
        this.ivImage14 = ivImage14;
        this.ivImage15 = ivImage15;
        this.ivImage16 = ivImage16;
        this.ivImage17 = ivImage17;
        this.ivImage18 = ivImage18;
        this.ivImage19 = ivImage19;
        this.frameA = frameA;
        this.frameB = frameB;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.viewA = viewA;
        this.viewB = viewB;
        this.viewC = viewC;
        this.viewD = viewD;
    }

    /**
     * Subclasses store the result and schedule a rebind so the views reflect it.
     */
    public abstract void setInstallResult(InstallResult installResult);

    public static LayoutSuccessBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSuccessBinding2 inflate(LayoutInflater inflater, Object component) {
        // The layout resource passed here is layout_success_4. A null parent with attachToParent
        // false returns a detached root for the caller to place.
        return (LayoutSuccessBinding2) inflateInternal(inflater, LayoutRes.layout_success_4, null, false, component);
    }
}
