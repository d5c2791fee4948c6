package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import app.resources.ViewIds;
import g1.e_2;
import g1.g_2;

/**
 * Concrete binding for the icon search screen: toolbar groups, the search field, the result list
 * and the progress texts.
 */
public class IconSearchBinding extends SearchBinding {
    @Nullable
    public static final g_2.i_2 includes = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public IconSearchBinding(e_2 bindingComponent, View root) {
        // 15 slots: the root at index 0 and the fourteen mapped ids at 1 to 14.
        this(bindingComponent, root, g_2.w(bindingComponent, root, 15, includes, viewIdsMap));
    }

    static {
        // The constructor reads these slot numbers back by number, so keep the two in step.
        viewIdsMap.put(ViewIds.group, 1);
        viewIdsMap.put(ViewIds.groupToolbar, 2);
        viewIdsMap.put(ViewIds.view8, 3);
        viewIdsMap.put(ViewIds.ivBack, 4);
        viewIdsMap.put(ViewIds.tvTrademark, 5);
        viewIdsMap.put(ViewIds.ivGuide, 6);
        viewIdsMap.put(ViewIds.rlSearch, 7);
        viewIdsMap.put(ViewIds.edtSearch, 8);
        viewIdsMap.put(ViewIds.ivSearch, 9);
        viewIdsMap.put(ViewIds.tvSumSizeApp, 10);
        viewIdsMap.put(ViewIds.recyclerView, 11);
        viewIdsMap.put(ViewIds.progressBar, 12);
        viewIdsMap.put(ViewIds.tvProgress, 13);
        viewIdsMap.put(ViewIds.tvDesProgress, 14);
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
     * Sets bit 0x2. i() clears all bits without reading them, so only r() sees the value.
     */
    @Override
    public void t() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        z();
    }

    public IconSearchBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // The parent receives the root, bindings[0], first. The remaining views follow the
        // parent's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.constraintlayout.widget.Group) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.view.View) bindings[3]
        );
        // this.root is the inherited field, not the root parameter. The parent must have set it by
        // this point.
        this.root.setTag(null);
        C(root);

        t();
    }
}
