package app.event

import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.main.showInterThemeFragment

/** On the main screen a theme opens behind its theme interstitial, as the themes tab's page opens one. */
fun tryRunUnblocked(activity: MainActivity, block: () -> Unit) = activity.showInterThemeFragment(block)
