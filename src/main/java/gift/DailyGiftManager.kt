package gift

import app.dao.IxreRioDao
import com.obrinex.iconchanger.theme.widget.constants.IxreRioState
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Tells whether a daily gift is waiting to be claimed: a day of the IxreRio table is ENABLE (the
 * state the coins screen claims on a tap).
 */
object DailyGiftManager : KoinComponent {

    fun hasGift(): Boolean = get<IxreRioDao>().getAll().any { it.state == IxreRioState.ENABLE }
}
