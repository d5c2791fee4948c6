package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import app.resources.ViewIds;
import widget.list.WidgetAdapter;

/**
 * A row with two clickable views. Clicks pass through ClickHandler to onClick, which forwards them
 * to whatever mClickListener the superclass holds at click time.
 */
public class AllowPermissionBinding extends ItemRowBinding implements OnClickListener.Listener {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // This table covers only slots 3 to 6. Slots 1 and 2 (ivAction, layoutContent) are not listed
        // here.
        sViewsWithIds.put(ViewIds.appCompatImageView23, 3);
        sViewsWithIds.put(ViewIds.tvTitle, 4);
        sViewsWithIds.put(ViewIds.appCompatTextView24, 5);
        sViewsWithIds.put(ViewIds.tvHowToAllow, 6);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mOnClickListener2;
    public final android.view.View.OnClickListener mOnClickListener1;

    public AllowPermissionBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0, the two click targets at 1 and 2, and ids 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AllowPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.ivAction.setTag(null);
        this.layoutContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // listeners
        mOnClickListener2 = new OnClickListener(this, 2);
        // The number given to each ClickHandler is the sourceId that onClick switches on: 1 for
        // ivAction, 2 for layoutContent. Both exist before invalidateAll, so the rebind it requests
        // never attaches a null listener.
        mOnClickListener1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen in one locked step. An invalidation that arrives while
            // views are updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2, so listeners are attached on a full rebind. They read
        // mClickListener at click time, so a new mClickListener needs no reattach.
        if ((dirtyFlags & 2L) != 0L) {
            this.ivAction.setOnClickListener(mOnClickListener1);
            this.layoutContent.setOnClickListener(mOnClickListener2);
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
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // mClickListener is read once per click. When it is null the click is dropped, and unknown
        // sourceIds do nothing.
        WidgetAdapter.WidgetClickListener listener;
        switch (sourceId) {
            case 2:
                listener = this.mClickListener;
                if (listener != null) {
                    listener.onRetry();
                }
                break;
            case 1:
                listener = this.mClickListener;
                if (listener != null) {
                    listener.onRefreshRequested();
                }
                break;
            default:
                break;
        }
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
