package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutRes;

/**
 * Base for the dialog_edit_app_name layout, with six views and no variables.
 */
public abstract class EditAppNameDialogBinding extends ViewDataBinding {

    // Views
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvMessage;
    public final AppCompatEditText etAppName;
    public final RelativeLayout layoutRoot;
    public final AppCompatTextView tvConfirm;
    public final AppCompatTextView tvCancel;

    /**
     * Parameter order puts tvConfirm third, before etAppName. Four AppCompatTextView parameters
     * share a type, so a swap among them compiles.
     */
    public EditAppNameDialogBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatTextView tvTitle,
            AppCompatTextView tvMessage,
            AppCompatTextView tvConfirm,
            AppCompatEditText etAppName,
            RelativeLayout layoutRoot,
            AppCompatTextView tvCancel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.tvConfirm = tvConfirm;
        this.etAppName = etAppName;
        this.layoutRoot = layoutRoot;
        this.tvCancel = tvCancel;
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
        // The cast requires dialog_edit_app_name to resolve to a subclass of this class; otherwise
        // it throws ClassCastException.
        return (EditAppNameDialogBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutRes.dialog_edit_app_name,
                null,
                false,
                bindingComponent
        );
    }
}
