/*
 * Binds a theme preview item in which four views each forward a click to a
 * WallpaperInstallListener, together with the current Theme where the action needs one. The
 * constructor maps eleven slots, passes them to the parent in its parameter order, creates four
 * ClickHandler callbacks with source ids 1 to 4 and calls t(), which sets bit 0x4. i() takes and
 * clears the flags under the lock and attaches the callbacks when 0x4 was set. setListener() and
 * setTheme() set bits 0x2 and 0x1, which i() does not test; the click path reads listener and
 * theme at click time instead.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ThemePreviewBinding3 extends ThemeItemBinding2 implements callback.ClickHandler.ClickCallback {

    public static final g1.g_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 10 come from these ids. Slots 0 to 4 are not listed here; the constructor
        // clears the tags on those five views after mapping.
        sViewsWithIds.put(resources.IdRes.ivOrigin, 5);
        sViewsWithIds.put(resources.IdRes.ivAfter, 6);
        sViewsWithIds.put(resources.IdRes.ivMockup, 7);
        sViewsWithIds.put(resources.IdRes.progressBar, 8);
        sViewsWithIds.put(resources.IdRes.tvUnlockAllByCoins, 9);
        sViewsWithIds.put(resources.IdRes.ivDownload, 10);
    }
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback8;
    public long mDirtyFlags = -1L;
    public ThemePreviewBinding3(g1.e_2 bindingComponent, View root) {
        // Eleven slots cover indexes 0 to 10, the highest being ivDownload at 10.
        this(bindingComponent, root, g1.g_2.w(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ThemePreviewBinding3(g1.e_2 bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order. For example, slot 6 (ivAfter) is
        // the second view argument and slot 5 (ivOrigin) is the fifth, so changing either list
        // means updating the other.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        this.nameText.setTag(null);
        this.lockIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.tagsLayout.setTag(null);
        this.actionsLayout.setTag(null);
        C(root);
        // Each handler's id selects a case in _internalCallbackOnClick: 4 reports the wallpaper, 2
        // unlocks with coins, 3 unlocks with ads and 1 sets the wallpaper.
        mCallback1 = new callback.ClickHandler(this, 4);
        mCallback6 = new callback.ClickHandler(this, 2);
        mCallback7 = new callback.ClickHandler(this, 3);
        mCallback8 = new callback.ClickHandler(this, 1);
        t();
    }
    @Override
    public boolean r() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void t() {
        synchronized(this) {
            // This assigns rather than ORs, dropping any pending 0x1 or 0x2 bits. i() tests only
            // 0x4, so its behavior is unchanged.
            mDirtyFlags = 0x4L;
        }
        z();
    }
    @Override
    public void setListener(app.screen.wallpaperinstall.WallpaperInstallListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        b(4);
        super.z();
    }
    @Override
    public void setTheme(com.obrinex.iconchanger.theme.widget.data.model.theme.Theme Theme) {
        this.theme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        b(5);
        super.z();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any other source id matches no case and does nothing.
        switch(sourceId) {
            case 4: {
                app.screen.wallpaperinstall.WallpaperInstallListener listener = this.listener;
                com.obrinex.iconchanger.theme.widget.data.model.theme.Theme theme = this.theme;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Theme is passed even when it is null; only the listener is checked.
                    listener.onReportWallpaper(theme);
                }
                break;
            }
            case 2: {
                app.screen.wallpaperinstall.WallpaperInstallListener listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Unlike the other cases, this one sends no theme.
                    listener.onUnlockCoins();
                }
                break;
            }
            case 3: {
                app.screen.wallpaperinstall.WallpaperInstallListener listener = this.listener;
                com.obrinex.iconchanger.theme.widget.data.model.theme.Theme theme = this.theme;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onUnlockAds(theme);
                }
                break;
            }
            case 1: {
                app.screen.wallpaperinstall.WallpaperInstallListener listener = this.listener;
                com.obrinex.iconchanger.theme.widget.data.model.theme.Theme theme = this.theme;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSetWallpaper(theme);
                }
                break;
            }
        }
    }
    @Override
    public void i() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the full-refresh bit, and each callback reads the current
        // fields on click. The mapping is nameText to id 1 (set wallpaper), lockIcon to id 4
        // (report), tagsLayout to id 3 (ads) and actionsLayout to id 2 (coins).
        if ((dirtyFlags & 0x4L) != 0) {
            this.nameText.setOnClickListener(mCallback8);
            this.lockIcon.setOnClickListener(mCallback1);
            this.tagsLayout.setOnClickListener(mCallback7);
            this.actionsLayout.setOnClickListener(mCallback6);
        }
    }
}
