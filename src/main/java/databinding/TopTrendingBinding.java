/*
 * Wires the top trending screen to a TrendingCallbacks presenter through click listeners.
 * mapBindings fills an 18-slot array from the root; the constructor hands the views to
 * BaseMainScreenBinding, clears tags on the five bound views and creates four listeners numbered 1
 * to 4. A full rebind attaches those listeners, and each click lands in _internalCallbackOnClick,
 * which reads the current presenter and calls the method for that listener's number. Because the
 * presenter is read at click time, setViewModel only sets a dirty bit and needs no view updates.
 */
package databinding;

import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;
import app.trending.TrendingCallbacks;

public class TopTrendingBinding extends BaseMainScreenBinding implements OnClickListener.Listener  {

    /**
     * Null because the layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to slots 5 to 17, after the slots 0 to 4
     * used by views found through tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.statusBarView, 5);
        sViewsWithIds.put(ViewIds.view8, 6);
        sViewsWithIds.put(ViewIds.csCoins, 7);
        sViewsWithIds.put(ViewIds.ivTotalCoins, 8);
        sViewsWithIds.put(ViewIds.tvTotalCoins, 9);
        sViewsWithIds.put(ViewIds.appCompatTextView10, 10);
        sViewsWithIds.put(ViewIds.layoutTrending, 11);
        sViewsWithIds.put(ViewIds.trendingThemesView, 12);
        sViewsWithIds.put(ViewIds.trendingIconsView, 13);
        sViewsWithIds.put(ViewIds.trendingWidgetsView, 14);
        sViewsWithIds.put(ViewIds.trendingNewThemesAddedView, 15);
        sViewsWithIds.put(ViewIds.progressBar, 16);
        sViewsWithIds.put(ViewIds.lottieAnimationView2, 17);
    }
    /**
     * Final listeners created once in the constructor; each carries the number that selects its
     * case in _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener listener3;
    public final android.view.View.OnClickListener listener4;
    public final android.view.View.OnClickListener listener1;
    public final android.view.View.OnClickListener listener2;

    // bit 0x1: presenter changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public TopTrendingBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots cover indexes 0 to 17, the highest being the animation view in slot 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public TopTrendingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are tracked, which is why onFieldChange
        // returns false; arguments follow the superclass parameter order, so the first comes from
        // slot 1 and the tenth from slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.obrinex.iconchanger.theme.widget.views.ProView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.obrinex.iconchanger.theme.widget.views.CustomLottieAnimation) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[5]
            , (com.obrinex.iconchanger.theme.widget.screens.toptrending.icons.TrendingIconsView) bindings[13]
            , (com.obrinex.iconchanger.theme.widget.screens.toptrending.themes.TrendingThemesView) bindings[15]
            , (com.obrinex.iconchanger.theme.widget.screens.toptrending.themes.TrendingThemesView) bindings[12]
            , (com.obrinex.iconchanger.theme.widget.screens.toptrending.widget.TrendingWidgetsView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        // Clears the tags mapBindings used to locate these five views; slot 0 is layoutTop, the
        // root.
        this.ivIcon.setTag(null);
        this.proView.setTag(null);
        this.flContainer.setTag(null);
        this.ivBack.setTag(null);
        this.layoutTop.setTag(null);
        // Associates the root view with this binding so lookups from the view can find it.
        setRootTag(root);
        // Listeners are built after the super call, since each needs this as its target; numbers 1
        // to 4 match the cases in _internalCallbackOnClick.
        this.listener3 = new OnClickListener(this, 3);
        this.listener4 = new OnClickListener(this, 4);
        this.listener1 = new OnClickListener(this, 1);
        this.listener2 = new OnClickListener(this, 2);
        // Forces a first full pass so the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on the binding because the setter and executeBindings also touch mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(TrendingCallbacks Presenter) {
        // mViewModel is held in the superclass and read by the click handler, so a new presenter
        // takes effect on the next click.
        this.mViewModel = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 4, the same id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter called during this pass marks a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners; after setViewModel the flags are 0x1, and 0x1 &
        // 0x2 = 0, so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            // Pairs views with listeners: ivIcon with 1, proView with 3, flContainer with 2 and
            // ivBack with 4, which in turn call onLoadStart, onLoadSuccess, onLoadEnd and
            // onLoadFailed.
            this.ivIcon.setOnClickListener(this.listener1);
            this.proView.setOnClickListener(this.listener3);
            this.flContainer.setOnClickListener(this.listener2);
            this.ivBack.setOnClickListener(this.listener4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                TrendingCallbacks presenter = this.mViewModel;
                boolean presenterJavaLangObjectNull = false;
                // A click before setViewModel, or after it was set to null, finds no presenter and
                // is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onLoadStart();
                }
                break;
            }
            case 3: {
                TrendingCallbacks presenter = this.mViewModel;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onLoadSuccess();
                }
                break;
            }
            case 2: {
                TrendingCallbacks presenter = this.mViewModel;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onLoadEnd();
                }
                break;
            }
            case 4: {
                TrendingCallbacks presenter = this.mViewModel;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onLoadFailed();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted; other ids return false, and a value that is not a
        // TrendingCallbacks fails the cast.
        if (4 == variableId) {
            setViewModel((TrendingCallbacks) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields are registered, so no field change can trigger
        // a rebind.
        return false;
    }
}
