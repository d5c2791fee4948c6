package testing

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage.adapter.WidgetPageHolder
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * A widgets list's first widget added: [list] laid out at 1080x1920, its first widget tapped, then, once its size dialog
 * is up (it opens on 4x2), that dialog's "Add widget" pressed.
 */
fun addFirstWidget(list: RecyclerView) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    (list.findViewHolderForAdapterPosition(0) as WidgetPageHolder).binding.root.performClick()
    waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    val add = ArrayList<View>()
    val text = RuntimeEnvironment.getApplication().getString(R.string.add_widget)
    ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(add, text, View.FIND_VIEWS_WITH_TEXT)
    add.single().performClick()
    ShadowLooper.idleMainLooper()
}

/** The install screen's unlock prompt: its coins button pressed (the dialog hands the press on through the main looper). */
fun pressUnlockCoins() {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    ShadowLooper.idleMainLooper()
}
