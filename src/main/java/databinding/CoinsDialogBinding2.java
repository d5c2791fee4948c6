/*
 * Binds an unlock-pack dialog whose close icon and two pack layouts forward clicks to a
 * DialogUnlockPackListener held as the viewModel variable. The constructor pulls views from a
 * 9-entry array, then builds three OnClickListener callbacks with source ids 1–3 that route back
 * into _internalCallbackOnClick. invalidateAll sets bit 0x2, and executeBindings attaches the
 * listeners only when that bit is set. setViewModel sets bit 0x1, which attaches nothing. Each
 * click reads mViewModel at click time and does nothing while it is null.
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import app.dialog.unlockpack.DialogUnlockPackListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
public class CoinsDialogBinding2 extends DialogUnlockPackBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Only slots 4–8 are listed. Slots 1–3 carry binding expressions, and mapBindings finds them
     * by their binding tags rather than by id.
     */
    public static final SparseIntArray viewsWithIds;

    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener thirdClickListener;
    /**
     * Each listener carries a source id (first 1, second 2, third 3), and _internalCallbackOnClick
     * switches on that id.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    // variables
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.tvTitle, 4);
        viewsWithIds.put(ViewIds.tvContent, 5);
        viewsWithIds.put(ViewIds.tvUseCoins, 6);
        viewsWithIds.put(ViewIds.frameLayout2, 7);
        viewsWithIds.put(ViewIds.tvCoins, 8);
    }
    // methods
    public CoinsDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                includedLayouts, viewsWithIds));
    }
    public CoinsDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the only image view, slots 1 and 2 are the two LinearLayoutCompat layouts, and
        // slots 4–8 are the id-mapped views in the superclass's parameter order.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (FrameLayout) bindings[7]
                , (LinearLayoutCompat) bindings[1]
                , (LinearLayoutCompat) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
        );
        // Clears the lookup tags on the three clickable views once they are resolved.
        this.ivClose.setTag(null);
        this.layoutPack1.setTag(null);
        this.layoutPack2.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // listeners
        thirdClickListener = new OnClickListener(this, 3);
        firstClickListener = new OnClickListener(this, 1);
        secondClickListener = new OnClickListener(this, 2);
        // Runs after the listeners exist and sets bit 0x2, so the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void setViewModel(DialogUnlockPackListener viewModel) {
        // Stored before the flag update, so a click right after this call already reaches the new
        // listener without waiting for a rebind.
        this.mViewModel = viewModel;
        synchronized(this) {
            // executeBindings ignores bit 0x1, so a new viewModel leaves the attached click
            // listeners as they are.
            dirtyFlags |= 0x1L;
        }
        // 4 is the variable id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Mapping from executeBindings: id 1 is layoutPack1 (calls onDismiss), 2 is layoutPack2
        // (onUnlockIcons), and 3 is ivClose (onUnlockWidgets). Any other id matches no case and
        // does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel
                DialogUnlockPackListener viewModel = mViewModel;
                // viewModel.onDismiss()
                boolean viewModelJavaLangObjectNull = false;

                // The field is copied to a local first, so the null check and the call use the
                // same reference.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDismiss();
                }
                break;
            }
            case 2: {
                // viewModel
                DialogUnlockPackListener viewModel = mViewModel;
                // viewModel.onUnlockIcons()
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUnlockIcons();
                }
                break;
            }
            case 3: {
                // viewModel
                DialogUnlockPackListener viewModel = mViewModel;
                // viewModel.onUnlockWidgets()
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUnlockWidgets();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. Changes made during the pass set bits for
        // the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listeners attach. A later
        // setViewModel alone leaves 0x1, and the pass attaches nothing; the earlier listeners stay
        // on the views.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(thirdClickListener);
            this.layoutPack1.setOnClickListener(firstClickListener);
            this.layoutPack2.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for id 4. Any other id returns false and changes nothing, and a value
        // of the wrong type for id 4 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((DialogUnlockPackListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
