/*
 * Holds ten image views, two inner rows, a constraint layout and a loading label for the
 * item_icon_pack_loading layout. It also inflates that layout through the data binding library.
 * inflate passes the default component to inflateWithComponent, whose inflateInternal call builds
 * the concrete subclass. That subclass hands these views to the constructor. The class binds no
 * data itself.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutRes;

public abstract class ItemIconPackLoadingBinding extends ViewDataBinding {

    /**
     * imageOne to imageTen share one type and arrive as ten consecutive constructor arguments. A
     * swapped pair therefore compiles and silently swaps two references.
     */
    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final AppCompatImageView imageThree;

    @NonNull
    public final AppCompatImageView imageFour;

    @NonNull
    public final AppCompatImageView imageFive;

    @NonNull
    public final AppCompatImageView imageSix;

    @NonNull
    public final AppCompatImageView imageSeven;

    @NonNull
    public final AppCompatImageView imageEight;

    @NonNull
    public final AppCompatImageView imageNine;

    @NonNull
    public final AppCompatImageView imageTen;

    @NonNull
    public final LinearLayoutCompat layoutStart;

    @NonNull
    public final LinearLayoutCompat layoutEnd;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final AppCompatTextView textLoading;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * with it. The fourteen views follow in the order the fields are assigned.
     */
    public ItemIconPackLoadingBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull AppCompatImageView imageOne,
            @NonNull AppCompatImageView imageTwo, @NonNull AppCompatImageView imageThree,
            @NonNull AppCompatImageView imageFour, @NonNull AppCompatImageView imageFive,
            @NonNull AppCompatImageView imageSix, @NonNull AppCompatImageView imageSeven,
            @NonNull AppCompatImageView imageEight, @NonNull AppCompatImageView imageNine,
            @NonNull AppCompatImageView imageTen,
            @NonNull LinearLayoutCompat layoutStart, @NonNull LinearLayoutCompat layoutEnd,
            @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView textLoading) {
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
        this.layoutStart = layoutStart;
        this.layoutEnd = layoutEnd;
        this.layoutRoot = layoutRoot;
        this.textLoading = textLoading;
    }

    @NonNull
    public static ItemIconPackLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent and attach flag are forwarded unchanged. For example, inflate(inflater, list,
        // false) returns a detached row whose layout parameters come from list, and the caller
        // adds it.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIconPackLoadingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @NonNull Object bindingComponent) {
        // The concrete binding type is chosen by ViewDataBinding.inflateInternal from the layout
        // resource, and the result is returned as this abstract type.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_icon_pack_loading, parent, attachToParent, bindingComponent);
    }
}
