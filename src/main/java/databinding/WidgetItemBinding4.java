/*
 * Binds a widget list card whose preview image shows either a WidgetInfo or a local FileLocal
 * model, and whose click goes to one of two listeners. Three setters store their input, set a
 * dirty bit (0x1 for widget info, 0x2 for the list listener, 0x8 for the model) and request a
 * rebind; the local-listener setter only stores its input. executeBindings() takes and clears the
 * flags under the lock, loads the preview from whichever inputs changed, and attaches the click
 * callback on a full refresh (0x4). On a click, a non-null local listener is called instead of the
 * list listener.
 */
package databinding;


import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

public class WidgetItemBinding4 extends WidgetItemBinding3 implements OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final androidx.cardview.widget.CardView mboundView0;
    public final android.view.View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;
    public WidgetItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public WidgetItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivPreview.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // _internalCallbackOnClick ignores this source id and decides by which listener is set.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // A full refresh, 0x4, runs bindPreviewImage (mask 0x5) and attaches the click
            // listener. It runs loadImage only when mModel is non-null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public void setWidgetInfo(com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo WidgetInfo) {
        this.mWidgetInfo = WidgetInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 5 matches the id that setVariable() routes to setWidgetInfo().
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setListener(widgetlist.adapter.WidgetListAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // No mask in executeBindings() includes 0x2. The listener takes effect only when a click reads it.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setModel(com.obrinex.iconchanger.theme.widget.data.model.filelocal.FileLocal Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // No property change is notified here; only the 0x8 bit records the new model.
        super.requestRebind();
    }
    @Override
    public void setListener(com.obrinex.iconchanger.theme.widget.screens.widget.adapter.WidgetLocalAdapter.ItemWidgetLocalListener Listener) {
        // This sets no dirty bit and requests no rebind. The click handler reads mLocalListener
        // directly, so the new listener applies from the next click.
        this.mLocalListener = Listener;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // When a local listener is set, it receives the click with mModel, even if mModel is null,
        // and the list listener is not called.
        if (this.mLocalListener != null) {
            this.mLocalListener.onItemWidgetLocalClicked(this.mModel);
            return;
        }
        com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo widgetInfo = this.mWidgetInfo;
        widgetlist.adapter.WidgetListAdapter.OnItemClickListener listener = this.mListener;
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(widgetInfo);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo widgetInfo = this.mWidgetInfo;
        // Mask 0x5 catches a widget info change or a full refresh. Example: after only setModel()
        // the flags are 0x8, and 0x8 & 0x5 = 0, so this is skipped and only loadImage runs.
        if ((dirtyFlags & 0x5L) != 0) {
            app.theme.binding.WidgetInfoBindings.bindPreviewImage(this.ivPreview, widgetInfo);
        }
        // Both loaders write ivPreview, and when both run, loadImage runs second, so the model
        // image is what shows. On a full refresh with mModel null, loadImage is skipped and the
        // widget info preview stays.
        if ((dirtyFlags & 0x8L) != 0 || ((dirtyFlags & 0x4L) != 0 && this.mModel != null)) {
            com.obrinex.iconchanger.theme.widget.bindings.ItemWidgetLocalBinding.loadImage(this.ivPreview, this.mModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivPreview.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 5 and 4 match the ids the setters notify. The model and the local listener have no
        // variable id here, so they can be set only through their own setters.
        if (5 == variableId) {
            setWidgetInfo((com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo) variable);
        }
        else if (4 == variableId) {
            setListener((widgetlist.adapter.WidgetListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
