/*
 * Startup routines that run against the application object. initDefaultData seeds the seven
 * daily-gift coin rows and a user row through DAOs taken from Koin. It then starts a remote config
 * fetch whose callback rewrites those coin rows on an IO coroutine. mergeWidgetImages copies image
 * files from the 2x2 and 4x2 storage folders into the widget table, and a boolean preference keeps
 * it from running again once it has finished.
 */
package app.startup

import com.obrinex.iconchanger.theme.widget.application.IconChangerApplication
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetType
import com.google.gson.Gson
import app.model.config.IxreRioCoinConfig
import app.dao.IxreRio
import app.dao.IxreRioDao
import app.dao.UserInfo
import app.dao.UserInfoDao
import java.io.File
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.get
import app.network2.getBooleanPref
import app.network2.putBoolean
import remoteconfig.RemoteConfigManager
import remoteconfig.RemoteConfigReader
import com.obrinex.iconchanger.theme.widget.core.storage.StorageLocal
import app.util.coroutineScopeIO

// Seeds the default data and refreshes the daily gift coins once the remote config is fetched
fun IconChangerApplication.initDefaultData() {
    val database = get<IxreRioDao>()

    // Default coins for each day of the daily gift
    if (database.count() == 0) {
        val listCoin = mutableListOf<IxreRio>()
        listCoin.add(IxreRio().apply { day = 1; coins = 50 })
        listCoin.add(IxreRio().apply { day = 2; coins = 55 })
        listCoin.add(IxreRio().apply { day = 3; coins = 100 })
        listCoin.add(IxreRio().apply { day = 4; coins = 50 })
        listCoin.add(IxreRio().apply { day = 5; coins = 55 })
        listCoin.add(IxreRio().apply { day = 6; coins = 55 })
        listCoin.add(IxreRio().apply { day = 7; coins = 225 })
        database.saveAll(listCoin)
    }

    val userInfoDao = get<UserInfoDao>()
    val userInfo = userInfoDao.getUserInfo()
    // Makes sure a UserInfo row exists, so later getUserInfo calls have a row to read from the
    // first launch on.
    if (userInfo == null) {
        userInfoDao.insert(UserInfo())
    }

    // The manager sits in a mutable holder so the fetch callback can clear the holder's reference
    // to the manager once it has run.
    val holder = Ref.ObjectRef<RemoteConfigManager?>()
    holder.element = RemoteConfigManager()

    holder.element?.fetchRemoteConfig {
            // The coin update runs on the IO scope, and clearing the holder below does not wait
            // for it to finish.
            coroutineScopeIO {
                refreshIxreRioConfig(this@initDefaultData, database)
            }

            holder.element?.clearCallback()
            holder.element = null
        }
}

fun IconChangerApplication.refreshAppState() {
    stateManager().refresh()
}

// Moves widget images stored as files into the widget database, only once
fun IconChangerApplication.mergeWidgetImages() {
    // The flag is written only after both folders are processed, so a failure partway leaves it
    // false and the import runs again on the next call.
    if (!getBooleanPref("merge_widget_image", false)) {
        val widgetImageStorage = StorageLocal(applicationContext)
        // listFiles returns null when the folder is missing or is not a directory, and the safe
        // call then skips the loop.
        val listWidget2 = File(widgetImageStorage.parentFolder2x2).listFiles()
        listWidget2?.forEach {
            // The size is the only field that tells 2x2 images from 4x2 ones.
            val widget = WidgetInfo(0L, it.absolutePath, widgetType = WidgetType.IMAGE, widgetSize = "widget_2_x_2", data = "")
            getWidgetInfoQuery().insertOrUpdateWidget(widget)
        }
        val listWidget4 = File(widgetImageStorage.parentFolder4x2).listFiles()
        listWidget4?.forEach {
            val widget = WidgetInfo(0L, it.absolutePath, widgetType = WidgetType.IMAGE, widgetSize = "widget_4_x_2", data = "")
            getWidgetInfoQuery().insertOrUpdateWidget(widget)
        }
        putBoolean("merge_widget_image", true)
    }
}

private fun refreshIxreRioConfig(app: IconChangerApplication, ixreRioDao: IxreRioDao) {
    // Daily coin config from the remote config
    val coinConfig = RemoteConfigReader.getString("coin_config_for_daily_gift", "")
    // With an empty value, the stored coin amounts are left as they are.
    if (coinConfig.isNotEmpty()) {
        // Any parse or database exception is swallowed here, and the rows keep their previous
        // values.
        runCatching {
            val gson = Gson()
            val configData = gson.fromJson(coinConfig, IxreRioCoinConfig::class.java)
            val listCoin = mutableListOf<IxreRio>()
            // Only days that already have a row are updated, and a missing day is skipped rather
            // than created; for example, coinDay7 = 300 replaces the seeded 225 for day 7.
            val coin1 = ixreRioDao.getGiftByDay(1)
            val coin2 = ixreRioDao.getGiftByDay(2)
            val coin3 = ixreRioDao.getGiftByDay(3)
            val coin4 = ixreRioDao.getGiftByDay(4)
            val coin5 = ixreRioDao.getGiftByDay(5)
            val coin6 = ixreRioDao.getGiftByDay(6)
            val coin7 = ixreRioDao.getGiftByDay(7)

            coin1?.coins = configData.coinDay1
            coin1?.let { listCoin.add(it) }

            coin2?.coins = configData.coinDay2
            coin2?.let { listCoin.add(it) }

            coin3?.coins = configData.coinDay3
            coin3?.let { listCoin.add(it) }

            coin4?.coins = configData.coinDay4
            coin4?.let { listCoin.add(it) }

            coin5?.coins = configData.coinDay5
            coin5?.let { listCoin.add(it) }

            coin6?.coins = configData.coinDay6
            coin6?.let { listCoin.add(it) }

            coin7?.coins = configData.coinDay7
            coin7?.let { listCoin.add(it) }

            if (listCoin.isNotEmpty()) {
                ixreRioDao.saveAll(listCoin)
            }
        }
    }
}
