/*
 * Checks the generated DataBinderMapperImpl. Inflating through DataBindingUtil returns the binding
 * class for a layout, with its views bound. Custom views inside a screen bind their own layouts
 * too. Every mapped layout is inflated and bound, and a root tagged for another layout is refused.
 * Layouts are matched by the tag key "layout/<name>_0", which getLayoutId turns into a layout id,
 * or into 0 when the mapper does not know the layout.
 */
package com.obrinex.iconchanger.theme.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.obrinex.iconchanger.theme.widget.databinding.FragmentWidgetInstallBinding;

import databinding.ListBinding3;
import databinding.TopTrendingBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflateGoesThroughTheMapperAndBindsTheViews() {
        // Inflating with no parent and attachToParent false makes the binding's root the layout's
        // own top view.
        FragmentWidgetInstallBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.fragment_widget_install, null, false);

        assertNotNull(binding);
        assertNotNull(binding.recyclerWidget);
        assertNotNull(binding.progressBar);
        assertTrue(binding.getRoot() == binding.rootView);
        // The root's layout tag is expected to be cleared once the binding is made.
        assertNull(binding.getRoot().getTag());
        // The root view maps back to this same binding instance.
        assertTrue(DataBindingUtil.getBinding(binding.getRoot()) == binding);
    }

    /** A screen's layout comes back as its binding class, and the custom views in it inflate their own layouts through the mapper too. */
    @Test
    public void aScreenAndTheViewsInItAreBoundThroughTheMapper() {
        TopTrendingBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.activity_top_trending, null, false);

        assertNotNull(binding);
        // The custom view's binding must be ListBinding3, which shows that its inner layout also
        // went through the mapper.
        assertTrue(binding.trendingIcons.getBinding() instanceof ListBinding3);
        assertNotNull(binding.trendingIcons.getBinding().recyclerView);
        assertNotNull(binding.trendingThemes.getBinding().recyclerView);
        assertNotNull(binding.trendingWidgets.getBinding().recyclerView);
    }

    /** Every layout the mapper maps holds the views its binding class looks up, of their types, and binds. */
    @Test
    public void everyMappedLayoutInflatesAndBinds() throws Exception {
        // Material Components views need a Material theme to inflate, so every layout is inflated
        // in this themed context.
        Context themed = new ContextThemeWrapper(context,
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(themed);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            // A layout the mapper does not know returns 0 and is skipped; for example,
            // fragment_widget_install becomes "layout/fragment_widget_install_0" and maps to its
            // id.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") == 0) continue;
            mapped++;
            try {
                // A FrameLayout parent supplies layout params for the root, while attachToParent
                // false keeps the root detached.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(themed), false);
                // Running the bindings now surfaces expression errors inside the try.
                binding.executePendingBindings();
            } catch (Throwable t) {
                // Failures are collected rather than thrown, so one run lists every bad layout.
                failures.add(field.getName() + ": " + t);
            }
        }
        // More than 200 mapped layouts shows the loop actually matched layouts instead of passing
        // with none.
        assertTrue(mapped > 200);
        // Comparing against an empty list prints every failure in the assertion message.
        assertEquals(new ArrayList<String>(), failures);
    }

    @Test
    public void aRootWithAnotherLayoutsTagIsRefused() {
        View root = new FrameLayout(context);
        // The root carries the tag of a different layout than the one requested next.
        root.setTag("layout/item_theme_0");
        try {
            // Asking for fragment_widget_install with that root must throw an error that names the
            // expected layout.
            new DataBinderMapperImpl().getDataBinder(null, root, R.layout.fragment_widget_install);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("fragment_widget_install"));
        }
        assertEquals(R.layout.fragment_widget_install,
                new DataBinderMapperImpl().getLayoutId("layout/fragment_widget_install_0"));
        // Layout id 0 matches no layout, so the call returns null without checking the tag.
        ViewDataBinding none = new DataBinderMapperImpl().getDataBinder(null, root, 0);
        assertNull(none);
    }
}
