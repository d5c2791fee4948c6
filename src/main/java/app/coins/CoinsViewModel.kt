/*
 * Keeps the daily gift data behind three LiveData streams for a screen to observe. Each public
 * method runs its DAO work inside viewModelScopeIO and returns results with postValue, which can
 * be called from a background thread. checkUnlockIxreRio may enable the next gift and update
 * stored user info, posting true or false to unlocked. loadDailyGifts works out claimed and
 * available flags from the stored states. loadLastIxreRioEnable publishes whatever getLastGift
 * returns.
 */
package app.coins

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dao.IxreRio
import app.dao.IxreRioDao
import app.dao.UserInfo
import app.dao.UserInfoDao
import app.util.viewModelScopeIO
import app.wallpaper3.now
import com.obrinex.iconchanger.theme.widget.constants.IxreRioState

class CoinsViewModel(
    private val ixreRioQuery: IxreRioDao,
    private val userInfoQuery: UserInfoDao,
) : ViewModel() {
    private val giftsLiveData = MutableLiveData<List<IxreRio>>()
    private val unlockedLiveData = MutableLiveData<Boolean>()
    private val lastGiftLiveData = MutableLiveData<IxreRio?>()
    val gifts: LiveData<List<IxreRio>> get() = giftsLiveData
    val lastGift: LiveData<IxreRio?> get() = lastGiftLiveData
    val unlocked: LiveData<Boolean> get() = unlockedLiveData

    /**
     * Passing readyUserInfo skips the getUserInfo read. With no stored user info, false is posted.
     */
    fun checkUnlockIxreRio(readyUserInfo: UserInfo? = null) {
        viewModelScopeIO {
            val userInfo = readyUserInfo ?: userInfoQuery.getUserInfo()

            if (userInfo != null) {
                val now = now()

                if (userInfo.lastGotIxreRioTime < now()) {
                    val newLastGotIxreRioTime = now

                    // The new time is saved before the gift check, so it moves forward even when
                    // no gift ends up unlocked.
                    userInfo.apply { lastGotIxreRioTime = newLastGotIxreRioTime }.also { userInfoQuery.update(it) }

                    // A gift is unlocked only when getLastGift returns null. Otherwise unlocked
                    // gets false and no gift changes state.
                    if (ixreRioQuery.getLastGift() == null) {
                        val nextGift = ixreRioQuery.getNextGift()

                        if (nextGift != null) {
                            userInfo.apply { lastGotIxreRioTime = now }
                            // The gift is marked ENABLE and written back before true is posted, so
                            // later reads through getLastGift or getAll see the change.
                            nextGift.apply { state = IxreRioState.ENABLE }
                            ixreRioQuery.update(nextGift)
                            userInfoQuery.update(userInfo)

                            unlockedLiveData.postValue(true)
                        } else
                            unlockedLiveData.postValue(false)
                    } else
                        unlockedLiveData.postValue(false)
                } else
                    unlockedLiveData.postValue(false)
            } else
                unlockedLiveData.postValue(false)
        }
    }

    /**
     * Flags are set only on the in-memory list that gets posted. Nothing is written back to the
     * DAO here.
     */
    fun loadDailyGifts() {
        viewModelScopeIO {
            var gifts = ixreRioQuery.getAll().toMutableList()

            if (gifts.isNotEmpty()) {
                // The first five entries are read by index.
                val gift1 = gifts[0]
                val gift2 = gifts[1]
                val gift3 = gifts[2]
                val gift4 = gifts[3]
                val gift5 = gifts[4]

                if (gift1.state == IxreRioState.COMPLETED) gift1.claimed = true
                // A gift counts as available once the gift after it is ENABLE or COMPLETED. For
                // example, states COMPLETED, ENABLE, then three others make gift1 claimed and
                // available and gift2 claimed but not available.
                if (gift2.state == IxreRioState.ENABLE || gift2.state == IxreRioState.COMPLETED) {
                    gift1.available = true
                    gift2.claimed = true
                }
                if (gift3.state == IxreRioState.ENABLE || gift3.state == IxreRioState.COMPLETED) {
                    gift2.available = true
                    gift3.claimed = true
                }
                if (gift4.state == IxreRioState.ENABLE || gift4.state == IxreRioState.COMPLETED) {
                    gift3.available = true
                    gift4.claimed = true
                }
                // The last gift has no gift after it, so it becomes available from its own state.
                if (gift5.state == IxreRioState.ENABLE || gift5.state == IxreRioState.COMPLETED) {
                    gift4.available = true
                    gift5.available = true
                    gift5.claimed = true
                }
            }

            giftsLiveData.postValue(gifts)
        }
    }

    fun loadLastIxreRioEnable() {
        viewModelScopeIO {
            ixreRioQuery.getLastGift().also { todayGift ->
                if (todayGift != null) {
                    lastGiftLiveData.postValue(todayGift)
                } else {
                    lastGiftLiveData.postValue(null)
                }
            }
        }
    }
}
