package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import g1.e_2;
import g1.g_2;

/**
 * Concrete binding for a title shown above a list.
 */
public class TitleRecyclerBinding extends RecyclerListBinding {
    @Nullable
    public static final g_2.i_2 includes = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public TitleRecyclerBinding(e_2 bindingComponent, View root) {
        // 3 slots: the root at index 0, with tvTitle and recyclerView at 1 and 2.
        this(bindingComponent, root, g_2.w(bindingComponent, root, 3, includes, viewIdsMap));
    }

    static {
        viewIdsMap.put(ViewIds.tvTitle, 1);
        viewIdsMap.put(ViewIds.recyclerView, 2);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty; r() returns true from here until i() clears the flag.
     */
    @Override
    public void t() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        z();
    }

    public TitleRecyclerBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // The parent takes the list first, so slot 2 is passed before slot 1. Keep these casts in
        // step with the slot numbers above.
        super(bindingComponent, root, 0
                , (com.obrinex.iconchanger.theme.widget.views.MaxRecyclerview) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        C(root);

        t();
    }
}
