/*
 * Concrete data binding for a theme search screen: it maps thirty views out of the inflated
 * layout, clears their binding tags, and routes eleven click targets to one ViewCallback view
 * model. Construction calls mapBindings, then the superclass with the cast views, then builds the
 * click listeners and calls invalidateAll, which sets bit 0x2 and requests a rebind.
 * executeBindings later attaches the listeners, while setViewModel only swaps the model, since
 * every click reads mViewModel when it fires. Each listener carries an id that
 * _internalCallbackOnClick switches on to fire onComplete or onDismiss, or to pass the clicked
 * text view's text to onError.
 */
package databinding;

import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.iconchanger.theme.widget.screens.toptrending.themes.TrendingThemesView;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;
import com.obrinex.iconchanger.theme.widget.views.CustomLottieAnimation;
import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.google.android.material.chip.ChipGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import aisearch.ViewCallback;
import app.resources.ViewIds;

/**
 * Implements OnClickListener.Listener so the listeners built below can call back into
 * _internalCallbackOnClick.
 */
public class ThemesSearchBinding extends TrendingThemesBinding implements OnClickListener.Listener {

    /**
     * Null tells mapBindings there are no included layouts to bind as nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array; views not listed here are looked up by their
     * binding tags instead.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 12 to 29 come from this table; with slot 0 for the root, the bindings array needs
        // the thirty entries passed to mapBindings.
        viewIds.put(ViewIds.statusBarView, 12);
        viewIds.put(ViewIds.linearLayoutCompat12, 13);
        viewIds.put(ViewIds.appCompatTextView, 14);
        viewIds.put(ViewIds.layoutSearch, 15);
        viewIds.put(ViewIds.layoutSearchInput, 16);
        viewIds.put(ViewIds.etSearch, 17);
        viewIds.put(ViewIds.layoutDefault, 18);
        viewIds.put(ViewIds.tvPopular, 19);
        viewIds.put(ViewIds.appCompatImageView34, 20);
        viewIds.put(ViewIds.groupPopular, 21);
        viewIds.put(ViewIds.trendingNewThemesAddedView, 22);
        viewIds.put(ViewIds.layoutLoadingNewThemes, 23);
        viewIds.put(ViewIds.lottieAnimationView2, 24);
        viewIds.put(ViewIds.rvTheme, 25);
        viewIds.put(ViewIds.bannerView, 26);
        viewIds.put(ViewIds.layoutLoadingThemes, 27);
        viewIds.put(ViewIds.lottieAnimationView3, 28);
        viewIds.put(ViewIds.layoutEmpty, 29);
    }

    /**
     * All bits set until invalidateAll() runs. invalidateAll() replaces the value with exactly 0x2, so this initial value
     * is never read as flags. Bit 0x1 marks a new view model; bit 0x2 marks that listeners still
     * need attaching.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Each listener is final and built once in the constructor, so executeBindings can reattach
     * the same instances on every full rebind.
     */
    public final View.OnClickListener labelTagListener;
    public final View.OnClickListener labelPriceListener;
    public final View.OnClickListener labelAuthorListener;
    public final View.OnClickListener labelHintListener;
    public final View.OnClickListener labelTitleListener;
    public final View.OnClickListener labelCountListener;
    public final View.OnClickListener labelSubtitleListener;
    public final View.OnClickListener imageActionListener;
    public final View.OnClickListener labelDescListener;
    public final View.OnClickListener labelRatingListener;
    public final View.OnClickListener labelCaptionListener;

    public ThemesSearchBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns an array of thirty slots, which the
        // three-argument constructor casts into typed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, viewIds));
    }

    public ThemesSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices here must match the viewIds table and the layout's tags. A slot holding a
        // different view type throws ClassCastException during construction, and a view that is
        // not found leaves its slot null.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[20],
                (AppCompatTextView) bindings[14], (CustomBannersView) bindings[26], (AppCompatEditText) bindings[17],
                (ChipGroup) bindings[21], (ConstraintLayout) bindings[18], (LinearLayoutCompat) bindings[29],
                (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[15],
                (LinearLayoutCompat) bindings[16], (LinearLayoutCompat) bindings[13],
                (CustomLottieAnimation) bindings[24], (CustomLottieAnimation) bindings[28],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[25], (StatusBarView) bindings[12],
                (TrendingThemesView) bindings[22], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[11]);

        // Clearing the tags that mapBindings used for lookup frees each view's tag for other code;
        // setRootTag then attaches this binding to the root so it can be retrieved from that view.
        this.addIcon.setTag(null);
        this.newPanel.setTag(null);
        this.txtName.setTag(null);
        this.txtNew.setTag(null);
        this.tvCancel.setTag(null);
        this.txtRating.setTag(null);
        this.txtResult.setTag(null);
        this.txtTime.setTag(null);
        this.txtTotal.setTag(null);
        this.txtUsers.setTag(null);
        this.txtViews.setTag(null);
        this.txtZoom.setTag(null);
        setRootTag(root);

        // listeners
        labelTagListener = new OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on. Ids 1 to
        // 11 each appear once, and the id, not the field name, decides the action.
        labelPriceListener = new OnClickListener(this, 10);
        labelAuthorListener = new OnClickListener(this, 8);
        labelHintListener = new OnClickListener(this, 6);
        labelTitleListener = new OnClickListener(this, 4);
        labelCountListener = new OnClickListener(this, 3);
        labelSubtitleListener = new OnClickListener(this, 11);
        imageActionListener = new OnClickListener(this, 1);
        labelDescListener = new OnClickListener(this, 9);
        labelRatingListener = new OnClickListener(this, 7);
        labelCaptionListener = new OnClickListener(this, 5);
        // Runs last so that every listener exists before the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags, dropping any pending 0x1; nothing is lost
            // because executeBindings acts only on 0x2.
            mDirtyFlags = 0x2l;
        }
        // Asks the framework to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the other writers of mDirtyFlags; any set bit, including 0x1 alone
        // after setViewModel, reports a pending rebind.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ViewCallback viewModel) {
        // mViewModel is inherited; a null model is accepted and turns every click into a no-op.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1l;
        }
        // The id 4 is the same one setVariable accepts, so observers of that property hear about
        // the new model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means bits set by another thread after this
            // point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 does work here. A new view model alone changes no view, because each click
        // reads this.mViewModel at click time.
        if ((dirtyFlags & 0x2l) != 0) {
            // Trace: the constructor leaves 0x2, a later setViewModel makes it 0x3, and this pass
            // attaches all eleven listeners; a further setViewModel leaves only 0x1, so the next
            // pass sets nothing.
            this.addIcon.setOnClickListener(imageActionListener);
            this.txtName.setOnClickListener(labelTitleListener);
            this.txtNew.setOnClickListener(labelPriceListener);
            this.tvCancel.setOnClickListener(labelTagListener);
            this.txtRating.setOnClickListener(labelAuthorListener);
            this.txtResult.setOnClickListener(labelCaptionListener);
            this.txtTime.setOnClickListener(labelRatingListener);
            this.txtTotal.setOnClickListener(labelDescListener);
            this.txtUsers.setOnClickListener(labelHintListener);
            this.txtViews.setOnClickListener(labelCountListener);
            this.txtZoom.setOnClickListener(labelSubtitleListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel at click time, so a model set after binding still receives
        // clicks, and a null model drops them.
        switch (sourceId) {
            case 1: {
                ViewCallback viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Id 1 comes from the listener set on addIcon and calls onComplete with no
                    // argument.
                    viewModel.onComplete();
                }
                break;
            }
            case 2: {
                ViewCallback viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Id 2, from the listener on tvCancel, calls onDismiss with no argument.
                    viewModel.onDismiss();
                }
                break;
            }
            case 3: {
                ViewCallback viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Ids 3 to 11 share one shape: the clicked text view's current text is
                    // converted to a String and passed to onError, and a null text skips the call.
                    // For example, a click on txtViews showing 12 sends "12".
                    AppCompatTextView txtViews = this.txtViews;
                    if (txtViews != null) {
                        txtViews.getText();
                        if (this.txtViews.getText() != null) {
                            this.txtViews.getText().toString();
                            viewModel.onError(this.txtViews.getText().toString());
                        }
                    }
                }
                break;
            }
            case 4: {
                ViewCallback viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Id 4 belongs to labelTitleListener, which executeBindings sets on txtName,
                    // so the text sent comes from the same view that was clicked.
                    AppCompatTextView txtName = this.txtName;
                    if (txtName != null) {
                        txtName.getText();
                        if (this.txtName.getText() != null) {
                            this.txtName.getText().toString();
                            viewModel.onError(this.txtName.getText().toString());
                        }
                    }
                }
                break;
            }
            case 5: {
                ViewCallback viewModel = this.mViewModel;
                if (viewModel != null) {
                    AppCompatTextView txtResult = this.txtResult;
                    if (txtResult != null) {
                        txtResult.getText();
                        if (this.txtResult.getText() != null) {
                            this.txtResult.getText().toString();
                            viewModel.onError(this.txtResult.getText().toString());
                        }
                    }
                }
                break;
            }
            case 6: {
                ViewCallback viewModel = this.mViewModel;
                if (viewModel != null) {
                    AppCompatTextView txtUsers = this.txtUsers;
                    if (txtUsers != null) {
                        txtUsers.getText();
                        if (this.txtUsers.getText() != null) {
                            this.txtUsers.getText().toString();
                            viewModel.onError(this.txtUsers.getText().toString());
                        }
                    }
                }
                break;
            }
            case 7: {
                ViewCallback viewModel = this.mViewModel;
                if (viewModel != null) {
                    AppCompatTextView txtTime = this.txtTime;
                    if (txtTime != null) {
                        txtTime.getText();
                        if (this.txtTime.getText() != null) {
                            this.txtTime.getText().toString();
                            viewModel.onError(this.txtTime.getText().toString());
                        }
                    }
                }
                break;
            }
            case 8: {
                ViewCallback viewModel = this.mViewModel;
                if (viewModel != null) {
                    AppCompatTextView txtRating = this.txtRating;
                    if (txtRating != null) {
                        txtRating.getText();
                        if (this.txtRating.getText() != null) {
                            this.txtRating.getText().toString();
                            viewModel.onError(this.txtRating.getText().toString());
                        }
                    }
                }
                break;
            }
            case 9: {
                ViewCallback viewModel = this.mViewModel;
                if (viewModel != null) {
                    AppCompatTextView txtTotal = this.txtTotal;
                    if (txtTotal != null) {
                        txtTotal.getText();
                        if (this.txtTotal.getText() != null) {
                            this.txtTotal.getText().toString();
                            viewModel.onError(this.txtTotal.getText().toString());
                        }
                    }
                }
                break;
            }
            case 10: {
                ViewCallback viewModel = this.mViewModel;
                if (viewModel != null) {
                    AppCompatTextView txtNew = this.txtNew;
                    if (txtNew != null) {
                        txtNew.getText();
                        if (this.txtNew.getText() != null) {
                            this.txtNew.getText().toString();
                            viewModel.onError(this.txtNew.getText().toString());
                        }
                    }
                }
                break;
            }
            case 11: {
                ViewCallback viewModel = this.mViewModel;
                if (viewModel != null) {
                    AppCompatTextView txtZoom = this.txtZoom;
                    if (txtZoom != null) {
                        txtZoom.getText();
                        if (this.txtZoom.getText() != null) {
                            this.txtZoom.getText().toString();
                            viewModel.onError(this.txtZoom.getText().toString());
                        }
                    }
                }
                break;
            }
            // Unknown ids are ignored rather than reported.
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is recognised; the cast throws ClassCastException for a
        // non-ViewCallback value, while null passes through to setViewModel.
        if (4 == variableId) {
            setViewModel((ViewCallback) variable);
        } else {
            // Returning false tells the caller that this binding has no such variable.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, which matches the zero local field count passed to
        // the superclass, so there is never a field change to handle.
        return false;
    }
}
