/*
 * Exposes one Category and a loading flag as LiveData, fed by collecting the repository's category
 * flow in viewModelScopeIO. loadCategory starts the collection, and each Result it emits goes to a
 * nested collector that writes this view model's private MutableLiveData fields. Callers only
 * observe through getCategory and getLoading.
 */
package app.category.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.viewModelScopeIO
import app.wallpaper3.Result
import app.widget.template.PrefLocalRepository
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import kotlinx.coroutines.flow.FlowCollector

class SingleCategoryViewModel(
    private val prefRepository: PrefLocalRepository,
) : ViewModel() {

    /**
     * Starts true, so observers see loading before the flow's first emission.
     */
    private val loading = MutableLiveData(true)
    private val category = MutableLiveData<Category>()

    fun loadCategory() = viewModelScopeIO {
        prefRepository.getCategoryFlow().collect(CategoryCollector(this@SingleCategoryViewModel))
    }

    fun getCategory(): LiveData<Category> = category
    fun getLoading(): LiveData<Boolean> = loading

    /**
     * Being nested, this class can post to the outer view model's private fields.
     */
    private class CategoryCollector(private val viewModel: SingleCategoryViewModel) :
        FlowCollector<Result<Category>> {
        override suspend fun emit(value: Result<Category>) {
            handleResource(value)
        }

        private fun handleResource(resource: Result<Category>) {
            // postValue can be called from any thread. An error ends loading and leaves category at
            // its last value.
            when (resource) {
                is Result.Loading -> viewModel.loading.postValue(true)
                is Result.Success -> {
                    // A Success clears loading and then posts the new category.
                    viewModel.loading.postValue(false)
                    viewModel.category.postValue(resource.data)
                }
                is Result.Failure -> viewModel.loading.postValue(false)
            }
        }
    }
}
