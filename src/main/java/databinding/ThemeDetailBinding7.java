/*
 * Wires three click listeners on one layout to a PreviewViewModel; no other view is updated. The
 * constructor maps nine views, creates listeners with click ids 1 to 3 and calls invalidateAll,
 * and executeBindings attaches them only when the full-rebind bit 4 is set. Clicks go through
 * _internalCallbackOnClick, which reads viewModel at click time, so setViewModel needs no reattach
 * and only marks bit 2.
 */
package databinding;

import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.resources.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import preview.PreviewViewModel;

public class ThemeDetailBinding7 extends BaseThemeBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Binding slots of the views that are looked up by id
    static {
        sViewsWithIds.put(ViewIds.statusBarView, 4);
        sViewsWithIds.put(ViewIds.tvThemeName, 5);
        sViewsWithIds.put(ViewIds.viewPager2, 6);
        sViewsWithIds.put(ViewIds.dotsIndicator, 7);
        sViewsWithIds.put(ViewIds.bannerView, 8);
    }

    public final ConstraintLayout rootContainer;
    public final AppCompatTextView themeNameText;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, but invalidateAll() at the end of the constructor replaces it with 4. Bit 2
     * marks a new view model; bit 4 asks for a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ThemeDetailBinding7(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 to 3 are picked by index in the constructor, 4 to 8 come
        // from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ThemeDetailBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (CustomBannersView) bindings[8],
                (DotsIndicator) bindings[7], (ShimmerLayout) bindings[2], (StatusBarView) bindings[4],
                (AppCompatTextView) bindings[5], (ViewPager2) bindings[6]);

        // The root and the views from slots 1 to 3 have their tags reset to null, and setRootTag
        // then stores this binding on the root view.
        imageView.setTag(null);
        shimmerLayout.setTag(null);
        rootContainer = (ConstraintLayout) bindings[0];
        rootContainer.setTag(null);
        themeNameText = (AppCompatTextView) bindings[3];
        themeNameText.setTag(null);

        setRootTag(root);

        // The click ids 1 to 3 are what onClick switches on. They are created before invalidateAll() so they
        // are set when the full rebind it requests attaches them.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void setViewModel(PreviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is ORed in, not assigned, so a pending bit 4 from invalidateAll survives until
            // executeBindings.
            mDirtyFlags |= 2L;
        }
        // 4 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setTheme(Theme theme) {
        // Only stores the theme: no dirty bit, no notification and no rebind, and nothing in this
        // class reads it.
        this.theme = theme;
    }

    @Override
    public final void _internalCallbackOnClick(int clickId, View view) {
        switch (clickId) {
            case 1:
                // The field is read once into a local so the check and the call see the same
                // object; with no view model the click is dropped, as is any id outside 1 to 3.
                final PreviewViewModel viewModelA = viewModel;
                if (viewModelA != null) viewModelA.onBackClicked();
                break;
            case 2:
                final PreviewViewModel viewModelB = viewModel;
                // Ids 2 and 3, from the shimmer layout and the theme name text, both lead to
                // onGetThemeClicked.
                if (viewModelB != null) viewModelB.onGetThemeClicked();
                break;
            case 3:
                final PreviewViewModel viewModelC = viewModel;
                if (viewModelC != null) viewModelC.onGetThemeClicked();
                break;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing in one locked block means a bit set by another thread just
            // after is kept for the next pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Click listeners are only attached on a full rebind
        if ((flags & 4L) != 0) {
            // Example: after construction the flags are 4, so 4 & 4 attaches the listeners; a
            // later setViewModel on a cleared binding leaves 2, and 2 & 4 is 0, so nothing is
            // reattached.
            imageView.setOnClickListener(mCallback1);
            shimmerLayout.setOnClickListener(mCallback2);
            themeNameText.setOnClickListener(mCallback3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setViewModel((PreviewViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
