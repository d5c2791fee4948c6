/*
 * Abstract binding that pairs a RecyclerView with two nested bindings, a header and a footer. It
 * also holds one bindable InstallActionListener, set through the abstract setItemModel.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.callback.InstallActionListener;

public abstract class ListBinding extends ViewDataBinding {

    /**
     * These two fields hold binding objects rather than views. The views of each nested layout are
     * reached through them.
     */
    public final ViewModelBinding headerLayout;
    public final BaseItemSelectBinding footerLayout;
    public final RecyclerView rvList;

    /**
     * Bindable listener. The subclass's setItemModel accepts null.
     */
    @Bindable
    public InstallActionListener itemModel;

    public ListBinding(Object bindingComponent, View root, int localFieldCount, ViewModelBinding headerLayout,
                                  BaseItemSelectBinding footerLayout,
                                  RecyclerView rvList) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.rvList = rvList;
    }
    public abstract void setItemModel(@Nullable InstallActionListener itemModel);

}
