/*
 * Holds typed references to every view of the main screen layout, so callers reach each view
 * directly instead of looking it up. The single constructor takes all views already resolved and
 * first passes the binding component, root and observed-field count to the data binding base
 * class. It then stores each view once in a public final field. Being abstract, the class has no
 * binding logic of its own; a concrete subclass must supply the rebind, variable and field-change
 * methods that ViewDataBinding requires.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a layout-specific subclass owns the dirty-flag and rebind behavior while this class
 * fixes the set of view fields every caller sees.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final View viewBackground;
    public final AppCompatTextView tvTitle;
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameAd;
    /**
     * Seven menu image views kept as separate fields rather than an array, so code that handles
     * them all must name each one.
     */
    public final AppCompatImageView ivMenu1;
    public final AppCompatImageView ivMenu2;
    public final AppCompatImageView ivMenu3;
    public final AppCompatImageView ivMenu4;
    public final AppCompatImageView ivMenu5;
    public final AppCompatImageView ivMenu6;
    public final AppCompatImageView ivMenu7;
    public final LinearLayoutCompat layoutTabs;
    public final LinearLayoutCompat layoutBottom;
    /**
     * The only ProgressBar in the binding; nothing here changes its visibility, so callers show
     * and hide it themselves.
     */
    public final ProgressBar progressLoading;
    /**
     * Fifteen label text views as individual fields; adding or removing one means editing the
     * field list, the constructor parameters and the assignments together.
     */
    public final AppCompatTextView tvLabel1;
    public final AppCompatTextView tvLabel2;
    public final AppCompatTextView tvLabel3;
    public final AppCompatTextView tvLabel4;
    public final AppCompatTextView tvLabel5;
    public final AppCompatTextView tvLabel6;
    public final AppCompatTextView tvLabel7;
    public final AppCompatTextView tvLabel8;
    public final AppCompatTextView tvLabel9;
    public final AppCompatTextView tvLabel10;
    public final AppCompatTextView tvLabel11;
    public final AppCompatTextView tvLabel12;
    public final AppCompatTextView tvLabel13;
    public final AppCompatTextView tvLabel14;
    public final AppCompatTextView tvLabel15;
    /**
     * Both dividers are typed as plain View, so only generic view operations are available on them
     * without a cast.
     */
    public final View divider1;
    public final View divider2;

    /**
     * Parameters come in the same order as the fields are declared. Many share a type, such as the
     * seven image views or the fifteen labels, so swapping two of them still compiles and silently
     * wires the wrong view. Keep this order when editing.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewBackground,
                                  AppCompatTextView tvTitle, ConstraintLayout rootLayout, FrameLayout frameAd,
                                  AppCompatImageView ivMenu1, AppCompatImageView ivMenu2, AppCompatImageView ivMenu3,
                                  AppCompatImageView ivMenu4, AppCompatImageView ivMenu5, AppCompatImageView ivMenu6,
                                  AppCompatImageView ivMenu7, LinearLayoutCompat layoutTabs, LinearLayoutCompat layoutBottom,
                                  ProgressBar progressLoading, AppCompatTextView tvLabel1, AppCompatTextView tvLabel2,
                                  AppCompatTextView tvLabel3, AppCompatTextView tvLabel4, AppCompatTextView tvLabel5,
                                  AppCompatTextView tvLabel6, AppCompatTextView tvLabel7, AppCompatTextView tvLabel8,
                                  AppCompatTextView tvLabel9, AppCompatTextView tvLabel10, AppCompatTextView tvLabel11,
                                  AppCompatTextView tvLabel12, AppCompatTextView tvLabel13, AppCompatTextView tvLabel14,
                                  AppCompatTextView tvLabel15, View divider1, View divider2) {
        // The base constructor must run before any field is set; it records the root and sizes its
        // observer tracking by _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewBackground = viewBackground;
        this.tvTitle = tvTitle;
        this.rootLayout = rootLayout;
        this.frameAd = frameAd;
        this.ivMenu1 = ivMenu1;
        this.ivMenu2 = ivMenu2;
        this.ivMenu3 = ivMenu3;
        this.ivMenu4 = ivMenu4;
        this.ivMenu5 = ivMenu5;
        this.ivMenu6 = ivMenu6;
        this.ivMenu7 = ivMenu7;
        this.layoutTabs = layoutTabs;
        this.layoutBottom = layoutBottom;
        this.progressLoading = progressLoading;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.tvLabel13 = tvLabel13;
        this.tvLabel14 = tvLabel14;
        this.tvLabel15 = tvLabel15;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

}
