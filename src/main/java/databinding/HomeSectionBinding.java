package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

/**
 * Holds a home section's title, see-all text, list and progress bar. Nothing is bound, so i() only
 * clears the flags.
 */
public class HomeSectionBinding extends ThemeListContentBinding {

    public final ConstraintLayout root;

    public long dirtyFlags = -1L;

    public HomeSectionBinding(g1.e_2 bindingComponent, View root) {
        // The constructor reads bindings[0] to bindings[4], which matches the 5 passed here.
        this(bindingComponent, root, w(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }


    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void t() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        z();
    }

    public HomeSectionBinding(g1.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        C(root);
        t();
    }

    public static final g1.g_2.i_2 INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static
    {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots must match the constructor casts: 1 and 2 are text views, 3 is the RecyclerView
        // and 4 the ProgressBar. Slot 0 is the root.
        VIEWS_WITH_IDS.put(ViewIds.tvTitle, 1);
        VIEWS_WITH_IDS.put(ViewIds.tvSeeAll, 2);
        VIEWS_WITH_IDS.put(ViewIds.recyclerView, 3);
        VIEWS_WITH_IDS.put(ViewIds.progressBar, 4);
    }
}
