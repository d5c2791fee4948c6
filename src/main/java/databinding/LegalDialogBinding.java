/*
 * Exposes fourteen views of the LayoutRes.dialog_legal layout as final fields set once in the
 * constructor: text views, two edit fields, images, a divider and a ConstraintLayout Group. A
 * caller inflates through the static inflate methods and then reads the fields directly. This
 * abstract class holds no variables and does no binding of its own.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import app.resources.LayoutRes;

public abstract class LegalDialogBinding extends ViewDataBinding {

    public final AppCompatImageView ivLogo;

    public final AppCompatTextView tvHeading;

    public final AppCompatTextView tvContent;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvMessage;

    public final AppCompatTextView tvSubtitle;

    public final AppCompatEditText etFirstInput;

    public final AppCompatEditText etSecondInput;

    public final AppCompatImageView ivClose;

    public final AppCompatImageView ivIcon;

    public final AppCompatTextView tvAction;

    public final AppCompatTextView tvCancel;

    public final View divider;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references in the
     * layout.
     */
    public final Group groupButtons;

    /**
     * Stores each view as given, with no null checks. The super call records the root view and the
     * local field count.
     */
    public LegalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivLogo, AppCompatTextView tvHeading, AppCompatTextView tvContent, AppCompatTextView tvTitle, AppCompatTextView tvMessage, AppCompatTextView tvSubtitle, AppCompatEditText etFirstInput, AppCompatEditText etSecondInput, AppCompatImageView ivClose, AppCompatImageView ivIcon, AppCompatTextView tvAction, AppCompatTextView tvCancel, View divider, Group groupButtons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvHeading = tvHeading;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.tvSubtitle = tvSubtitle;
        this.etFirstInput = etFirstInput;
        this.etSecondInput = etSecondInput;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.tvAction = tvAction;
        this.tvCancel = tvCancel;
        this.divider = divider;
        this.groupButtons = groupButtons;
    }

    /**
     * Takes the component from DataBindingUtil.getDefaultComponent() for callers that have none.
     */
    public static LegalDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LegalDialogBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned binding's root is
        // not yet in any view hierarchy. The cast fails if the layout maps to a different binding
        // type.
        return (LegalDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_legal, null, false, component);
    }
}
