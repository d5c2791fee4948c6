/*
 * Loads what an install screen shows and exposes it as LiveData: a target app decoded from JSON,
 * an icon pack or theme read from preferences, an error flag, and unlock results. Each loader runs
 * in viewModelScopeIO and publishes with postValue, so observers receive values on the main
 * thread. Both pack loaders prepare every image, order selected images first, and publish the
 * pack; the theme loader also merges unlock flags from the database. unlockPackByCoin reads
 * liveIconPack, so getIconPackDataFromPref must have posted a pack first.
 */
package com.obrinex.iconchanger.theme.widget.screens.install

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrinex.iconchanger.theme.widget.data.model.applocal.AppLocalInfo
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.extensions.viewModelScopeIO
import com.obrinex.iconchanger.theme.widget.preferences.getIconPackFromPref
import com.obrinex.iconchanger.theme.widget.preferences.getThemePackFromPref
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.dao.IconPackUnlock
import com.obrinex.iconchanger.theme.widget.constants.UnlockPackState
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import org.koin.core.context.GlobalContext
import wd.IconPackHelper

class InstallViewModel : ViewModel() {
    private val _liveIconPack = MutableLiveData<IconPack>()
    val liveIconPack: LiveData<IconPack> get() = _liveIconPack

    private val _liveAppLocalInfoTarget = MutableLiveData<AppLocalInfo>()
    val liveAppLocalInfoTarget: LiveData<AppLocalInfo> get() = _liveAppLocalInfoTarget

    private val _liveThemePack = MutableLiveData<Theme>()
    val liveThemePack: LiveData<Theme> get() = _liveThemePack

    private val _liveError = MutableLiveData(false)
    val liveError: LiveData<Boolean> get() = _liveError

    /**
     * JSON that fails to parse is only logged, so liveAppLocalInfoTarget keeps its previous value
     * and liveError stays unchanged.
     */
    fun getAppInfoTargetDataFromIntent(json: String): Job = viewModelScopeIO {
        try {
            val appInfo = Gson().fromJson(json, AppLocalInfo::class.java)
            _liveAppLocalInfoTarget.postValue(appInfo)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun getIconPackDataFromPref(context: Context): Job = viewModelScopeIO {
        delay(100)
        val iconPack = context.getIconPackFromPref()
        // A missing pack sets liveError to true, and nothing here sets it back to false.
        if (iconPack == null) {
            _liveError.postValue(true)
        } else {
            // The mapped list is discarded; only the side effect of setParameters on each image
            // matters.
            iconPack.images.map {
                it.setParameters(context)
            }
            // The two stable sorts give selected images first, each group in defaultPriority
            // order. For example, priorities 3, 1, 2 with only 3 selected become 1, 2, 3 and then
            // 3, 1, 2. The size guard skips lists where sorting cannot change the order.
            if (iconPack.images.size > 1) {
                iconPack.images.sortBy {
                    it.defaultPriority
                }
            }
            if (iconPack.images.size > 1) {
                iconPack.images.sortByDescending {
                    it.isSelect
                }
            }
            _liveIconPack.postValue(iconPack)
        }
    }

    fun getThemePackDataFromPref(context: Context): Job = viewModelScopeIO {
        delay(100)
        val themePack = context.getThemePackFromPref()
        if (themePack == null) {
            _liveError.postValue(true)
        } else {
            themePack.icons.map {
                it.setParameters(context)
            }
            if (themePack.icons.size > 1) {
                (themePack.icons as MutableList<IconImage>).sortBy {
                    it.defaultPriority
                }
            }
            if (themePack.icons.size > 1) {
                (themePack.icons as MutableList<IconImage>).sortByDescending {
                    it.isSelect
                }
            }
            // The stored unlock row is found by theme id, and its flags only raise the pack's
            // flags to true; they never clear a flag the pack already has.
            val unlock = GlobalContext.get().get<AppDatabase>().themePackUnlockDao().getById(themePack.id)
            if (unlock?.iconUnlock == true) themePack.iconUnlock = true
            if (unlock?.widgetUnlock == true) themePack.widgetUnlock = true
            _liveThemePack.postValue(themePack)
        }
    }


    // The DIY icon-pack screen (ZenvaRixInstallActivity + app/zallator): the outcome of unlocking
    // the pack with coins, and the icon a rewarded ad unlocked.
    private val _unlockPackState = MutableLiveData<UnlockPackState?>()
    val unlockPackState: LiveData<UnlockPackState?> get() = _unlockPackState

    private val _iconUnlocked = MutableLiveData<Long?>()
    val iconUnlocked: LiveData<Long?> get() = _iconUnlocked

    /** Takes price coins for the loaded pack and records its unlock; too few coins leave it locked. */
    fun unlockPackByCoin(price: Int): Job = viewModelScopeIO {
        // With no pack loaded yet, this returns without posting any state.
        val pack = liveIconPack.value ?: return@viewModelScopeIO
        if (IconPackHelper.spendCoins(price)) {
            GlobalContext.get().get<AppDatabase>().iconPackUnlockDao()
                .insert(IconPackUnlock(iconPackId = pack.id, createdAtUnlock = System.currentTimeMillis(), iconPackName = pack.name))
            // The pack is changed in place and liveIconPack is not re-posted, so its observers are
            // not notified of the change.
            pack.unlocked = true
            _unlockPackState.postValue(UnlockPackState.SUCCESS)
        } else {
            _unlockPackState.postValue(UnlockPackState.NOT_ENOUGH_COIN)
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread; clearing the state stops a handled
     * result from reaching the next observer.
     */
    fun resetUnlockPackState() {
        _unlockPackState.value = null
    }

    fun unlockIcon(image: IconImage, isPro: Boolean) {
        image.unlocked = true
        // Also uses setValue, so it must be called on the main thread; observers receive the
        // unlocked image's id.
        _iconUnlocked.value = image.id
    }
}
