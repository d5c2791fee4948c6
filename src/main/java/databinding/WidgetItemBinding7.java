package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ViewIds;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds an image and a title but has no variables, so the only dirty bit is 0x1, set by t().
 */
public class WidgetItemBinding7 extends ItemMultiCustomWidgetBinding {

    public static final g1.g_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivWidget, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
    }

    // views
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public WidgetItemBinding7(g1.e_2 bindingComponent, View root) {
        // 3 is one more than the highest index read from the array below, which is 2. Index 0 is
        // the root layout.
        this(bindingComponent, root, g1.g_2.w(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WidgetItemBinding7(g1.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        C(root);
        t();
    }

    @Override
    public void t() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        z();
    }

    @Override
    public boolean r() {
        synchronized (this) {
            // True while any bit is set, including the -1 start value that t() later overwrites.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        // There is nothing to bind, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
