/*
 * Declares the abstract binding for the edit-app-name dialog. A subclass passes six views to the
 * constructor, and both inflate methods end in ViewDataBinding.inflateInternal with the
 * dialog_edit_app_name layout, casting the result to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutRes;

public abstract class EditAppNameDialogBinding extends ViewDataBinding {

    // Views
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView btCancel;
    public final AppCompatEditText etAppName;
    public final RelativeLayout layoutRoot;
    public final AppCompatTextView btSave;
    public final AppCompatTextView tvLength;

    /**
     * Parameter order (tvTitle, btCancel, btSave, etAppName, layoutRoot, tvLength) differs from
     * the field order, so callers must follow this list; swapping the two same-typed buttons would
     * still compile.
     */
    public EditAppNameDialogBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatTextView tvTitle,
            AppCompatTextView btCancel,
            AppCompatTextView btSave,
            AppCompatEditText etAppName,
            RelativeLayout layoutRoot,
            AppCompatTextView tvLength
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.btCancel = btCancel;
        this.btSave = btSave;
        this.etAppName = etAppName;
        this.layoutRoot = layoutRoot;
        this.tvLength = tvLength;
    }

    public static EditAppNameDialogBinding inflate(
            LayoutInflater inflater
    ) {
        // Supplies DataBindingUtil.getDefaultComponent() as the binding component and delegates to the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditAppNameDialogBinding inflate(
            LayoutInflater inflater,
            Object bindingComponent
    ) {
        // The parent is null and attachToParent is false, so the root comes back detached and the
        // caller must add it to a container.
        return (EditAppNameDialogBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutRes.dialog_edit_app_name,
                null,
                false,
                bindingComponent
        );
    }
}
