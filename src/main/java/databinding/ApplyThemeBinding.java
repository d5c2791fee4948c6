package databinding;

import android.view.View;

import app.diy.DiyClickListener;
import listeners.ClickHandler;
import app.resources.ViewIds;

public class ApplyThemeBinding extends RecyclerBinding2 implements ClickHandler.ClickCallback {

    public static final g1.g_2.i_2 INCLUDED_LAYOUTS = null;

    /**
     * Only slots 5 to 7 are mapped by id. Slots 1 to 4 are the four clickable views whose tags are
     * cleared below.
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

    public ApplyThemeBinding(g1.e_2 bindingComponent, View root) {
        // 8 slots cover the root at 0 and indices 1 through 7.
        this(bindingComponent, root, w(bindingComponent, root, 8, INCLUDED_LAYOUTS, sViewsWithIds));
    }
    public ApplyThemeBinding(g1.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Tags are cleared only after the superclass constructor has stored these views.
        this.layoutTop.setTag(null);
        this.ivImage1.setTag(null);
        this.ivImage2.setTag(null);
        this.layoutBottom.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        C(root);
        // The ClickHandler id selects the onClick case, and field names do not match the ids:
        // mCallback1 is 1, mCallback4 is 2, mCallback2 is 3, mCallback3 is 4.
        mCallback2 = new ClickHandler(this, 3);
        mCallback3 = new ClickHandler(this, 4);
        mCallback1 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 2);
        t();
    }
    /**
     * Sets only bit 0, and listeners are attached only on bit 1. A new view model still takes
     * effect, because onClick reads the field at click time.
     */
    @Override
    public void setViewModel(DiyClickListener viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        b(4);
        super.z();
    }
    /**
     * With a null viewModel every click does nothing, and an unknown sourceId is ignored.
     */
    @Override
    public final void onClick(int sourceId , android.view.View view) {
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
    public void t() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        z();
    }

    @Override
    public boolean r() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only during a full rebind. layoutTop gets id 1
        // (onCreateIconClick), ivImage1 gets 2, ivImage2 gets 3, and layoutBottom gets 4
        // (onCreateWidgetClick).
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutTop.setOnClickListener(mCallback1);
            this.ivImage1.setOnClickListener(mCallback4);
            this.ivImage2.setOnClickListener(mCallback2);
            this.layoutBottom.setOnClickListener(mCallback3);
        }
    }
    // Bit 0: view model changed; bit 1: full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
