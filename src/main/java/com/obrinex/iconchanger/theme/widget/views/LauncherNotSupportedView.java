package com.obrinex.iconchanger.theme.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import com.obrinex.iconchanger.theme.widget.base.BaseView;

import app.resources.LayoutRes;
import databinding.OptionItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Panel shown instead of the install list on a launcher that can't take icons or widgets: an
 * illustration, a title, a description and an explore-themes button (layout_launcher_not_supported).
 */
public final class LauncherNotSupportedView extends BaseView<OptionItemBinding> {

    public LauncherNotSupportedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.layout_launcher_not_supported;
    }

    @Override
    public void initViews() {
    }

    public final void setDescription(String description) {
        getBinding().tvDescription.setText(description);
    }

    /**
     * The explore-themes button (tvLabel, id btExploreTheme) runs the given action.
     */
    public final void setOnExploreThemeClick(Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        getBinding().tvLabel.setOnClickListener(view -> onClick.invoke());
    }
}
