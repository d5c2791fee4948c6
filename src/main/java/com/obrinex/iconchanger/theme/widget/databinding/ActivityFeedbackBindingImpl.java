/*
 * Wires the feedback screen's views to one FeedbackListener. The constructor maps the inflated
 * view tree into a bindings array, passes typed views to the ActivityFeedbackBinding superclass
 * and creates eight click callbacks, each tagged with a source id. executeBindings attaches those
 * callbacks to the back icon, six chips and a feedback text view. Every click comes back through
 * _internalCallbackOnClick, which reads mListener at click time and dispatches on the source id.
 * mDirtyFlags is guarded by synchronized(this); bit 0x1 marks a listener change and bit 0x2 a full
 * invalidation.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinex.iconchanger.theme.widget.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

    /**
     * Null is passed to mapBindings as the set of included layouts, meaning none are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. These three views are found by id and land
        // in slots 9 to 11, while mapBindings fills slots 0 to 8 from the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView15, 9);
        sViewsWithIds.put(R.id.chipGroup, 10);
        sViewsWithIds.put(R.id.etFeedback, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The root scroll view and the slot 8 text view have no superclass field, so they are held
     * privately. The slot 8 view is the one that triggers onFeedbackClicked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback31;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 12 slots, indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reporting a change. The superclass takes slots 1 to 7, 9, 10 and 11 in constructor
        // order, and slots 0 and 8 are kept below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            );
        // Each view's tag is cleared once mapBindings has located it. setRootTag then records this
        // binding on the root view.
        this.appCompatImageView3.setTag(null);
        this.chip1.setTag(null);
        this.chip2.setTag(null);
        this.chip3.setTag(null);
        this.chip4.setTag(null);
        this.chip5.setTag(null);
        this.chip6.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 2);
        // Source ids run 1 to 8: 1 is the back icon, 2 to 7 are chip1 to chip6, and 8 is the
        // feedback text view. A field's suffix is not its id; for example, mCallback27 carries 2.
        mCallback28 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 7);
        mCallback33 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 8);
        mCallback29 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 6);
        // This runs after the callbacks exist because the first executeBindings attaches them. It
        // replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 instead of OR-ing it, so any pending 0x1 bit is replaced. requestRebind then
        // schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, that is, between a setListener or invalidateAll
        // call and the next executeBindings, which zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the listener property. Any other id returns false, telling the caller
        // the value was not accepted. A value for id 3 that is not a FeedbackListener throws
        // ClassCastException.
        if (3 == variableId) {
            setListener((com.obrinex.iconchanger.theme.widget.screens.feedback.FeedbackListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.feedback.FeedbackListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, but executeBindings never tests it because
            // the callbacks read mListener when clicked. For example, setListener leaves the flags
            // at 0x1, and 0x1 & 0x2 is 0, so no view is touched.
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches the id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during binding sets
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.screens.feedback.FeedbackListener listener = mListener;

        // Only a full invalidation (bit 0x2), as on the first pass, attaches the callbacks. They
        // stay attached across listener changes because each reads mListener at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.appCompatImageView3.setOnClickListener(mCallback26);
            this.chip1.setOnClickListener(mCallback27);
            this.chip2.setOnClickListener(mCallback28);
            this.chip3.setOnClickListener(mCallback29);
            this.chip4.setOnClickListener(mCallback30);
            this.chip5.setOnClickListener(mCallback31);
            this.chip6.setOnClickListener(mCallback32);
            this.mboundView8.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.obrinex.iconchanger.theme.widget.screens.feedback.FeedbackListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener is read once into a local, so the null check and the call use the same
        // reference even if setListener runs meanwhile; with no listener the click is ignored.
        // Chip ids 2 to 7 pass chip indexes 0 to 5, so index = sourceId - 2. For example, a click
        // on chip3 arrives as id 4 and calls onChipClicked(2, chip3).
        switch(sourceId) {
            case 2: {
                // Listener is not null, Listener.onChipClicked(0, chip1), Listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onChipClicked(0, chip1);
                }
                break;
            }
            case 3: {
                // Listener is not null, Listener.onChipClicked(1, chip2), Listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onChipClicked(1, chip2);
                }
                break;
            }
            // Id 1 comes from appCompatImageView3.
            case 1: {
                // Listener is not null, Listener.onBackClicked(), Listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onBackClicked();
                }
                break;
            }
            case 7: {
                // Listener is not null, Listener.onChipClicked(5, chip6), Listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onChipClicked(5, chip6);
                }
                break;
            }
            // Id 8 comes from the private text view in slot 8.
            case 8: {
                // Listener is not null, Listener.onFeedbackClicked(), Listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onFeedbackClicked();
                }
                break;
            }
            case 4: {
                // Listener is not null, Listener.onChipClicked(2, chip3), Listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onChipClicked(2, chip3);
                }
                break;
            }
            case 5: {
                // Listener is not null, Listener.onChipClicked(3, chip4), Listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onChipClicked(3, chip4);
                }
                break;
            }
            case 6: {
                // Listener is not null, Listener.onChipClicked(4, chip5), Listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onChipClicked(4, chip5);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
