/*
 * Binds the feedback layout's root and its click handling to a ChipSelectionListener view model.
 * The constructor locates 13 views by slot and creates eight OnClickListener callbacks, each
 * tagged with a source id. It then calls invalidateAll so the first executeBindings attaches them.
 * A click returns through _internalCallbackOnClick, which dispatches on the source id to the view
 * model. mDirtyFlags, guarded by synchronized(this), records what the next executeBindings must
 * do: setViewModel sets bit 1 and invalidateAll sets bit 2.
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.feedback.ChipSelectionListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;

public class FeedbackBinding extends ChipFilterBinding implements OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other bound layouts; it is passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The field numbers do not follow the source ids. For example, mCallback2 is built with id 7
     * and ends up on chipNew, which maps to onChipChecked(5, chipNew), so match ids through the
     * constructor rather than the field names.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    /**
     * Bit 1 means the view model changed and bit 2 means a full rebind is needed. The constructor
     * first sets it to -1 (every bit) before invalidateAll replaces it.
     */
    public long mDirtyFlags;
    public final NestedScrollView scrollView;
    public final AppCompatTextView tvHeader;

    static {
        sIncludes = null;
        // Views without binding expressions, mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // These four views take slots 9 to 12. Slots 0 to 8 hold the root, the close button, the
        // six chips and the header, which are mapped from their layout tags instead.
        sViewsWithIds.put(ViewIds.statusBarView, 9);
        sViewsWithIds.put(ViewIds.appCompatTextView15, 10);
        sViewsWithIds.put(ViewIds.chipGroup, 11);
        sViewsWithIds.put(ViewIds.etFeedback, 12);
    }

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover indexes 0 to 12. The resulting array goes to the three-argument
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(ChipSelectionListener newVal) {
        // The field is assigned before the flag is raised, so an executeBindings triggered by
        // requestRebind sees the new listener. Property id 4 is the same id that setVariable
        // accepts.
        this.mViewModel = newVal;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(4);
        // Only schedules executeBindings. The new view model is read at click time, so nothing
        // here changes the views directly.
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Cases 1 to 8 match the ids given to the OnClickListener instances in the constructor.
        // Each case reads mViewModel once and null-checks it, so a click before setViewModel is
        // silently ignored, and the default branch drops unknown ids.
        switch(sourceId) {
            case 1: {
                ChipSelectionListener viewModel1 = this.mViewModel;
                if (viewModel1 != null) {
                    viewModel1.onDismiss();
                }
                return;
            }
            case 2: {
                ChipSelectionListener viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    // Each chip passes its fixed position (0 to 5) together with the chip view
                    // itself. For example, a tap on chipPopular arrives as source id 4 and becomes
                    // onChipChecked(2, chipPopular).
                    viewModel2.onChipChecked(0, this.chipAll);
                }
                return;
            }
            case 3: {
                ChipSelectionListener viewModel3 = this.mViewModel;
                if (viewModel3 != null) {
                    viewModel3.onChipChecked(1, this.chipRecent);
                }
                return;
            }
            case 4: {
                ChipSelectionListener viewModel4 = this.mViewModel;
                if (viewModel4 != null) {
                    viewModel4.onChipChecked(2, this.chipPopular);
                }
                return;
            }
            case 5: {
                ChipSelectionListener viewModel1 = this.mViewModel;
                if (viewModel1 != null) {
                    viewModel1.onChipChecked(3, this.chipFavorite);
                }
                return;
            }
            case 6: {
                ChipSelectionListener viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    viewModel2.onChipChecked(4, this.chipTrending);
                }
                return;
            }
            case 7: {
                ChipSelectionListener viewModel3 = this.mViewModel;
                if (viewModel3 != null) {
                    viewModel3.onChipChecked(5, this.chipNew);
                }
                return;
            }
            case 8: {
                ChipSelectionListener viewModel4 = this.mViewModel;
                if (viewModel4 != null) {
                    viewModel4.onReset();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the same lock that setViewModel and invalidateAll
        // use. A change made during binding therefore raises fresh bits and schedules another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Click listeners are attached only on a full rebind
        if ((dirtyFlags & 2L) != 0L) {
            this.closeButton.setOnClickListener(this.mCallback1);
            this.chipAll.setOnClickListener(this.mCallback6);
            this.chipRecent.setOnClickListener(this.mCallback7);
            this.chipPopular.setOnClickListener(this.mCallback8);
            this.chipFavorite.setOnClickListener(this.mCallback4);
            this.chipTrending.setOnClickListener(this.mCallback5);
            this.chipNew.setOnClickListener(this.mCallback2);
            this.tvHeader.setOnClickListener(this.mCallback3);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 2 outright rather than OR-ing it in, so any other pending bits are
            // replaced by a single full-rebind request.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means there are no observable fields, which matches onFieldChange
        // always returning false. The slots passed are 1 (close button), 10 (text view), 2 to 7
        // (chips), 11 (chip group), 12 (edit text) and 9 (status bar).
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[10], (Chip)bindings[2], (Chip)bindings[3], (Chip)bindings[4], (Chip)bindings[5], (Chip)bindings[6], (Chip)bindings[7], (ChipGroup)bindings[11], (AppCompatEditText)bindings[12], (StatusBarView)bindings[9]);
        this.mDirtyFlags = -1L;
        // Clears the tag of each view mapped by tag so the view's tag no longer holds a value
        // after mapBindings has found it.
        this.closeButton.setTag(null);
        this.chipAll.setTag(null);
        this.chipRecent.setTag(null);
        this.chipPopular.setTag(null);
        this.chipFavorite.setTag(null);
        this.chipTrending.setTag(null);
        this.chipNew.setTag(null);
        this.scrollView = (NestedScrollView)bindings[0];
        this.scrollView.setTag(null);
        this.tvHeader = (AppCompatTextView)bindings[8];
        this.tvHeader.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        this.setRootTag(root);
        // Each OnClickListener calls back into _internalCallbackOnClick on this object with the id
        // given here.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 7);
        this.mCallback3 = new OnClickListener(this, 8);
        this.mCallback4 = new OnClickListener(this, 5);
        this.mCallback5 = new OnClickListener(this, 6);
        this.mCallback6 = new OnClickListener(this, 2);
        this.mCallback7 = new OnClickListener(this, 3);
        this.mCallback8 = new OnClickListener(this, 4);
        // Must come after every field and callback is assigned, because the rebind it requests
        // reads closeButton, the chips, tvHeader and the mCallback fields.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 (the view model) is accepted. Any other id returns false so the
        // caller knows nothing was set, and a value of the wrong type fails at the cast.
        if (4 == variableId) {
            setViewModel((ChipSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
