/*
 * Builds the view model over PrefLocalRepository on the Robolectric application, waits for the
 * loadCategory job and then drains the main looper. It then checks the loading flag and the
 * category LiveData, once with a saved category and once with none.
 */
package app.category.viewmodel

import android.app.Application
import app.network2.saveCategory
import app.widget.template.PrefLocalRepository
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// The one-category screen's view model: it reads the category that the caller (an event promo) saved.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleCategoryViewModelTest {

    private fun load(): SingleCategoryViewModel {
        val viewModel = SingleCategoryViewModel(PrefLocalRepository(RuntimeEnvironment.getApplication()))
        // loadCategory returns a Job, and joining it waits for the read to finish. Idling the main
        // looper afterwards runs anything the read queued on the main thread, so the LiveData
        // values are settled before the asserts.
        runBlocking { viewModel.loadCategory().join() }
        ShadowLooper.idleMainLooper()
        return viewModel
    }

    @Test
    fun aSavedCategoryEndsTheLoading() {
        // The category is saved with saveCategory into the store that the repository reads, as the
        // assertions below require.
        runBlocking { saveCategory(RuntimeEnvironment.getApplication(), Category(id = 3, priority = 3, name = "Nature")) }

        val viewModel = load()

        assertEquals(false, viewModel.getLoading().value)
        assertEquals("Nature", viewModel.getCategory().value?.name)
        // The id is a Long, so id = 3 comes back as 3L.
        assertEquals(3L, viewModel.getCategory().value?.id)
    }

    /** Nothing saved: the read fails, and the screen stops loading with no category. */
    @Test
    fun noSavedCategoryEndsTheLoading() {
        val viewModel = load()

        assertEquals(false, viewModel.getLoading().value)
        assertNull(viewModel.getCategory().value)
    }
}
