/*
 * Binds a scrolling screen whose two layouts and two images pass taps to a DiyClickListener view
 * model. The constructor maps eight views, builds four click listeners that each carry a source
 * id, and marks a full rebind. executeBindings() then attaches the listeners, and each tap returns
 * through _internalCallbackOnClick(), which reads the view model at that moment. Dirty bits
 * guarded by the instance lock link setViewModel(), invalidateAll(), hasPendingBindings() and
 * executeBindings().
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.view.View;

import app.diy.DiyClickListener;
import app.resources.ViewIds;

public class ApplyThemeBinding extends RecyclerBinding2 implements OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Slot 0 holds the root and slots 1 to 4 the clickable views, and none of these are listed
     * here. Only slots 5 to 7 are matched by view id, and the 8 passed to mapBindings() covers
     * slots 0 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.appCompatTextView14, 5);
        sViewsWithIds.put(ViewIds.appCompatTextView21, 6);
        sViewsWithIds.put(ViewIds.recyclerViewWidgetTemplate, 7);
    }
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback4;

    public ApplyThemeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, sViewsWithIds));
    }
    public ApplyThemeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tags of the root and the four clickable views once they are mapped; the three
        // views found by id keep theirs.
        this.layoutTop.setTag(null);
        this.ivImage1.setTag(null);
        this.ivImage2.setTag(null);
        this.layoutBottom.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Field names and source ids differ. mCallback1 carries id 1 and goes to layoutTop,
        // mCallback4 carries id 2 to ivImage1, mCallback2 carries id 3 to ivImage2, and mCallback3
        // carries id 4 to layoutBottom.
        mCallback2 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void setViewModel(DiyClickListener viewModel) {
        // Sets bit 0 and notifies id 4, the same id setVariable() accepts. No listener is
        // reattached for this bit, because each listener reads viewModel when it is tapped.
        this.viewModel = viewModel;
        // The lock pairs with the read-and-clear in executeBindings(), so a bit set here is not
        // lost to a concurrent pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies viewModel to a local before the null check, so the reference that is
        // checked is the one that is called. With no view model set, a tap does nothing, and ids
        // other than 1 to 4 are ignored.
        switch(sourceId) {
        case 1: {
            DiyClickListener viwModel = viewModel;
            if (viwModel != null) {
                viwModel.onCreateIconClick();
            }
            break;
        }
        case 2: {
            DiyClickListener viwModel = viewModel;
            if (viwModel != null) {
                viwModel.onIconTemplate1Click();
            }
            break;
        }
        case 3: {
            DiyClickListener viwModel = viewModel;
            if (viwModel != null) {
                viwModel.onIconTemplate2Click();
            }
            break;
        }
        case 4: {
            DiyClickListener viwModel = viewModel;
            if (viwModel != null) {
                viwModel.onCreateWidgetClick();
            }
            break;
        }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners. Flags 0x2, or 0x3 when setViewModel()
        // follows invalidateAll() before a pass, run this block; 0x1 alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutTop.setOnClickListener(mCallback1);
            this.ivImage1.setOnClickListener(mCallback4);
            this.ivImage2.setOnClickListener(mCallback2);
            this.layoutBottom.setOnClickListener(mCallback3);
        }
    }
    // Bit 0: view model changed; bit 1: full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of another type under id 4 fails the cast. Any other id returns false and
        // nothing changes.
        if (4 == variableId) {
            setViewModel((DiyClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the superclass got a local field count of 0.
        return false;
    }
}
