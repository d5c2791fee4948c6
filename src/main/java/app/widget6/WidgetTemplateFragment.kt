/*
 * Lists widget templates from the activity-shared WidgetTemplateViewModel. On first resume it sets
 * up the list and subscribes to templates and clicks before asking the view model to load all
 * templates.
 */
package app.widget6

import app.resources.LayoutRes
import app.template.WidgetTemplateAdapter
import databinding.RecyclerBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.base.BindingFragment
import app.widget.template2.WidgetTemplateViewModel

class WidgetTemplateFragment : BindingFragment<RecyclerBinding>() {

    val viewModel: WidgetTemplateViewModel by sharedViewModel()

    val adapter: WidgetTemplateAdapter by inject()

    override fun getLayoutRes() = LayoutRes.fragment_widget_template

    override fun onFirstResume() {
        setupRecyclerView()
        observeTemplates()
        observeTemplateClicks()
        viewModel.loadAllWidgetTemplates()
    }
}
