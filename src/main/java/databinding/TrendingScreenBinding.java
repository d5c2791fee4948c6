/*
 * Holds seventeen view references for a screen layout: images, a title, banners, an animation
 * view, a custom list view, dividers and a layout. The constructor passes the component, root and
 * field count to ViewDataBinding, then stores each view, matched by position, in its public final
 * field. This class binds no variables, keeps no dirty flags and declares no abstract methods, so
 * any binding passes come from subclasses.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.screens.toptrending.themes.TrendingThemesView;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.ProView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TrendingScreenBinding extends ViewDataBinding {

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivLogo;

    public final AppCompatTextView tvTitle;

    public final CustomBannersView bannersView;

    public final AppCompatImageView ivPromo;

    public final ProView proView;

    public final AppCompatImageView ivAvatar;

    public final RoundedImageView roundedImage;

    public final LinearLayoutCompat rowActions;

    public final View dividerTop;

    public final View dividerBottom;

    public final AppCompatImageView ivBadge;

    /**
     * LottieAnimationView comes from the Lottie library; it is stored as given and never started
     * or stopped here.
     */
    public final LottieAnimationView lottieView;

    /**
     * Stored separately from the root passed to ViewDataBinding; this class does not require the
     * two to be the same object.
     */
    public final ConstraintLayout rootLayout;

    public final StatusBarView statusBar;

    /**
     * An app view type kept only as a reference; nothing here configures it.
     */
    public final TrendingThemesView trendingView;

    public final View dividerFooter;


    /**
     * Five arguments are AppCompatImageView and three are plain View, so a subclass that swaps two
     * of the same type compiles but stores the wrong views; null arguments are stored unchanged.
     */
    public TrendingScreenBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageView ivBack,
            AppCompatImageView ivLogo,
            AppCompatTextView tvTitle,
            CustomBannersView bannersView,
            AppCompatImageView ivPromo,
            ProView proView,
            AppCompatImageView ivAvatar,
            RoundedImageView roundedImage,
            LinearLayoutCompat rowActions,
            View dividerTop,
            View dividerBottom,
            AppCompatImageView ivBadge,
            LottieAnimationView lottieView,
            ConstraintLayout rootLayout,
            StatusBarView statusBar,
            TrendingThemesView trendingView,
            View dividerFooter
    ) {
        // ViewDataBinding is set up before any field is assigned, as Java requires, and
        // localFieldCount is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
        this.bannersView = bannersView;
        this.ivPromo = ivPromo;
        this.proView = proView;
        this.ivAvatar = ivAvatar;
        this.roundedImage = roundedImage;
        this.rowActions = rowActions;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.ivBadge = ivBadge;
        this.lottieView = lottieView;
        this.rootLayout = rootLayout;
        this.statusBar = statusBar;
        this.trendingView = trendingView;
        this.dividerFooter = dividerFooter;
    }

}
