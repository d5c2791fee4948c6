/*
 * Abstract holder for a title, a Material Slider, a value text view and two plain views at the
 * start and end. It has no variables or inflate methods, and the constructor only stores what a
 * subclass passes.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class ThemeSliderBinding extends ViewDataBinding {
    public final AppCompatTextView tvTitle;
    public final Slider slider;
    public final AppCompatTextView tvValue;
    public final View viewStart;
    public final View viewEnd;

    /**
     * tvTitle and tvValue share a type, as do viewStart and viewEnd, so swapping either pair at
     * the call site still compiles.
     */
    public ThemeSliderBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatTextView tvTitle,
                                 Slider slider,
                                 AppCompatTextView tvValue,
                                 View viewStart,
                                 View viewEnd) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.slider = slider;
        this.tvValue = tvValue;
        this.viewStart = viewStart;
        this.viewEnd = viewEnd;
    }
}
