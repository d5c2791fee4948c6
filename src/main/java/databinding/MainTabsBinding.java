/*
 * Binds a row of five groups (theme, icon, widget, DIY and setting), each a container view with an
 * image and a text view; three of the groups have a second image. mapBindings returns nineteen
 * slots: the LinearLayoutCompat root at slot 0 and the eighteen viewIds entries at slots 1 to 18.
 * The constructor passes these to the superclass grouped by view kind, not by group. The binding
 * has no variables, so its dirty-flag cycle only marks bit 0x1 and clears it.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;


public class MainTabsBinding extends IconGridBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each group takes consecutive slots: its container first, then its images, then its text. For
     * example, llIcon is 4, ivIcon 5, ivIconBadge 6 and tvIcon 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(app.resources.ViewIds.llTheme, 1);
        viewIds.put(app.resources.ViewIds.ivTheme, 2);
        viewIds.put(app.resources.ViewIds.tvTheme, 3);
        viewIds.put(app.resources.ViewIds.llIcon, 4);
        viewIds.put(app.resources.ViewIds.ivIcon, 5);
        viewIds.put(app.resources.ViewIds.ivIconBadge, 6);
        viewIds.put(app.resources.ViewIds.tvIcon, 7);
        viewIds.put(app.resources.ViewIds.llWidget, 8);
        viewIds.put(app.resources.ViewIds.ivWidget, 9);
        viewIds.put(app.resources.ViewIds.ivWidgetBadge, 10);
        viewIds.put(app.resources.ViewIds.tvWidget, 11);
        viewIds.put(app.resources.ViewIds.llDIY, 12);
        viewIds.put(app.resources.ViewIds.ivDIY, 13);
        viewIds.put(app.resources.ViewIds.ivDIYBadge, 14);
        viewIds.put(app.resources.ViewIds.tvDIY, 15);
        viewIds.put(app.resources.ViewIds.llSetting, 16);
        viewIds.put(app.resources.ViewIds.ivSetting, 17);
        viewIds.put(app.resources.ViewIds.tvSetting, 18);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIds));
    }
    public MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by kind: the eight image views first, then the five containers,
        // then the five text views. Within a group they are not in group order; the images, for
        // example, start with the DIY slots 13 and 14.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.obrinex.iconchanger.theme.widget.views.ConstraintLayoutAnimation) bindings[12]
            , (com.obrinex.iconchanger.theme.widget.views.ConstraintLayoutAnimation) bindings[4]
            , (com.obrinex.iconchanger.theme.widget.views.LayoutClickAnimation) bindings[16]
            , (com.obrinex.iconchanger.theme.widget.views.LayoutClickAnimation) bindings[1]
            , (com.obrinex.iconchanger.theme.widget.views.ConstraintLayoutAnimation) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by exactly 0x1
                // before the rebind is requested.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled and false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
