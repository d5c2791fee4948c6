package databinding;

import android.view.View;

public class SplashBinding extends ItemGridBinding  {

    public static final g1.g_2.i_2 sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.ivBackground, 1);
        sViewsWithIds.put(app.resources.ViewIds.ivLeaf, 2);
        sViewsWithIds.put(app.resources.ViewIds.ivIcon1, 3);
        sViewsWithIds.put(app.resources.ViewIds.ivIcon2, 4);
        sViewsWithIds.put(app.resources.ViewIds.viewPhoneWidth, 5);
        sViewsWithIds.put(app.resources.ViewIds.ivPhone, 6);
    }
    /**
     * Every bit is set until t() in the constructor leaves 0x1L.
     */
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SplashBinding(g1.e_2 bindingComponent, View root) {
        // 7 slots: the root at index 0 plus indices 1–6 from sViewsWithIds.
        this(bindingComponent, root, g1.g_2.w(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must hold the type cast here. bindings[0] is the root ConstraintLayout, kept in
     * this class.
     */
    public SplashBinding(g1.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[5]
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
