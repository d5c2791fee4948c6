/*
 * Binds a text action row: a click on title calls onConfirm() on the InstallActionListener view
 * model, if one is set. setViewModel() stores the listener and sets bit 0x1, and t() sets bit 0x2.
 * i() takes and clears the flags under the lock and attaches mCallback31 to title only when 0x2
 * was set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

public class TextActionBinding extends ViewModelBinding implements callback.ClickHandler.ClickCallback {

    public static final g1.g_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final android.view.View.OnClickListener mCallback31;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public long mDirtyFlags = -1L;
    public TextActionBinding(g1.e_2 bindingComponent, View root) {
        this(bindingComponent, root, g1.g_2.w(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TextActionBinding(g1.e_2 bindingComponent, View root, Object[] bindings) {
        // Both views are read from the bindings array here rather than passed to the parent, and
        // their mapping tags are cleared.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.title.setTag(null);
        C(root);
        // _internalCallbackOnClick ignores source id 1, since it has only one action.
        mCallback31 = new callback.ClickHandler(this, 1);
        t();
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
    public void t() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped. i() tests only 0x2,
            // so the result is unchanged.
            mDirtyFlags = 0x2L;
        }
        z();
    }
    @Override
    public void setViewModel(app.widget.callback.InstallActionListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No branch in i() tests bit 0x1. The listener is read fresh on each click, so a new
            // view model applies from the next click.
            mDirtyFlags |= 0x1L;
        }
        b(4);
        super.z();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        app.widget.callback.InstallActionListener viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        // A click before setViewModel() finds null and does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onConfirm();
        }
    }
    @Override
    public void i() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on the full-refresh bit; once attached, it reads the
        // current viewModel on every click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.title.setOnClickListener(mCallback31);
        }
    }
}
