package databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds a widget preview inside a CardView root. The preview image is the only other view, and it
 * carries the click handler.
 */
public class WidgetItemBinding4 extends WidgetItemBinding3 implements callback.ClickHandler.ClickCallback {

    public static final g1.g_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final androidx.cardview.widget.CardView mboundView0;
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 widgetInfo, 0x2 listener, 0x4 full refresh.
     */
    public long mDirtyFlags = -1L;
    public WidgetItemBinding4(g1.e_2 bindingComponent, View root) {
        this(bindingComponent, root, g1.g_2.w(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public WidgetItemBinding4(g1.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.previewImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        C(root);
        mCallback1 = new callback.ClickHandler(this, 1);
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
            mDirtyFlags = 0x4L;
        }
        z();
    }
    @Override
    public void setWidgetInfo(com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo WidgetInfo) {
        this.widgetInfo = WidgetInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        b(5);
        super.z();
    }
    @Override
    public void setListener(widgetlist.adapter.WidgetListAdapter.OnItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // No mask in i() includes 0x2. The listener takes effect only when a click reads it.
        b(4);
        super.z();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo widgetInfo = this.widgetInfo;
        widgetlist.adapter.WidgetListAdapter.OnItemClickListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(widgetInfo);
        }
    }
    @Override
    public void i() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo widgetInfo = this.widgetInfo;
        // 0x5 is the widgetInfo bit 0x1 or the full refresh 0x4. A null widgetInfo reaches
        // bindPreviewImage unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            app.theme.binding.WidgetInfoBindings.bindPreviewImage(this.previewImage, widgetInfo);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once on a full refresh. mCallback1 is final, so it never needs replacing.
            this.previewImage.setOnClickListener(mCallback1);
        }
    }
}
