/*
 * Holds thirty view references of one layout (twenty rounded images, three frames, three
 * constraint layouts and four plain views) plus an InstallResult field, and inflates that layout
 * without a parent. Subclasses implement setInstallResult; this class only declares the field. The
 * static inflate pair supplies the default binding component and delegates to the deprecated form,
 * which inflates layout_success_6 and casts the result.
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

public abstract class InstallSuccessBinding2 extends ViewDataBinding {

    /**
     * Twenty RoundedImageView parameters in a row; the constructor copies them in order, so a view
     * passed one position off ends up in the neighbouring field without any compile error.
     */
    public final RoundedImageView imageOne;
    public final RoundedImageView imageTwo;
    public final RoundedImageView imageThree;
    public final RoundedImageView imageFour;
    public final RoundedImageView imageFive;
    public final RoundedImageView imageSix;
    public final RoundedImageView imageSeven;
    public final RoundedImageView imageEight;
    public final RoundedImageView imageNine;
    public final RoundedImageView imageTen;
    public final RoundedImageView imageEleven;
    public final RoundedImageView imageTwelve;
    public final RoundedImageView imageThirteen;
    public final RoundedImageView imageFourteen;
    public final RoundedImageView imageFifteen;
    public final RoundedImageView imageSixteen;
    public final RoundedImageView imageSeventeen;
    public final RoundedImageView imageEighteen;
    public final RoundedImageView imageNineteen;
    public final RoundedImageView imageTwenty;
    /**
     * Frames, constraint layouts and plain views follow in three typed runs; the four View
     * parameters accept any view at all, so a wrong argument there is the least likely to be
     * caught.
     */
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final ConstraintLayout layoutThree;
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;

    /**
     * Null until assigned; nothing in this class reads or writes it besides this declaration.
     */
    public InstallResult mInstallResult;

    public InstallSuccessBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  RoundedImageView imageOne, RoundedImageView imageTwo,
                                  RoundedImageView imageThree, RoundedImageView imageFour,
                                  RoundedImageView imageFive, RoundedImageView imageSix,
                                  RoundedImageView imageSeven, RoundedImageView imageEight,
                                  RoundedImageView imageNine, RoundedImageView imageTen,
                                  RoundedImageView imageEleven, RoundedImageView imageTwelve,
                                  RoundedImageView imageThirteen, RoundedImageView imageFourteen,
                                  RoundedImageView imageFifteen, RoundedImageView imageSixteen,
                                  RoundedImageView imageSeventeen, RoundedImageView imageEighteen,
                                  RoundedImageView imageNineteen, RoundedImageView imageTwenty,
                                  FrameLayout frameOne, FrameLayout frameTwo,
                                  FrameLayout frameThree, ConstraintLayout layoutOne,
                                  ConstraintLayout layoutTwo, ConstraintLayout layoutThree,
                                  View viewOne, View viewTwo, View viewThree, View viewFour) {
        // ViewDataBinding's constructor runs first; the count it receives sizes its array of
        // observed-field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.imageTwelve = imageTwelve;
        this.imageThirteen = imageThirteen;
        this.imageFourteen = imageFourteen;
        this.imageFifteen = imageFifteen;
        this.imageSixteen = imageSixteen;
        this.imageSeventeen = imageSeventeen;
        this.imageEighteen = imageEighteen;
        this.imageNineteen = imageNineteen;
        this.imageTwenty = imageTwenty;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
    }

    /**
     * There is no root parameter: the layout is inflated with a null parent and attachToRoot
     * false, so the caller gets a detached view whose root layout parameters are not resolved
     * against any parent, and must add it where needed.
     */
    public static InstallSuccessBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InstallSuccessBinding2 inflate(LayoutInflater inflater, Object component) {
        return (InstallSuccessBinding2) inflateInternal(inflater, LayoutRes.layout_success_6, null, false, component);
    }

    /**
     * Abstract, so each concrete subclass decides how a new InstallResult reaches the views.
     */
    public abstract void setInstallResult(InstallResult installResult);
}
