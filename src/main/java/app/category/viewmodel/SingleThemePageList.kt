package app.category.viewmodel

import app.widget.callback.WidgetSelectionListener
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.adapter.ThemePageAdapter

/*
 * What SingleThemePageFragment calls on its list, the themes tab's ThemePageAdapter (a tapped theme
 * reaches the page's onThemeSelected), and its check that it is still on screen.
 */

val SingleThemePageFragment.canCheckConnection: Boolean
    get() = canCheckConnection()

fun ThemePageAdapter.setListener(listener: WidgetSelectionListener?) {
    itemThemePageListener = listener?.let {
        object : ThemePageAdapter.ItemThemePageListener {
            override fun onItemThemeClicked(theme: Theme?) {
                theme?.let(listener::onThemeSelected)
            }
        }
    }
}

/** A page that failed to load is asked for again (the first page comes with submitData). */
fun ThemePageAdapter.startLoading() = retry()

/** Once the page's view is gone, the list calls back to nothing. */
fun ThemePageAdapter.clear() = setListener(null)
