/*
 * Binds a search screen made of two toolbar groups, back and guide icons, a trademark text, a
 * search box with its icon, a count text, a recycler list, a progress spinner and two progress
 * texts. The two-argument constructor has mapBindings collect 15 views, 14 of them placed by
 * viewIdsMap. The array constructor passes all 15 to SearchBinding, including slot 0. The layout
 * declares no variables or observed fields, so dirtyFlags only tracks whether a rebind is pending.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import app.resources.ViewIds;

public class IconSearchBinding extends SearchBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * The initial -1 makes hasPendingBindings true until executeBindings runs for the first time.
     */
    public long dirtyFlags = -1L;

    public IconSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 15 covers slot 0 and the fourteen mapped slots; a smaller count would put bindings[14]
        // out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdsMap));
    }

    static {
        // Set up once at class load; each id's number is the array slot the constructor casts
        // from, so renumbering one entry means changing the matching cast too.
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
    public void executeBindings() {
        // Resets all flags, because no view depends on data.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2. executeBindings() clears all bits without reading them, so only hasPendingBindings() sees the value.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public IconSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow SearchBinding's parameter order, not slot order; for example, the
        // edit text from slot 8 comes second and the spinner from slot 12 comes eighth.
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
        // this.root is a field that SearchBinding sets, not the root parameter handed to
        // setRootTag on the next line, and its tag is cleared once mapping is done.
        this.root.setTag(null);
        setRootTag(root);

        // Runs after all views are assigned, so the scheduled pass finds every field set.
        invalidateAll();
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
