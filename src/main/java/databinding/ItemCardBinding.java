/*
 * Abstract binding for a card item that holds seven views: two image views, four text views and a
 * frame layout. It has no variables or inflate helpers. A subclass passes the views in, and the
 * constructor keeps each one as a final field after giving the root and field count to the base
 * class.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;


public abstract class ItemCardBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public final FrameLayout frameLayout;
    public final AppCompatImageView actionIconView;
    public final AppCompatTextView labelText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;

    public ItemCardBinding(Object bindingComponent, View rootView, int localFieldCount,
            AppCompatImageView iconView, AppCompatTextView titleText, FrameLayout frameLayout,
            AppCompatImageView actionIconView, AppCompatTextView labelText, AppCompatTextView subtitleText,
            AppCompatTextView actionText) {
        // localFieldCount is the number of observable fields the base class tracks for this
        // layout.
        super(bindingComponent, rootView, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.frameLayout = frameLayout;
        this.actionIconView = actionIconView;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
