/*
 * Binds one icon-pack row: ten preview images, two indicator images, a count label, a name label,
 * and a tap handler on the root. setIconPack sets bit 1, setViewModel sets bit 2 and invalidateAll
 * sets bit 4. executeBindings copies and clears the bits. Under mask 5 it sends the pack through
 * IconPackBinder to every image and the count label, and sets the name text. Under bit 4 it
 * attaches the click listener. A tap reaches _internalCallbackOnClick, which gives the current
 * mIconPack to mViewModel.onPackClicked.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack;
import app.iconlist.IconPackAdapter;
import app.resources.ViewIds;
import app.theme.binding.IconPackBinder;

public class IconPackItemBinding3 extends IconPackItemBinding2 implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds;

    static {
        // Only the two rows need id lookup and go to slots 15 and 16; slots 0 to 14 hold the other
        // views, so the array has 17 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.llRow1, 15);
        viewsWithIds.put(ViewIds.llRow2, 16);
    }

    public final AppCompatImageView ivPrimary;

    public final AppCompatImageView ivSecondary;

    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1;

    public IconPackItemBinding3(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }

    public IconPackItemBinding3(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots are not passed in order: slot 5 and slot 14 come first, followed by slots 6 to 13,
        // then the rows, the root (0) and the labels (3, 1); each cast must match the slot it
        // reads.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[13],
                (LinearLayoutCompat) bindings[15],
                (LinearLayoutCompat) bindings[16],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1]
        );
        // Each preview gets a string tag that is kept, not cleared like the views below, and the
        // sequence is not in view order: ivPreview2 gets "9" and ivPreview3 to ivPreview10 get "1"
        // to "8".
        this.ivPreview1.setTag("0");
        this.ivPreview2.setTag("9");
        this.ivPreview3.setTag("1");
        this.ivPreview4.setTag("2");
        this.ivPreview5.setTag("3");
        this.ivPreview6.setTag("4");
        this.ivPreview7.setTag("5");
        this.ivPreview8.setTag("6");
        this.ivPreview9.setTag("7");
        this.ivPreview10.setTag("8");
        // These two images are kept only in this class and are read from slots 2 and 4.
        this.ivPrimary = (AppCompatImageView) bindings[2];
        this.ivPrimary.setTag(null);
        this.ivSecondary = (AppCompatImageView) bindings[4];
        this.ivSecondary.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvName.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // The 1 is passed back as sourceId on a tap and is ignored, because there is only one
        // clickable view.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public void setViewModel(IconPackAdapter.OnIconPackActionListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // No branch in executeBindings tests bit 2, since the tap handler reads mViewModel at
            // tap time; the rebind this asks for only clears the flag.
            dirtyFlags |= 2L;
        }
        // 4 matches the id that setVariable routes here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    public void setIconPack(IconPack iconPack) {
        this.mIconPack = iconPack;
        synchronized (this) {
            // Bit 1 falls inside mask 5, so a new pack refreshes every image and both labels.
            dirtyFlags |= 1L;
        }
        // 5 matches the id that setVariable routes to setIconPack.
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read when the tap happens, so the latest pack and listener are used; a
        // null listener means the tap is ignored.
        final IconPack iconPackCallback = this.mIconPack;
        final IconPackAdapter.OnIconPackActionListener viewModelCallback = this.mViewModel;
        if (viewModelCallback != null) viewModelCallback.onPackClicked(iconPackCallback);
    }


    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IconPack iconPack = this.mIconPack;
        String packNameLabel = null;
        // Example: after setIconPack the flags are 1, so 1 & 5 = 1 reads the name and rebinds the
        // views, while 1 & 4 = 0 leaves the listener alone; after invalidateAll the flags are 4,
        // and both masks match.
        if ((5L & dirtyFlagsLocal) != 0L && iconPack != null) {
            packNameLabel = iconPack.getName();
        }
        // This runs even when iconPack is null. Each binder then receives null and tvName gets
        // null text.
        if ((5L & dirtyFlagsLocal) != 0L) {
            // All ten previews receive the same pack; each call differs only in the view passed.
            IconPackBinder.bindPackImages(this.ivPreview1, iconPack);
            IconPackBinder.bindPackImages(this.ivPreview2, iconPack);
            IconPackBinder.bindPackImages(this.ivPreview3, iconPack);
            IconPackBinder.bindPackImages(this.ivPreview4, iconPack);
            IconPackBinder.bindPackImages(this.ivPreview5, iconPack);
            IconPackBinder.bindPackImages(this.ivPreview6, iconPack);
            IconPackBinder.bindPackImages(this.ivPreview7, iconPack);
            IconPackBinder.bindPackImages(this.ivPreview8, iconPack);
            IconPackBinder.bindPackImages(this.ivPreview9, iconPack);
            IconPackBinder.bindPackImages(this.ivPreview10, iconPack);
            IconPackBinder.bindProCrown(this.ivPrimary, iconPack);
            IconPackBinder.bindOfflineVisibility(this.ivSecondary, iconPack);
            IconPackBinder.bindCountLabel(this.tvCount, iconPack);
            TextViewBindingAdapter.setText(this.tvName, packNameLabel);
        }
        // The listener object is fixed, so it is attached only on a full refresh.
        if ((dirtyFlagsLocal & 4L) != 0L) {
            this.layoutRoot.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits with 4, which both masks cover, so a full
            // refresh also rebinds the pack views.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 4 and 5 mirror the notifyPropertyChanged ids in the two setters; any other id
        // returns false.
        if (4 == variableId) {
            setViewModel((IconPackAdapter.OnIconPackActionListener) variable);
        } else if (5 == variableId) {
            setIconPack((IconPack) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
