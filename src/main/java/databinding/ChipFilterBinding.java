/*
 * Declares an abstract data-binding class that holds a filter screen's views as final fields, each
 * assigned once in the constructor: a close button, a title, six chips inside a chip group, a
 * search input and a status bar. A subclass supplies these views and implements setViewModel,
 * which is how a ChipSelectionListener reaches the binding.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.feedback.ChipSelectionListener;

import com.obrinex.iconchanger.theme.widget.views.StatusBarView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipFilterBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView closeButton;

    public final AppCompatTextView titleText;

    public final Chip chipAll;

    public final Chip chipRecent;

    public final Chip chipPopular;

    public final Chip chipFavorite;

    public final Chip chipTrending;

    public final Chip chipNew;

    public final ChipGroup chipGroup;

    public final AppCompatEditText searchInput;

    public final StatusBarView statusBar;

    /**
     * Public and not final, so callers can replace it without going through setViewModel. Nothing
     * in this class reads or writes it.
     */
    public ChipSelectionListener mViewModel;

    public ChipFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView closeButton, AppCompatTextView titleText,
                                Chip chipAll, Chip chipRecent, Chip chipPopular,
                                Chip chipFavorite, Chip chipTrending, Chip chipNew,
                                ChipGroup chipGroup, AppCompatEditText searchInput,
                                StatusBarView statusBar) {
        // The parent is built first, and the view fields are assigned only after it returns, so
        // they are still unset while the parent constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.chipAll = chipAll;
        this.chipRecent = chipRecent;
        this.chipPopular = chipPopular;
        this.chipFavorite = chipFavorite;
        this.chipTrending = chipTrending;
        this.chipNew = chipNew;
        this.chipGroup = chipGroup;
        this.searchInput = searchInput;
        this.statusBar = statusBar;
    }

    /**
     * This class gives no default that stores the listener into mViewModel, so a subclass that
     * needs the listener later must keep it itself.
     */
    public abstract void setViewModel(ChipSelectionListener viewModel);
}
