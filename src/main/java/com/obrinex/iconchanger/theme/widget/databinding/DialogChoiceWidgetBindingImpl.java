/*
 * Concrete binding for dialog_choice_widget that sends two clicks to the dialog's listener. The
 * constructor maps the root and six slots, wraps two click callbacks with source ids 1 and 2, and
 * requests a first pass. executeBindings attaches those callbacks to appCompatImageView11 and
 * mboundView2 only when bit 0x8 is set, and in the code shown only invalidateAll sets that bit.
 * _internalCallbackOnClick reads the listener, widget and widget type at click time, so values set
 * later are used without another pass. Bits 0x1, 0x2 and 0x4 record changes to widget, listener
 * and widgetType.
 */
package com.obrinex.iconchanger.theme.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.R;

public class DialogChoiceWidgetBindingImpl extends DialogChoiceWidgetBinding implements com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 have no id entry here, yet the private constructor reads them for the two
        // clickable views. mapBindings fills them from those views' binding tags.
        sViewsWithIds.put(R.id.appCompatTextView5, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.pageIndicatorView, 5);
        sViewsWithIds.put(R.id.tvChoice, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback56;
    @NonNull
    private final android.view.View.OnClickListener mCallback57;

    public DialogChoiceWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is root slot 0 plus slots 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogChoiceWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the mapping tag on the close image. mboundView2 gets the same treatment below.
        this.appCompatImageView11.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.obrinex.iconchanger.theme.widget.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in, so only listener attachment is scheduled.
                // Any pending bits 0x1 to 0x4 are dropped, and executeBindings would not act on
                // them anyway.
                mDirtyFlags = 0x8L;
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

    // variable ids: 7 widget, 3 listener, 8 widgetType
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the property ids 7, 3 and 8 and returns false for any other id, so a
        // caller can tell that a variable does not belong to this layout.
        boolean variableSet = true;
        if (7 == variableId) {
            // A value of the wrong type for id 7 fails this cast with a ClassCastException. The
            // same holds for ids 3 and 8 below.
            setWidget((com.obrinex.iconchanger.theme.widget.data.model.widget.Widget) variable);
        }
        else if (3 == variableId) {
            setListener((com.obrinex.iconchanger.theme.widget.dialog.widget.DialogChoiceWidget.DialogChoiceListener) variable);
        }
        else if (8 == variableId) {
            setWidgetType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWidget(@Nullable com.obrinex.iconchanger.theme.widget.data.model.widget.Widget Widget) {
        this.mWidget = Widget;
        synchronized(this) {
            // ORing keeps bits that are already pending. For example, setting the widget and then
            // the listener before a pass leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // The id 7 here matches the one setVariable uses for widget.
        notifyPropertyChanged(7);
        // The requested pass does not change any view for this bit. The new widget is read only
        // when the add-widget click happens.
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.obrinex.iconchanger.theme.widget.dialog.widget.DialogChoiceWidget.DialogChoiceListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets bit 0x2. No re-attachment is needed, because the click wrappers read mListener
            // on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setWidgetType(@Nullable java.lang.String WidgetType) {
        this.mWidgetType = WidgetType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The id 8 matches the one setVariable uses for widgetType.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags while holding the lock. A setter that runs during the
            // pass then sets fresh bits and requests another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.iconchanger.theme.widget.data.model.widget.Widget widget = mWidget;
        com.obrinex.iconchanger.theme.widget.dialog.widget.DialogChoiceWidget.DialogChoiceListener listener = mListener;
        java.lang.String widgetType = mWidgetType;
        // Only bit 0x8 leads to any view work. A pass triggered only by the setters leaves the
        // listeners as they are.
        if ((dirtyFlags & 0x8L) != 0) {

            this.appCompatImageView11.setOnClickListener(mCallback56);
            this.mboundView2.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener wrapper in the constructor.
        switch(sourceId) {
            case 1: {
                // listener
                com.obrinex.iconchanger.theme.widget.dialog.widget.DialogChoiceWidget.DialogChoiceListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.onDialogChoiceCloseClicked()
                boolean listenerOnDialogChoiceCloseClicked = false;



                // When no listener is set, the close click is dropped.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listenerOnDialogChoiceCloseClicked = true;
                }
                if (listenerOnDialogChoiceCloseClicked) {
                    listener.onDialogChoiceCloseClicked();
                }
                break;
            }
            case 2: {
                // widget
                com.obrinex.iconchanger.theme.widget.data.model.widget.Widget widget = mWidget;
                // listener
                com.obrinex.iconchanger.theme.widget.dialog.widget.DialogChoiceWidget.DialogChoiceListener listener = mListener;
                // widgetType
                java.lang.String widgetType = mWidgetType;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.onDialogChoiceAddWidgetClicked(widgetType,widget)
                boolean listenerOnDialogChoiceAddWidgetClickedWidgetTypeWidget = false;



                // The widget and widgetType values read above may each be null. They are passed to
                // the listener as they are, and only the listener is null-checked.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listenerOnDialogChoiceAddWidgetClickedWidgetTypeWidget = true;
                }
                if (listenerOnDialogChoiceAddWidgetClickedWidgetTypeWidget) {
                    listener.onDialogChoiceAddWidgetClicked(widgetType, widget);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bindable values are plain fields, not observables, so no field change ever asks for
        // a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): widget
        flag 1 (0x2L): listener
        flag 2 (0x4L): widgetType
        flag 3 (0x8L): null
    flag mapping end*/
}
