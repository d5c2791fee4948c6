package com.obrinex.iconchanger.theme.widget.data.model.category

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategoryKtTest {

    @Test
    fun tabNamesOfBuiltInAndServerCategories() {
        val context = RuntimeEnvironment.getApplication()

        // The built-in tabs keep fixed labels whatever name they were created with.
        assertEquals("All", createCategoryAll(context).getName())
        assertEquals("New", createCategoryNew(context).getName())
        assertEquals("All", Category(id = -1L, name = "Tous").getName())

        // Server categories lose every "&"; a missing category reads "Unknown".
        assertEquals("Arts  Fun", Category(id = 7L, name = "Arts & Fun").getName())
        assertEquals("Unknown", (null as Category?).getName())
    }
}
