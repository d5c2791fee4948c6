package databinding;

import android.view.View;

/**
 * Adds nothing and passes all three arguments straight to the superclass.
 */
public abstract class BaseBinding extends g1.g_2 {

    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
