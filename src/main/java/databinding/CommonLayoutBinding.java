/*
 * Stores the views of a layout with two linear containers, a frame, three plain text views and one
 * AppCompat subtitle as final public fields. The class has no inflate method, no bound variables
 * and no behaviour of its own beyond keeping these references.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a concrete subclass must build the views and pass them in; nothing here creates
 * one.
 */
public abstract class CommonLayoutBinding extends ViewDataBinding {
    public final android.widget.LinearLayout mainContainer;
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.LinearLayout container1;
    public final android.widget.TextView titleA;
    public final android.widget.TextView titleB;
    public final android.widget.TextView titleC;
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    public final android.widget.LinearLayout container2;
    
    public CommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout mainContainer
        , android.widget.FrameLayout frameLayout
        , android.widget.LinearLayout container1
        , android.widget.TextView titleA
        , android.widget.TextView titleB
        , android.widget.TextView titleC
        , androidx.appcompat.widget.AppCompatTextView subtitle
        , android.widget.LinearLayout container2
        ) {
            // Runs before the field assignments, as Java requires, so the base binding knows its
            // root and field count first.
            super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.frameLayout = frameLayout;
        this.container1 = container1;
        this.titleA = titleA;
        this.titleB = titleB;
        this.titleC = titleC;
        this.subtitle = subtitle;
        this.container2 = container2;
    }

}
