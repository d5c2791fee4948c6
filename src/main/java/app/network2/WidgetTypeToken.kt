package app.network2

import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import dq.i_2

/**
 * TypeToken class
 */
class WidgetTypeToken : dp.a_2<i_2<Int, Widget>>()
