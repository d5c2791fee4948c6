/*
 * Binding for the success shortcut item, exposing a rounded icon view and a title text view. The
 * static inflate creates it from the shortcut item layout under the default binding component. A
 * subclass stores the two views through the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutRes;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding for the success shortcut item.
 */
public abstract class SuccessShortcutBinding extends ViewDataBinding {

    public final RoundedImageView iconView;
    public final AppCompatTextView titleText;

    public SuccessShortcutBinding(Object bindingComponent, View root, int localFieldCount,
            RoundedImageView iconView, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
    }

    /**
     * With attachToParent true, the inflated root is added to parent at once. With false, adding
     * it is left to the caller and parent only supplies layout parameters.
     */
    public static SuccessShortcutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuccessShortcutBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if the shortcut item layout produces this binding type.
        return (SuccessShortcutBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutRes.item_success_shortcut,
                parent,
                attachToParent,
                bindingComponent);
    }
}
