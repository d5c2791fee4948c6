package com.obrinex.iconchanger.theme.widget.data.model.theme

/**
 * Shortcut icon view ids of each theme group's success layout (layout_success_1..7), by group.
 * Those layouts bind their shortcut images through setInstallResult (binding tags, no ids), so no
 * group lists ids here and Success1Fragment.loadShortcutIcon finds nothing to reload.
 */
val GROUP_SHORTCUT_IDS_VIEW: Map<Int, IntArray> = emptyMap()
