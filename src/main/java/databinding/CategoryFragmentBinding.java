package databinding;

import android.view.View;

public class CategoryFragmentBinding extends StatusScreenBinding  {

    public static final g1.g_2.i_2 sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.statusBarView, 1);
        sViewsWithIds.put(app.resources.ViewIds.view8, 2);
        sViewsWithIds.put(app.resources.ViewIds.ivBack, 3);
        sViewsWithIds.put(app.resources.ViewIds.tvCategoryName, 4);
        sViewsWithIds.put(app.resources.ViewIds.frameFragment, 5);
        sViewsWithIds.put(app.resources.ViewIds.progressBar, 6);
        sViewsWithIds.put(app.resources.ViewIds.layoutShowingAd, 7);
    }
    /**
     * Every bit is set until t() in the constructor replaces it with 0x1L.
     */
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CategoryFragmentBinding(g1.e_2 bindingComponent, View root) {
        // 8 slots: the root at index 0 plus indices 1–7 from sViewsWithIds.
        this(bindingComponent, root, g1.g_2.w(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must match the view types at each index. bindings[0] must be a ConstraintLayout.
     */
    public CategoryFragmentBinding(g1.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        C(root);
        t();
    }

    @Override
    public void i() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean r() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void t() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        z();
    }

}
