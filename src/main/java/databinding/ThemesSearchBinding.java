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
import app.resources.ViewIds;

/**
 * Concrete binding for the themes search screen. Clicks on eleven views are routed to one handler,
 * _internalCallbackOnClick, by callback id.
 */
public class ThemesSearchBinding extends TrendingThemesBinding implements OnClickListener.Listener {

    /**
     * Null here means this layout declares no included layouts to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 12–29 of the bindings array. Slots 0–11 are the root and the
     * clickable views taken in the constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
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
        // 30 is the array size: the highest slot used, 29, plus one. A new slot above 29 needs
        // this raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, viewIds));
    }

    public ThemesSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must hold the view type it is cast to. A layout change that moves a view
        // makes construction throw ClassCastException. The 0 is passed to the superclass as-is.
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

        // The root and every view that gets a click listener below have their tags reset to null.
        this.imageAction.setTag(null);
        this.layoutRoot.setTag(null);
        this.labelTitle.setTag(null);
        this.labelPrice.setTag(null);
        this.labelTag.setTag(null);
        this.labelAuthor.setTag(null);
        this.labelCaption.setTag(null);
        this.labelRating.setTag(null);
        this.labelDesc.setTag(null);
        this.labelHint.setTag(null);
        this.labelCount.setTag(null);
        this.labelSubtitle.setTag(null);
        setRootTag(root);

        // listeners
        labelTagListener = new OnClickListener(this, 2);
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
        // Runs after every listener field is assigned. A pass of i() before that would attach null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ClickHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 does work here. A new view model alone changes no view, because each click
        // reads this.viewModel at click time.
        if ((dirtyFlags & 0x2l) != 0) {
            this.imageAction.setOnClickListener(imageActionListener);
            this.labelTitle.setOnClickListener(labelTitleListener);
            this.labelPrice.setOnClickListener(labelPriceListener);
            this.labelTag.setOnClickListener(labelTagListener);
            this.labelAuthor.setOnClickListener(labelAuthorListener);
            this.labelCaption.setOnClickListener(labelCaptionListener);
            this.labelRating.setOnClickListener(labelRatingListener);
            this.labelDesc.setOnClickListener(labelDescListener);
            this.labelHint.setOnClickListener(labelHintListener);
            this.labelCount.setOnClickListener(labelCountListener);
            this.labelSubtitle.setOnClickListener(labelSubtitleListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                OnClickListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onComplete();
                }
                break;
            }
            case 2: {
                OnClickListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDismiss();
                }
                break;
            }
            // Cases 3–11 share one rule. The label's current text goes to onError as a String, and
            // empty text is sent as an empty string. A null view or null text skips the call.
            case 3: {
                OnClickListener viewModel = this.viewModel;
                if (viewModel != null) {
                    AppCompatTextView labelCount = this.labelCount;
                    if (labelCount != null) {
                        labelCount.getText();
                        if (this.labelCount.getText() != null) {
                            this.labelCount.getText().toString();
                            viewModel.onError(this.labelCount.getText().toString());
                        }
                    }
                }
                break;
            }
            case 4: {
                OnClickListener viewModel = this.viewModel;
                if (viewModel != null) {
                    AppCompatTextView labelTitle = this.labelTitle;
                    if (labelTitle != null) {
                        labelTitle.getText();
                        if (this.labelTitle.getText() != null) {
                            this.labelTitle.getText().toString();
                            viewModel.onError(this.labelTitle.getText().toString());
                        }
                    }
                }
                break;
            }
            case 5: {
                OnClickListener viewModel = this.viewModel;
                if (viewModel != null) {
                    AppCompatTextView labelCaption = this.labelCaption;
                    if (labelCaption != null) {
                        labelCaption.getText();
                        if (this.labelCaption.getText() != null) {
                            this.labelCaption.getText().toString();
                            viewModel.onError(this.labelCaption.getText().toString());
                        }
                    }
                }
                break;
            }
            case 6: {
                OnClickListener viewModel = this.viewModel;
                if (viewModel != null) {
                    AppCompatTextView labelHint = this.labelHint;
                    if (labelHint != null) {
                        labelHint.getText();
                        if (this.labelHint.getText() != null) {
                            this.labelHint.getText().toString();
                            viewModel.onError(this.labelHint.getText().toString());
                        }
                    }
                }
                break;
            }
            case 7: {
                OnClickListener viewModel = this.viewModel;
                if (viewModel != null) {
                    AppCompatTextView labelRating = this.labelRating;
                    if (labelRating != null) {
                        labelRating.getText();
                        if (this.labelRating.getText() != null) {
                            this.labelRating.getText().toString();
                            viewModel.onError(this.labelRating.getText().toString());
                        }
                    }
                }
                break;
            }
            case 8: {
                OnClickListener viewModel = this.viewModel;
                if (viewModel != null) {
                    AppCompatTextView labelAuthor = this.labelAuthor;
                    if (labelAuthor != null) {
                        labelAuthor.getText();
                        if (this.labelAuthor.getText() != null) {
                            this.labelAuthor.getText().toString();
                            viewModel.onError(this.labelAuthor.getText().toString());
                        }
                    }
                }
                break;
            }
            case 9: {
                OnClickListener viewModel = this.viewModel;
                if (viewModel != null) {
                    AppCompatTextView labelDesc = this.labelDesc;
                    if (labelDesc != null) {
                        labelDesc.getText();
                        if (this.labelDesc.getText() != null) {
                            this.labelDesc.getText().toString();
                            viewModel.onError(this.labelDesc.getText().toString());
                        }
                    }
                }
                break;
            }
            case 10: {
                OnClickListener viewModel = this.viewModel;
                if (viewModel != null) {
                    AppCompatTextView labelPrice = this.labelPrice;
                    if (labelPrice != null) {
                        labelPrice.getText();
                        if (this.labelPrice.getText() != null) {
                            this.labelPrice.getText().toString();
                            viewModel.onError(this.labelPrice.getText().toString());
                        }
                    }
                }
                break;
            }
            case 11: {
                OnClickListener viewModel = this.viewModel;
                if (viewModel != null) {
                    AppCompatTextView labelSubtitle = this.labelSubtitle;
                    if (labelSubtitle != null) {
                        labelSubtitle.getText();
                        if (this.labelSubtitle.getText() != null) {
                            this.labelSubtitle.getText().toString();
                            viewModel.onError(this.labelSubtitle.getText().toString());
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setViewModel((ClickHandler) variable);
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
