/*
 * Binds the wallpaper install layout: a rounded wallpaper image, a set-wallpaper button and a
 * progress bar. Two bindable values, a Theme model and a listener, are stored by setters that OR
 * bits into mDirtyFlags and request a rebind. On a pass, executeBindings attaches one click
 * callback on full refresh and reloads the wallpaper into the image, progress bar and button when
 * the model changes. Clicks return through _internalCallbackOnClick, which reads the current model
 * and listener at that moment and passes the model to the listener.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

/**
 * Implementing this callback interface lets the button's click handler call back into
 * _internalCallbackOnClick.
 */
public class FragmentWallpaperInstallBindingImpl extends FragmentWallpaperInstallBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; four slots: 0 is the root, 1 the wallpaper image, 2 the button, and
        // 3 the progress bar found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    // views
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView wallpaperImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentWallpaperInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.btSetWallpaper.setTag(null);
        // The wallpaper image is not exposed by the parent class; it is kept here for the loading
        // call in executeBindings.
        this.wallpaperImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.wallpaperImage.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
        // Runs after the click callback exists, because the first pass attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; assignment replaces all earlier bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 4 is the model and ID 3 the listener; any other ID returns false, and a wrong type
        // fails the cast.
        if (4 == variableId) {
            setModel((com.obrinex.iconchanger.theme.widget.data.model.theme.Theme) variable);
        }
        else if (3 == variableId) {
            setListener((com.obrinex.iconchanger.theme.widget.screens.install.fragment.wallpaper.WallpaperInstallFragmentListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obrinex.iconchanger.theme.widget.data.model.theme.Theme Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model; ORed so a pending listener or refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.screens.install.fragment.wallpaper.WallpaperInstallFragmentListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 marks the listener, though executeBindings acts on no mask containing it,
            // since the click callback reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.data.model.theme.Theme model = mModel;
        com.obrinex.iconchanger.theme.widget.screens.install.fragment.wallpaper.WallpaperInstallFragmentListener listener = mListener;
        // The callback is attached only on full refresh; it reads the model and listener when
        // clicked, so later setter calls need no new attachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btSetWallpaper.setOnClickListener(mCallback2);
        }
        // 0x5 is the model bit 0x1 plus the refresh bit 0x4. After setListener alone the flags are
        // 0x2, 0x2 & 0x5 is 0, and the wallpaper is not reloaded; after setModel they are 0x1 and
        // it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // Receives the image, the model (possibly null), the progress bar and the button, so
            // the helper can drive all three views while loading.
            com.obrinex.iconchanger.theme.widget.bindings.InstallBinding.loadWallpaperProgressBar(this.wallpaperImage, model, this.progressBar, this.btSetWallpaper);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.obrinex.iconchanger.theme.widget.data.model.theme.Theme model = mModel;
        // listener
        com.obrinex.iconchanger.theme.widget.screens.install.fragment.wallpaper.WallpaperInstallFragmentListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A null listener makes the click do nothing; a null model is passed on unchanged.
        // sourceId goes unchecked because only one callback, ID 1, exists.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onSetWallpaperClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
