/*
 * Binds a custom-icon editing page. Seven clickable views forward taps to an IconPageCallbacks
 * object held as the item variable, and the other views are found by id and left untouched. The
 * constructor fills a 20-entry array and hands all 20 cast slots to the superclass. It then clears
 * the lookup tags on eight views and creates seven OnClickListener callbacks with source ids 1–7,
 * all routed to _internalCallbackOnClick. invalidateAll sets bit 0x2, and executeBindings attaches
 * the listeners only when that bit is set; setItem sets bit 0x1, which attaches nothing. Each tap
 * reads pageCallbacks when it happens and is dropped while that is null.
 */
package databinding;

import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.iconchanger.theme.widget.views.CustomBannersView;

import app.customicon.IconPageCallbacks;
import app.resources.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VelvoTiaBinding extends BannerLayoutBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Only slots 8–19 are listed. Slots 0–7 have no id entry, and mapBindings locates them by
     * their binding tags.
     */
    public static final SparseIntArray viewsWithIds;

    // listeners
    public final View.OnClickListener clickListener3;
    /**
     * Listeners are numbered by source id, not declaration order; that number is the case that
     * _internalCallbackOnClick runs.
     */
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener7;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener6;
    // variables
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.groupSuccess, 8);
        viewsWithIds.put(ViewIds.lottieConfetti, 9);
        viewsWithIds.put(ViewIds.ivSuccess, 10);
        viewsWithIds.put(ViewIds.tvInstallState, 11);
        viewsWithIds.put(ViewIds.viewBgEditApp, 12);
        viewsWithIds.put(ViewIds.appCompatImageView26, 13);
        viewsWithIds.put(ViewIds.ivChooseOrChangeApp, 14);
        viewsWithIds.put(ViewIds.tvChooseOrChangeApp, 15);
        viewsWithIds.put(ViewIds.ivUploadOrChangePhoto, 16);
        viewsWithIds.put(ViewIds.tvUploadOrChangePhoto, 17);
        viewsWithIds.put(ViewIds.ivGuideTouch, 18);
        viewsWithIds.put(ViewIds.bannerView, 19);
    }
    // methods
    public VelvoTiaBinding(DataBindingComponent bindingComponent, View root) {
        // 20 covers slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20,
                includedLayouts, viewsWithIds));
    }
    public VelvoTiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. Slot 0 is cast to
        // ConstraintLayout and slot 12 to a plain View, and every cast must match the inflated
        // view class or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[13]
                , (CustomBannersView) bindings[19]
                , (LinearLayoutCompat) bindings[4]
                , (LinearLayoutCompat) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (LinearLayoutCompat) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (Group) bindings[8]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[14]
                , (LottieAnimationView) bindings[18]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[16]
                , (LottieAnimationView) bindings[9]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[17]
                , (View) bindings[12]
        );
        // Clears the lookup tags on the eight tag-located views; seven of them receive click
        // listeners in executeBindings.
        this.container.setTag(null);
        this.leftLayout.setTag(null);
        this.titleText.setTag(null);
        this.rightLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.iconOne.setTag(null);
        this.iconThree.setTag(null);
        this.labelTwo.setTag(null);

        setRootTag(root);
        // listeners
        clickListener3 = new OnClickListener(this, 3);
        clickListener1 = new OnClickListener(this, 1);
        clickListener7 = new OnClickListener(this, 7);
        clickListener5 = new OnClickListener(this, 5);
        clickListener4 = new OnClickListener(this, 4);
        clickListener2 = new OnClickListener(this, 2);
        clickListener6 = new OnClickListener(this, 6);
        // Runs last and sets bit 0x2, so the first executeBindings attaches the seven listeners
        // created just above.
        invalidateAll();
    }

    @Override
    public void setItem(IconPageCallbacks item) {
        // A null item is accepted; taps are then ignored until a non-null item is set.
        this.pageCallbacks = item;
        synchronized(this) {
            // Sets only the item bit. The listeners are not reattached, since each click reads
            // this.pageCallbacks when it happens.
            dirtyFlags |= 0x1L;
        }
        // 4 matches the variable id checked in setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Mapping from executeBindings: 1 labelTwo calls onPageReady, 2 iconOne onPageUnselected,
        // 3 iconThree onPageDestroyed, 4 container onPageReset, 5 rightLayout onPageHidden, 6
        // titleText onPageShown, and 7 leftLayout onPageSaved. An unknown id matches no case and
        // does nothing.
        switch (sourceId) {
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                IconPageCallbacks item = this.pageCallbacks;

                // The field was copied to a local, so this check and the call below use the same
                // reference even if setItem runs in between.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onPageReady();
                }
                break;
            }
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                IconPageCallbacks item = this.pageCallbacks;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onPageUnselected();
                }
                break;
            }
            case 3: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                IconPageCallbacks item = this.pageCallbacks;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onPageDestroyed();
                }
                break;
            }
            case 4: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                IconPageCallbacks item = this.pageCallbacks;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onPageReset();
                }
                break;
            }
            case 5: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                IconPageCallbacks item = this.pageCallbacks;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onPageHidden();
                }
                break;
            }
            case 6: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                IconPageCallbacks item = this.pageCallbacks;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onPageShown();
                }
                break;
            }
            case 7: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                IconPageCallbacks item = this.pageCallbacks;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onPageSaved();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A setItem or invalidateAll arriving during
        // the pass sets bits for the next pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so all seven listeners attach. A later
        // setItem alone leaves 0x1 and this block is skipped; the listeners set earlier remain on
        // the views.
        if ((dirtyFlags & 0x2L) != 0) {

            this.container.setOnClickListener(clickListener4);
            this.leftLayout.setOnClickListener(clickListener7);
            this.titleText.setOnClickListener(clickListener6);
            this.rightLayout.setOnClickListener(clickListener5);
            this.iconOne.setOnClickListener(clickListener2);
            this.iconThree.setOnClickListener(clickListener3);
            this.labelTwo.setOnClickListener(clickListener1);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A value of the wrong type for id 4 throws ClassCastException
        // at the cast.
        if (4 == variableId) {
            setItem((IconPageCallbacks) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are
        // registered and there is nothing to react to.
        return false;
    }
}
