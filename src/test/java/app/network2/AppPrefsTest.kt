/*
 * Tests the Context preference extensions on a plain Application. It covers the install type
 * (stored by enum name, with ICON_PACK as the default), the rate counter and the rated flag, the
 * Pro flag's false default, and a saved category read back from JSON.
 */
package app.network2

import android.app.Application
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.screens.install.InstallType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPrefsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun installTypeIsStoredByNameAndDefaultsToIconPack() {
        // getInstallType is a String, so it is compared by name and turned back into the enum with
        // InstallType.valueOf.
        assertEquals("ICON_PACK", context.getInstallType)
        context.saveInstallType(InstallType.THEME_PACK)
        assertEquals(InstallType.THEME_PACK, InstallType.valueOf(context.getInstallType))
    }

    @Test
    fun rateCountStartsFromZeroAndRatingIsRemembered() {
        // A missing int reads as -1, yet two increments give 2, so the asserts require
        // incrementRateCount to count from zero when nothing is stored.
        assertEquals(-1, context.getInt("count_rate_pref"))
        context.incrementRateCount()
        context.incrementRateCount()
        assertEquals(2, context.getRateCount)
        assertFalse(context.isRated)
        context.setRated()
        assertTrue(context.isRated)
        assertFalse(context.isUserPro)
    }

    @Test
    fun savedCategoryComesBackAndBadJsonGivesNull() = runBlocking {
        assertNull(context.getCategory())
        saveCategory(context, Category(id = 2, name = "Dark"))
        assertEquals(2L, context.getCategory()!!.id)
        // Overwriting the stored value with unparsable JSON makes getCategory return null instead
        // of throwing.
        context.putString("category_data_pref", "{not json")
        assertNull(context.getCategory())
    }
}
