package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import g1.e_2;
import g1.g_2;

/**
 * The only view is the ConstraintLayout root at bindings[0], hence the single slot requested below
 * and no id map.
 */
public class ConstraintBinding extends BaseBinding {

  public static final g_2.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public long dirtyFlags = -1L;

  public final ConstraintLayout root;

  public ConstraintBinding(e_2 bindingComponent, View root) {
    this(bindingComponent, root, g_2.w(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ConstraintBinding(e_2 bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    C(root);
    t(); // initiate bindings
  }
    /**
     * No view depends on a variable, so a pass only clears the flags.
     */
    @Override
    public void i() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
        // Overwrites the initial -1 with the single bit 0x1, so r() reports pending work until i()
        // runs.
        synchronized(this) { // need to tell views are dirty
            this.dirtyFlags = 0x1L;
        }
        z();
    }
}
