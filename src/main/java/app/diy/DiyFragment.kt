/*
 * Fragment screen offering two fixed icon templates, a grid of widget templates, and create-widget
 * and create-icon entries. The layout binding receives the fragment as its viewModel variable. All
 * setup runs once in onFirstResume.
 */
package app.diy

import android.content.Intent
import androidx.annotation.LayoutRes
import analytics.AnalyticsHelper
import com.obrinex.iconchanger.theme.widget.R
import app.template.WidgetTemplateAdapter
import app.util.launchActivityAndFinish
import app.util.toJson
import com.obrinex.iconchanger.theme.widget.data.model.template.IconTemplate
import com.obrinex.iconchanger.theme.widget.screens.custom.icon.CustomIconActivity
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.diy.CustomWidgetActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import databinding.RecyclerBinding2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.base.BindingFragment
import app.widget.template2.WidgetTemplateViewModel

class DiyFragment : BindingFragment<RecyclerBinding2>(), DiyClickListener {
  /**
   * sharedViewModel scopes this instance to the host activity, so other fragments of that activity
   * share it.
   */
  val viewModel: WidgetTemplateViewModel by sharedViewModel<WidgetTemplateViewModel>()

  val adapter : WidgetTemplateAdapter by inject<WidgetTemplateAdapter>()
  override fun onResume() {
    super.onResume()
    AnalyticsHelper.instance.logEvent("DIYScr_Show")
  }
  @LayoutRes
  override fun getLayoutRes() = R.layout.fragment_diy

  override fun onFirstResume() {
    requireBinding().viewModel = this

    setupIconTemplates()
    setupRecyclerView()

    observeTemplates()
    setWidgetTemplateListener()

    // Called last so the observer registered by observeTemplates is attached before loading
    // starts.
    viewModel.loadAllWidgetTemplates()
  }



  override fun onIconTemplate1Click() {
    AnalyticsHelper.instance.logEvent("DIYScr_IconTemp_Clicked")
    // The icon template handlers log before the host and connection checks, so the event is
    // recorded even when nothing opens. The create handlers log only after both checks pass.
    val activity = activity as? MainActivity ?: return
    if (!canCheckConnection()) return
    activity.startActivity(activity.run {
      Intent(activity, CustomIconActivity::class.java).apply {
        // The template is passed as JSON under extras_icon_template; the second handler differs
        // only in its constructor values.
        putExtra("extras_icon_template", IconTemplate(0, 7, 13).toJson())
      }
    })
  }

  override fun onIconTemplate2Click() {
    AnalyticsHelper.instance.logEvent("DIYScr_IconTemp_Clicked")
    val activity = activity as? MainActivity ?: return
    if (!canCheckConnection()) return
    activity.startActivity(activity.run {
      Intent(activity, CustomIconActivity::class.java).apply {
        putExtra("extras_icon_template", IconTemplate(4, 8, 9).toJson())
      }
    })
  }

  override fun onCreateWidgetClick() {
    val activity = activity as? MainActivity ?: return
    if (!canCheckConnection()) return
    AnalyticsHelper.instance.logEvent("DIYScr_CreateWid_Clicked")
    // Unlike the template handlers, which only call startActivity, this handler goes through
    // launchActivityAndFinish.
    activity.launchActivityAndFinish(CustomWidgetActivity::class.java)
  }

  override fun onCreateIconClick() {
    val activity = activity as? MainActivity ?: return
    if (!canCheckConnection()) return
    AnalyticsHelper.instance.logEvent("DIYScr_CreateIcon_Clicked")
    activity.launchActivityAndFinish(CustomIconActivity::class.java)
  }
}
