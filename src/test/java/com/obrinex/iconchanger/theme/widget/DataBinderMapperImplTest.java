package com.obrinex.iconchanger.theme.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.obrinex.iconchanger.theme.widget.databinding.FragmentWidgetInstallBinding;

import databinding.ListBinding3;
import databinding.TopTrendingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflateGoesThroughTheMapperAndBindsTheViews() {
        FragmentWidgetInstallBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.fragment_widget_install, null, false);

        assertNotNull(binding);
        assertNotNull(binding.recyclerWidget);
        assertNotNull(binding.progressBar);
        assertTrue(binding.getRoot() == binding.rootView);
        assertNull(binding.getRoot().getTag());
        assertTrue(DataBindingUtil.getBinding(binding.getRoot()) == binding);
    }

    /** A screen's layout comes back as its binding class, and the custom views in it inflate their own layouts through the mapper too. */
    @Test
    public void aScreenAndTheViewsInItAreBoundThroughTheMapper() {
        TopTrendingBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.activity_top_trending, null, false);

        assertNotNull(binding);
        assertTrue(binding.trendingIcons.getBinding() instanceof ListBinding3);
        assertNotNull(binding.trendingIcons.getBinding().recyclerView);
        assertNotNull(binding.trendingThemes.getBinding().recyclerView);
        assertNotNull(binding.trendingWidgets.getBinding().recyclerView);
    }

    @Test
    public void aRootWithAnotherLayoutsTagIsRefused() {
        View root = new FrameLayout(context);
        root.setTag("layout/item_theme_0");
        try {
            new DataBinderMapperImpl().getDataBinder(null, root, R.layout.fragment_widget_install);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("fragment_widget_install"));
        }
        assertEquals(R.layout.fragment_widget_install,
                new DataBinderMapperImpl().getLayoutId("layout/fragment_widget_install_0"));
        ViewDataBinding none = new DataBinderMapperImpl().getDataBinder(null, root, 0);
        assertNull(none);
    }
}
