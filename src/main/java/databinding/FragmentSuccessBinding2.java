/*
 * An abstract data-binding class for the fragment_success_2 layout. It stores five rounded images,
 * a RecyclerView and a divider view passed into its constructor. It also declares an InstallResult
 * variable that subclasses must apply through setInstallResult. Both inflate methods create the
 * layout detached from any parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutRes;

public abstract class FragmentSuccessBinding2 extends ViewDataBinding {

    public final RoundedImageView ivImage1;
    public final RoundedImageView ivImage2;
    public final RoundedImageView ivImage3;
    public final RoundedImageView ivImage4;
    public final RoundedImageView ivImage5;
    /**
     * Unlike the view fields it is not final: it starts null and is meant to be assigned through
     * setInstallResult.
     */
    public InstallResult installResult;
    public final RecyclerView recyclerView;
    public final View viewDivider;

    public FragmentSuccessBinding2(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivImage1, RoundedImageView ivImage2, RoundedImageView ivImage3, RoundedImageView ivImage4, RoundedImageView ivImage5, RecyclerView recyclerView, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.recyclerView = recyclerView;
        this.viewDivider = viewDivider;
    }

    /**
     * Subclasses implement this to store the result and schedule the views to be rebound with it.
     */
    public abstract void setInstallResult(InstallResult installResult);

    public static FragmentSuccessBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSuccessBinding2 inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToParent false, the returned root has no layout params until
        // the caller adds it to a container.
        return (FragmentSuccessBinding2) inflateInternal(inflater, LayoutRes.fragment_success_2, null, false, component);
    }
}
