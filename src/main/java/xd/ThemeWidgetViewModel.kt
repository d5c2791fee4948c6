package xd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Tells the theme's widget page that the user became Pro, so its locked widgets open.
 */
class ThemeWidgetViewModel : ViewModel() {
    private val premiumChanged = MutableLiveData<Boolean>()
    val premium: LiveData<Boolean> get() = premiumChanged

    fun onPremiumChanged() {
        premiumChanged.value = true
    }
}
