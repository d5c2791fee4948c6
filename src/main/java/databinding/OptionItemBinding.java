/*
 * Holds four views of an option row, a label, a description, a value and a check icon, and
 * declares no bound variables.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class OptionItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvLabel;
    @NonNull
    public final AppCompatImageView ivCheck;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvValue;


    /**
     * Views are positional: tvLabel, ivCheck, tvDescription, tvValue. Swapping two of the text
     * views still type-checks but shows text in the wrong place.
     */
    public OptionItemBinding(Object dataBindingComponent , View root , int localFieldCount
    , AppCompatTextView tvLabel
    , AppCompatImageView ivCheck
    , AppCompatTextView tvDescription
    , AppCompatTextView tvValue
    ) {
        super(dataBindingComponent , root , localFieldCount);
        this.tvLabel = tvLabel;
        this.ivCheck = ivCheck;
        this.tvDescription = tvDescription;
        this.tvValue = tvValue;
    }



}
