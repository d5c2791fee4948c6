/*
 * Holds typed references to a preview screen's views: back and close icons, a cover image, a title
 * and five further labels, top and bottom rows, a frame container, a progress bar and a constraint
 * layout. It has no inflate method and binds no data. A concrete subclass finds the views and
 * hands them to the constructor, and callers work through the public fields.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PreviewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final AppCompatImageView imageCover;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final LinearLayoutCompat layoutTop;

    @NonNull
    public final LinearLayoutCompat layoutBottom;

    @NonNull
    public final ProgressBar progressLoading;

    /**
     * textFirst to textFifth share a type and are passed consecutively. Their order at the call
     * site decides which label each field refers to, and a swap still compiles.
     */
    @NonNull
    public final AppCompatTextView textFirst;

    @NonNull
    public final AppCompatTextView textSecond;

    @NonNull
    public final AppCompatTextView textThird;

    @NonNull
    public final AppCompatTextView textFourth;

    @NonNull
    public final AppCompatTextView textFifth;

    /**
     * Besides the five labels, imageBack, imageCover and imageClose share a type, and so do
     * layoutTop and layoutBottom. Only a type mismatch among the arguments is caught when
     * compiling.
     */
    public PreviewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull AppCompatImageView imageBack,
            @NonNull AppCompatTextView textTitle, @NonNull ConstraintLayout layoutRoot,
            @NonNull FrameLayout frameContainer, @NonNull AppCompatImageView imageCover,
            @NonNull AppCompatImageView imageClose, @NonNull LinearLayoutCompat layoutTop,
            @NonNull LinearLayoutCompat layoutBottom, @NonNull ProgressBar progressLoading,
            @NonNull AppCompatTextView textFirst, @NonNull AppCompatTextView textSecond,
            @NonNull AppCompatTextView textThird, @NonNull AppCompatTextView textFourth,
            @NonNull AppCompatTextView textFifth) {
        // _localFieldCount goes unchanged to ViewDataBinding. The final fields are then set once
        // each, in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.textTitle = textTitle;
        this.layoutRoot = layoutRoot;
        this.frameContainer = frameContainer;
        this.imageCover = imageCover;
        this.imageClose = imageClose;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.progressLoading = progressLoading;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }
}
