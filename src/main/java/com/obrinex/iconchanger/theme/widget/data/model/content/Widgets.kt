/*
 * Wraps a whole list of widgets as a single MultiContent item.
 */
package com.obrinex.iconchanger.theme.widget.data.model.content

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget

data class Widgets(val widgets : List<Widget>) : MultiContent()
