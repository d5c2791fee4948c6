/*
 * Shows a list of widget template backgrounds plus a custom-color button and an add-photo button,
 * forwarding taps to Kotlin function listeners set by the caller. initViews wires the two buttons,
 * setItems and updateSelection share one lazily created BackgroundAdapter, and item taps go to
 * itemBackgroundClickListener. A null listener makes a tap do nothing.
 */
package com.obrinex.iconchanger.theme.widget.views.widgetTemplate.background;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.obrinex.iconchanger.theme.widget.base.BaseView;
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplateBackground;

import databinding.RecyclerLayoutBinding;

import app.util.ViewUtils2;
import utils.DimenUtils;

import app.widget.background.BackgroundAdapter;

import java.util.List;

import com.obrinex.iconchanger.theme.widget.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.core.view.ViewCompat;

public final class WidgetTemplateBackgroundView extends BaseView<RecyclerLayoutBinding> {
    public Function0<Unit> customColorClickListener;
    public Function0<Unit> customPhotoClickListener;
    public Function1<? super WidgetTemplateBackground, Unit> itemBackgroundClickListener;
    /**
     * Created by whichever of setItems or updateSelection runs first, then reused; null until
     * then.
     */
    public BackgroundAdapter adapter;

    public WidgetTemplateBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_widget_template_background;
    }

    @Override
    public void initViews() {
        AppCompatImageView btColorPicker = getBinding().icon;
        // The lambda reads the field on each click instead of capturing it, so a listener set
        // later through setOnCustomColorClick works without rewiring.
        ViewUtils2.setClickListener(btColorPicker, it -> {
            Function0<Unit> listener = this.customColorClickListener;
            if (listener != null) {
                listener.invoke();
            }
            return Unit.INSTANCE;
        });
        LinearLayoutCompat llAddPhoto = getBinding().container;
        ViewUtils2.setClickListener(llAddPhoto, it -> {
            Function0<Unit> listener = this.customPhotoClickListener;
            if (listener != null) {
                listener.invoke();
            }
            return Unit.INSTANCE;
        });
        // With nested scrolling off, the recycler stops sharing scroll events with an enclosing
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(getBinding().recyclerView, false);
    }

    /**
     * Creates and attaches the adapter on the first call; every call then hands the list to the
     * adapter's submit.
     */
    public final void setItems(List<WidgetTemplateBackground> lists) {
        if (adapter == null) {
            Context context = getContext();
            adapter = new BackgroundAdapter(context);
            adapter.setOnItemClickListener((WidgetTemplateBackground background) -> {
                Function1 listener = this.itemBackgroundClickListener;
                if (listener != null){
                    listener.invoke(background);
                }
                return Unit.INSTANCE;
            });
            RecyclerView recyclerView = getBinding().recyclerView;
            recyclerView.setAdapter(adapter);
        }
        adapter.submit(lists, true);
    }

    public final Function0<Unit> getOnCustomPhotoClick() {
        return this.customPhotoClickListener;
    }

    public final void setOnCustomPhotoClick(Function0<Unit> function0) {
        this.customPhotoClickListener = function0;
    }

    public final Function0<Unit> getOnCustomColorClick() {
        return this.customColorClickListener;
    }

    public final void setOnCustomColorClick(Function0<Unit> function0) {
        this.customColorClickListener = function0;
    }

    /**
     * Unchecked cast: the stored function may accept a supertype of WidgetTemplateBackground,
     * which still takes any WidgetTemplateBackground.
     */
    public final Function1<WidgetTemplateBackground, Unit> getOnItemBackgroundClick() {
        return (Function1<WidgetTemplateBackground, Unit>) this.itemBackgroundClickListener;
    }

    public final void setOnItemBackgroundClick(Function1<? super WidgetTemplateBackground, Unit> function1) {
        this.itemBackgroundClickListener = function1;
    }

    /**
     * Moves the selected flag from the second argument to the first and refreshes both rows; a
     * null argument throws NullPointerException.
     */
    public final void updateSelection(WidgetTemplateBackground widgetTemplateBackground, WidgetTemplateBackground widgetTemplateBackground2) {
        if (this.adapter == null) {
            Context context = getContext();
            this.adapter = new BackgroundAdapter(context);
            this.adapter.setOnItemClickListener(background-> {
                Function1 listener = this.itemBackgroundClickListener;
                if (listener != null) {
                    listener.invoke(background);
                }
                return Unit.INSTANCE;
            });
            RecyclerView recyclerView = getBinding().recyclerView;
            // Only this path sets a layout manager through DimenUtils; if setItems created the
            // adapter first, this block is skipped.
            DimenUtils.setupLayoutManager(recyclerView);
            RecyclerView recyclerView2 = getBinding().recyclerView;
            recyclerView2.setAdapter(this.adapter);
        }
        // Clearing the old item before marking the new one means passing the same object twice
        // leaves it selected: false, then true.
        widgetTemplateBackground2.setSelected(false);
        widgetTemplateBackground.setSelected(true);

        // Both rows are refreshed so the old one redraws unselected and the new one selected.
        this.adapter.updateItem(widgetTemplateBackground2);
        this.adapter.updateItem(widgetTemplateBackground);
    }
}
