/*
 * Binds a dialog rooted in a CardView that has no variables. It holds two AppCompatEditText fields
 * named for an author name and an evidence link, views named for a confirmation checkbox, cancel
 * and report buttons, a close icon, labels and a Group. The constructor gets 15 mapped views,
 * passes 14 to LegalDialogBinding, keeps the root card in rootCard, and marks itself dirty.
 * executeBindings only clears that mark.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import app.resources.ViewIds;

public class ReportDialogBinding extends LegalDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 14 are listed here. For example, viewInvalidLink is slot 1 and reaches the parent
     * as the last argument, cast to Group.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.viewInvalidLink, 1);
        sparseIntArray.put(ViewIds.appCompatTextView12, 2);
        sparseIntArray.put(ViewIds.ivClose, 3);
        sparseIntArray.put(ViewIds.tvMsg1, 4);
        sparseIntArray.put(ViewIds.appCompatTextView32, 5);
        sparseIntArray.put(ViewIds.edtNameOfAuthor, 6);
        sparseIntArray.put(ViewIds.edtEvidenceLink, 7);
        sparseIntArray.put(ViewIds.appCompatImageView6, 8);
        sparseIntArray.put(ViewIds.appCompatTextView33, 9);
        sparseIntArray.put(ViewIds.tvCheckBoxConfirm, 10);
        sparseIntArray.put(ViewIds.viewCheckbox, 11);
        sparseIntArray.put(ViewIds.ivCheckBoxConfirm, 12);
        sparseIntArray.put(ViewIds.btCancel, 13);
        sparseIntArray.put(ViewIds.btReport, 14);
    }

    public long mDirtyFlags;
    public final CardView rootCard;

    public ReportDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // 15 slots: slot 0 for the card plus the 14 listed ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ReportDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 7 (edtEvidenceLink) is passed before slot 6 (edtNameOfAuthor). Both are
        // AppCompatEditText, so reordering them would bind the wrong field without any error. Slot
        // 11 (viewCheckbox) is passed as a plain View.
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[8], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[14], (AppCompatEditText) objArr[7], (AppCompatEditText) objArr[6], (AppCompatImageView) objArr[12], (AppCompatImageView) objArr[3], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[4], (View) objArr[11], (Group) objArr[1]);
        // invalidateAll() below overwrites this with 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        CardView cardView = (CardView) objArr[0];
        this.rootCard = cardView;
        // Clears the card's tag; setRootTag then records this binding on the view.
        cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
