/*
 * Holds the widget template list for the UI, loading it on an IO scope and exposing it read-only
 * as LiveData.
 */
package app.widget.template2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.viewModelScopeIO
import app.widget.template.WidgetTemplateLoader
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate

class WidgetTemplateViewModel(private val diyPhotoRepository: WidgetTemplateLoader) : ViewModel() {

    private val templates = MutableLiveData<List<WidgetTemplate>>()

    fun getTemplates(): LiveData<List<WidgetTemplate>> = templates

    fun loadAllWidgetTemplates() {

        viewModelScopeIO{
            val work = diyPhotoRepository.loadTemplates()
            // postValue is used because this runs off the main thread, and observers receive the
            // whole list at once.
            templates.postValue(work)
        }
    }
}
