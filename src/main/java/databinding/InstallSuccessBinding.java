/*
 * Abstract binding for the layout_success_1 screen. It exposes sixteen rounded preview images,
 * three frame containers, two item layouts, a relative root and three dot views, plus one bindable
 * InstallResult. The concrete subclass gets all the views through the single constructor and
 * implements setInstallResult, which is how callers supply the result. The inflate methods create
 * the binding without a parent, so the caller decides where the returned root goes.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult;
import com.makeramen.roundedimageview.RoundedImageView;

import app.resources.LayoutRes;

public abstract class InstallSuccessBinding extends ViewDataBinding {

    @Bindable
    public InstallResult installResult;

    /**
     * Sixteen previews numbered 1 to 16. Their parameters appear in the constructor in the same
     * numeric order.
     */
    public final RoundedImageView ivPreview1;
    public final RoundedImageView ivPreview2;
    public final RoundedImageView ivPreview3;
    public final RoundedImageView ivPreview4;
    public final RoundedImageView ivPreview5;
    public final RoundedImageView ivPreview6;
    public final RoundedImageView ivPreview7;
    public final RoundedImageView ivPreview8;
    public final RoundedImageView ivPreview9;
    public final RoundedImageView ivPreview10;
    public final RoundedImageView ivPreview11;
    public final RoundedImageView ivPreview12;
    public final RoundedImageView ivPreview13;
    public final RoundedImageView ivPreview14;
    public final RoundedImageView ivPreview15;
    public final RoundedImageView ivPreview16;
    /**
     * Three frame layouts, flTheme1 to flTheme3, passed in that order right after the previews.
     */
    public final FrameLayout flTheme1;
    public final FrameLayout flTheme2;
    public final FrameLayout flTheme3;
    /**
     * layoutItem1 and layoutItem2 are constraint layouts, while layoutRoot is a RelativeLayout.
     */
    public final ConstraintLayout layoutItem1;
    public final ConstraintLayout layoutItem2;
    public final RelativeLayout layoutRoot;
    /**
     * Three plain views, viewDot1 to viewDot3, which are the last constructor parameters.
     */
    public final View viewDot1;
    public final View viewDot2;
    public final View viewDot3;

    /**
     * All sixteen preview parameters have the same type, as do the three frame layouts and the
     * three dot views. A subclass that passes them out of order still compiles, so its call must
     * keep the numbered order.
     */
    public InstallSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivPreview1,
            RoundedImageView ivPreview2,
            RoundedImageView ivPreview3,
            RoundedImageView ivPreview4,
            RoundedImageView ivPreview5,
            RoundedImageView ivPreview6,
            RoundedImageView ivPreview7,
            RoundedImageView ivPreview8,
            RoundedImageView ivPreview9,
            RoundedImageView ivPreview10,
            RoundedImageView ivPreview11,
            RoundedImageView ivPreview12,
            RoundedImageView ivPreview13,
            RoundedImageView ivPreview14,
            RoundedImageView ivPreview15,
            RoundedImageView ivPreview16,
            FrameLayout flTheme1,
            FrameLayout flTheme2,
            FrameLayout flTheme3,
            ConstraintLayout layoutItem1,
            ConstraintLayout layoutItem2,
            RelativeLayout layoutRoot,
            View viewDot1,
            View viewDot2,
            View viewDot3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPreview1 = ivPreview1;
        this.ivPreview2 = ivPreview2;
        this.ivPreview3 = ivPreview3;
        this.ivPreview4 = ivPreview4;
        this.ivPreview5 = ivPreview5;
        this.ivPreview6 = ivPreview6;
        this.ivPreview7 = ivPreview7;
        this.ivPreview8 = ivPreview8;
        this.ivPreview9 = ivPreview9;
        this.ivPreview10 = ivPreview10;
        this.ivPreview11 = ivPreview11;
        this.ivPreview12 = ivPreview12;
        this.ivPreview13 = ivPreview13;
        this.ivPreview14 = ivPreview14;
        this.ivPreview15 = ivPreview15;
        this.ivPreview16 = ivPreview16;
        this.flTheme1 = flTheme1;
        this.flTheme2 = flTheme2;
        this.flTheme3 = flTheme3;
        this.layoutItem1 = layoutItem1;
        this.layoutItem2 = layoutItem2;
        this.layoutRoot = layoutRoot;
        this.viewDot1 = viewDot1;
        this.viewDot2 = viewDot2;
        this.viewDot3 = viewDot3;
    }
    public static InstallSuccessBinding inflate(@NonNull LayoutInflater inflater) {

        // Passes the default component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InstallSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root has no parent
        // layout parameters and the caller must add it to a container. The explicit cast narrows
        // the generic result to this type.
        return (InstallSuccessBinding) inflateInternal(inflater, LayoutRes.layout_success_1, null, false, component);
    }
    /**
     * Implemented by the concrete subclass. Null is accepted.
     */
    public abstract void setInstallResult(@Nullable InstallResult installResult);

}
