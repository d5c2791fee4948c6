/*
 * Binds a widget grid card to a Widget and a WidgetAdapter.WidgetClickListener. setWidget sets
 * dirty bit 0x1, setWidgetStyle sets 0x2 and invalidateAll sets 0x4. executeBindings attaches the
 * single click callback to imagePreview on a 0x4 pass, and calls the three WidgetBindings methods
 * whenever 0x1 or 0x4 is set. A click on imagePreview passes the current widget and the constant 3
 * to onItemWidgetClicked.
 */
package databinding;

import com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.theme.binding.WidgetBindings;
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources.ViewIds;
import widget.list.WidgetAdapter;

public class WidgetItemBinding2 extends ItemWidgetSquareBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 4 and 5 are found by id. Slots 1 to 3 are cast directly and slot 0 is the CardView
    // root, giving six slots.
    sViewsWithIds.put(ViewIds.viewProgress, 4);
    sViewsWithIds.put(ViewIds.ivView, 5);
  }

  @Nullable
  public final View.OnClickListener mCallback1;
  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
  public long mDirtyFlags = -1L;

  public WidgetItemBinding2(@Nullable final DataBindingComponent bindingComponent,
                            @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public WidgetItemBinding2(final DataBindingComponent bindingComponent, final View root,
                             final Object[] bindings) {
    // The LinearLayoutCompat in slot 2 is not passed to the parent; it is kept here as mboundView2
    // for the status binder.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[5],
        (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatImageView) bindings[4]);
    this.imagePreview.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.mboundView2.setTag(null);
    this.textName.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setWidgetStyle(@Nullable final WidgetAdapter.WidgetClickListener widgetStyle) {
    this.mWidgetStyle = widgetStyle;
    synchronized (this) {
      // Bit 0x2 is not in either mask in executeBindings, because the click handler reads
      // mWidgetStyle at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setWidget(@Nullable final Widget widget) {
    this.mWidget = widget;
    synchronized (this) {
      // A new widget always triggers the three WidgetBindings calls on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    // There is only one callback, so sourceId is not consulted. The widget is read at click time
    // and may be null when it reaches the listener.
    final com.obrinex.iconchanger.theme.widget.data.model.widget.Widget widget = this.mWidget;
    final WidgetAdapter.WidgetClickListener widgetStyle = this.mWidgetStyle;
    if (widgetStyle != null) {
      widgetStyle.onItemWidgetClicked(widget, 0x3);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.obrinex.iconchanger.theme.widget.data.model.widget.Widget widget = this.mWidget;
    // Only invalidateAll sets 0x4, so the click callback is attached on the first pass and after
    // full invalidations.
    if ((dirtyFlags & 0x4L) != 0) {
      this.imagePreview.setOnClickListener(mCallback1);
    }
    // Example: after setWidget the flags are 0x1, so 0x1 & 0x4 is 0 and the listener step is
    // skipped, while 0x1 & 0x5 is 1 and the preview, imageBadge, status and view-count bindings
    // rerun.
    if ((dirtyFlags & 0x5L) != 0) {
      WidgetBindings.bindSquarePreview(this.imagePreview, widget,
          this.imageBadge);
      WidgetBindings.bindWidgetStatus(this.mboundView2, widget);
      WidgetBindings.bindWidgetViewCount(this.textName, widget);
    }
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
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits; since 0x4 is inside the 0x5 mask, the widget bindings still run
      // on this pass.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false here, so variables reach this binding only through setWidget and
        // setWidgetStyle.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
