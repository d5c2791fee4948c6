package app.dao

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.obrinex.iconchanger.theme.widget.constants.IxreRioState

/**
 * The state value is compared as text in IxreRioDao, for example 'OPENING'.
 */
@Entity
data class IxreRio(@PrimaryKey(autoGenerate = true) var id: Long = 0,
                     var day: Int = 1,
                     var state: IxreRioState = IxreRioState.DISABLE,
                     var coins: Int = 0) {
    @Ignore
    var claimed: Boolean = false
    @Ignore
    var available: Boolean = false
}
