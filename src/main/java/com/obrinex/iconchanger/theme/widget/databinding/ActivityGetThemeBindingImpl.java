/*
 * Binds the theme preview layout to a Theme and a ThemePreviewActivityListener. The constructor
 * maps the view tree into an 11-slot array, passes typed views to ActivityGetThemeBinding and
 * creates four click callbacks with source ids 1 to 4. executeBindings reloads the wallpaper image
 * when the theme changes and attaches the callbacks on a full invalidation.
 * _internalCallbackOnClick routes each click to the listener as read at click time. mDirtyFlags is
 * guarded by synchronized(this) and uses 0x1 for the theme, 0x2 for the listener and 0x4 for a
 * full invalidation.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinex.iconchanger.theme.widget.R;

public class ActivityGetThemeBindingImpl extends ActivityGetThemeBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 are found by view id, and mapBindings fills slots 0 to 5 from tagged
        // views. Of those, slots 0, 1 and 4 are held privately here.
        sViewsWithIds.put(R.id.groupViewDownload, 6);
        sViewsWithIds.put(R.id.frPreviewTheme, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.viewLock, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * mboundView1 receives the theme wallpaper and mboundView4 the id 3 callback; neither has a
     * superclass field.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // listeners
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback44;

    public ActivityGetThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGetThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Tags used to locate the views are cleared, and setRootTag then records this binding on
        // the root.
        this.appCompatImageView16.setTag(null);
        this.appCompatImageView17.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGetTheme.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 4);
        // Source ids are 1 for appCompatImageView16, 2 for tvGetTheme, 3 for mboundView4 and 4 for
        // appCompatImageView17. Field suffixes differ from the ids; for example, mCallback44
        // carries 1.
        mCallback45 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4 once the callbacks exist, replacing the all-ones initial value, so
        // the first pass loads the wallpaper and attaches every callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed; 0x4 alone matches both masks in executeBindings, 0x5 and
                // 0x4, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the theme and id 3 the listener, the same ids the setters notify. Other ids
        // return false, and a value of the wrong type throws ClassCastException.
        if (6 == variableId) {
            setTheme((com.obrinex.iconchanger.theme.widget.data.model.theme.Theme) variable);
        }
        else if (3 == variableId) {
            setListener((com.obrinex.iconchanger.theme.widget.screens.theme.ThemePreviewActivityListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTheme(@Nullable com.obrinex.iconchanger.theme.widget.data.model.theme.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // For example, setTheme leaves the flags at 0x1. Since 0x1 & 0x5 is nonzero the
            // wallpaper reloads, and since 0x1 & 0x4 is 0 the click listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.theme.ThemePreviewActivityListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 falls outside both masks in executeBindings, so a listener change alone
            // rebinds no view. The attached callbacks pick up the new mListener on their next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers no observable fields (a local field
        // count of 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets setters called during binding set
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one theme value.
        com.obrinex.iconchanger.theme.widget.data.model.theme.Theme theme = mTheme;
        com.obrinex.iconchanger.theme.widget.screens.theme.ThemePreviewActivityListener listener = mListener;

        // Mask 0x5 covers a theme change (0x1) and a full invalidation (0x4). The current theme,
        // which may be null, is passed to ThemeBinding.loadWallpaper.
        if ((dirtyFlags & 0x5L) != 0) {

            com.obrinex.iconchanger.theme.widget.bindings.ThemeBinding.loadWallpaper(this.mboundView1, theme);
        }
        // Only a full invalidation attaches the callbacks. They stay valid afterwards because each
        // reads mListener when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.appCompatImageView16.setOnClickListener(mCallback44);
            this.appCompatImageView17.setOnClickListener(mCallback47);
            this.mboundView4.setOnClickListener(mCallback46);
            this.tvGetTheme.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.obrinex.iconchanger.theme.widget.screens.theme.ThemePreviewActivityListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener is read once, so the null check and the call use the same reference; with a
        // null listener the click is ignored. Ids 1, 3 and 4 all call onBtnBackClicked, while id 2
        // from tvGetTheme calls onBtnGetThemeClicked.
        switch(sourceId) {
            case 2: {
                // Listener is not null, Listener.onBtnGetThemeClicked(), Listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onBtnGetThemeClicked();
                }
                break;
            }
            case 3: {
                // Listener is not null, Listener.onBtnBackClicked(), Listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onBtnBackClicked();
                }
                break;
            }
            case 1: {
                // Listener is not null, Listener.onBtnBackClicked(), Listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onBtnBackClicked();
                }
                break;
            }
            case 4: {
                // Listener is not null, Listener.onBtnBackClicked(), Listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onBtnBackClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
