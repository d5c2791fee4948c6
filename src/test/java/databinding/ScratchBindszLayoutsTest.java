package databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingComponent;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// SCRATCH check by bindsz (not to be committed): every brought-in binding builds over its layout.
@RunWith(RobolectricTestRunner.class)
public class ScratchBindszLayoutsTest {
    static final String[][] PAIRS = {
            {"SelectableItemBinding", "item_widget_v2_square"},
            {"SetWallpaperBinding", "dialog_set_wallpaper_v2"},
            {"SimpleImageBinding", "item_icon_style"},
            {"SimpleRootBinding", "layout_add_photo"},
            {"SingleImageBinding5", "layout_item_custom_widget_placeholder"},
            {"SingleLayoutBinding", "item_widget_v2_custom_banner"},
            {"SizeSliderBinding", "layout_icon_size"},
            {"SplashBinding", "fragment_page_1"},
            {"SplashBinding2", "activity_start"},
            {"SubscriptionBinding", "dialog_paywall_02"},
            {"ThemeItemBindingImpl", "item_icon_app"},
            {"ThemeTitleBinding", "item_icon_widget_header"},
            {"TitleCardBinding", "dialog_loading"},
            {"TitleRecyclerBinding", "layout_widget_view_list"},
            {"TitleRecyclerBinding2", "layout_widgets_view"},
            {"TitleRecyclerBinding3", "layout_icon_style"},
            {"TitleRecyclerBinding4", "layout_icons_view"},
            {"TitleTextBinding", "dialog_loading_ad_full_screen"},
            {"TitleViewAllBinding", "item_header"},
            {"UnlockDialogBinding", "dialog_buy_coin_congratulations"},
            {"UnlockProBinding", "dialog_ad_are_not_yet"},
            {"UnlockProDialogBinding", "dialog_out_of_free"},
            {"UnlockProStepsBinding", "dialog_more_mission_needed"},
            {"WallpaperPreviewBinding", "fragment_theme_preview_1"},
            {"WallpaperPreviewBinding2", "fragment_wallpaper"},
            {"WallpaperPreviewBinding3", "dialog_set_wallpaper_success"},
            {"WidgetCardBinding", "item_trending_widget"},
            {"WidgetItemBinding7", "item_multi_custom_widget"},
            {"WidgetItemBinding8", "item_multi_widget_template"},
            {"WidgetItemBindingImpl", "item_page_widget_loading"},
            {"WidgetSelectItemBinding", "item_widget_v2_rectangle"}
    };

    @Test
    public void allBind() throws Exception {
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        List<String> fails = new ArrayList<>();
        for (String[] p : PAIRS) {
            try {
                int id = com.obrinex.iconchanger.theme.widget.R.layout.class.getField(p[1]).getInt(null);
                View root = inflater.inflate(id, new FrameLayout(ctx), false);
                Object b = Class.forName("databinding." + p[0])
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
                ((androidx.databinding.ViewDataBinding) b).executePendingBindings();
                System.out.println("OK " + p[0] + " " + p[1]);
            } catch (Throwable t) {
                Throwable c = t.getCause() != null ? t.getCause() : t;
                fails.add(p[0] + " " + p[1] + ": " + c);
            }
        }
        for (String f : fails) System.out.println("FAIL " + f);
        if (!fails.isEmpty()) throw new AssertionError(fails.size() + " failed");
    }
}
