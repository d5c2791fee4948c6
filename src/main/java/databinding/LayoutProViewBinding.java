/*
 * Abstract holder of the single premium button view: a concrete subclass passes it in with the
 * root and field count, and the constructor keeps it in a final field.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_pro_view: the premium button. PremiumBasicBinding fills it.
 */
public abstract class LayoutProViewBinding extends ViewDataBinding {

    public final AppCompatImageView btPremiumBasic;

    public LayoutProViewBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView btPremiumBasic) {
        super(bindingComponent, root, localFieldCount);
        this.btPremiumBasic = btPremiumBasic;
    }
}
