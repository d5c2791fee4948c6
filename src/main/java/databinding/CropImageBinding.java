/*
 * Holds final references to the views of a crop screen: a CropImageView inside a FrameLayout, a
 * rotate image, a save label, a progress bar, a title, a StatusBarView and a CustomBannersView.
 * The constructor only stores the views after ViewDataBinding's own setup. Because the class is
 * abstract, executeBindings and the other ViewDataBinding hooks belong to a subclass.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImageView;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;

import androidx.databinding.ViewDataBinding;

public abstract class CropImageBinding extends ViewDataBinding {

    public final AppCompatTextView saveLabel;

    public final CustomBannersView bannersView;

    public final ConstraintLayout bottomBar;

    public final CropImageView cropView;

    public final FrameLayout cropFrame;

    public final AppCompatImageView rotateButton;

    public final ProgressBar progressBar;

    public final StatusBarView statusBar;

    public final AppCompatTextView titleText;

    /**
     * Parameters come in a different order from the fields. saveLabel and titleText share a type,
     * so swapping those two arguments still compiles but binds each field to the other view.
     */
    public CropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomBannersView bannersView, ProgressBar progressBar, StatusBarView statusBar,
            CropImageView cropView, AppCompatTextView saveLabel, FrameLayout cropFrame,
            AppCompatImageView rotateButton, ConstraintLayout bottomBar, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveLabel = saveLabel;
        this.bannersView = bannersView;
        this.bottomBar = bottomBar;
        this.cropView = cropView;
        this.cropFrame = cropFrame;
        this.rotateButton = rotateButton;
        this.progressBar = progressBar;
        this.statusBar = statusBar;
        this.titleText = titleText;
    }
}
