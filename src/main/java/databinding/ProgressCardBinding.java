package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;
import g1.e_2;
import g1.g_2;
import app.resources.ViewIds;

/**
 * Binding with no variables. i() only clears the flags, and t() sets bit 1, so r() returns true
 * until the next i().
 */
public class ProgressCardBinding extends WidgetTemplateItemBinding2 {

    public static final g_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivWidget, 1);
        sViewsWithIds.put(ViewIds.progress, 2);
    }

    // views
    public final CardView cardView;

    // dirty flags
    public long mDirtyFlags = -1L;

    public ProgressCardBinding(e_2 bindingComponent, View root) {
        // The count 3 covers bindings[0] to bindings[2], which the constructor below reads.
        this(bindingComponent, root, g_2.w(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void i() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void t() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        z();
    }

    public ProgressCardBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // Index 1 is cast to RoundedImageView and index 2 to AppCompatImageView. Either cast
        // throws ClassCastException if the layout holds a different view type there.
        super(bindingComponent, root, 0,
                (RoundedImageView) bindings[1],
                (AppCompatImageView) bindings[2]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        C(root);
        t();
    }
}
