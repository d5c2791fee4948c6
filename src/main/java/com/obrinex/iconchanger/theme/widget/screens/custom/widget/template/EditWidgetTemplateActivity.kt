package com.obrinex.iconchanger.theme.widget.screens.custom.widget.template

import analytics.Analytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import coins.CoinRepository
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.template.Component
import com.obrinex.iconchanger.theme.widget.data.model.template.Content
import com.obrinex.iconchanger.theme.widget.data.model.template.ContentDeserializer
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplate
import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplateBackground
import com.obrinex.iconchanger.theme.widget.screens.coins.n1.CoinsActivity
import com.obrinex.iconchanger.theme.widget.screens.guide.CustomWidgetGuideActivity
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.paywalls.PaywallsActivity
import com.google.gson.GsonBuilder
import common.PaywallSource
import common.checkInternetConnection
import common.deepCopy
import common.launchOnIo
import common.onMain
import common.openActivity
import common.showNoInternetMessage
import common.showToast
import crop.ImageCropper
import data.AdsController
import data.WidgetDao
import database.AppDatabase
import databinding.ActivityEditWidgetTemplateBinding
import databinding.WidgetLayerBinding
import dialogs.DialogHelper
import edittemplate.EditWidgetTemplateListener
import edittemplate.addCurrentWidgetToHome
import edittemplate.bindTemplateComponents
import edittemplate.initActionBar
import edittemplate.initActions
import edittemplate.initData
import edittemplate.initViews
import edittemplate.navigateBack
import edittemplate.openCreateCustomWidgetPreview
import edittemplate.renderTemplate
import edittemplate.requestPostNotifications
import edittemplate.showUnlockDialog
import edittemplate.unlockWithCoins
import events.InternetEvent
import internet.NoInternetDialog
import internet.NoInternetDialogListener
import network.NetworkMonitor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import paywall.PaywallManager
import premium.isPremium
import remoteconfig.RemoteConfig
import resources.R
import settings.SettingsManager
import storage.FileStore
import templates.TemplateRepository
import templates.TemplateRepositoryListener

class EditWidgetTemplateActivity :
    BaseActivity<ActivityEditWidgetTemplateBinding>(),
    EditWidgetTemplateListener,
    NoInternetDialogListener,
    TemplateRepositoryListener {

    override fun getLayoutId(): Int = R.layout.activity_edit_widget_template

    val settingsManager: SettingsManager by inject()
    val fileStore: FileStore by inject()
    val coinRepository: CoinRepository by inject()
    val imageCropper: ImageCropper by inject()
    val adsController: AdsController by inject()
    val dialogHelper: DialogHelper by inject()
    val networkMonitor: NetworkMonitor by inject()
    val templateRepository: TemplateRepository by inject()
    val paywallManager: PaywallManager by inject()
    private val loadingDialog3: NoInternetDialog by inject()

    val widgetNames = mutableMapOf<Int, String>()
    val widgetImageViews = mutableMapOf<Int, ImageView>()
    val componentsById = mutableMapOf<Int, Component>()
    val widgetLayers = mutableMapOf<Int, WidgetLayerBinding>()
    /**
     * Parsed once, on first access, from the "extras_widget_template" intent extra; null makes
     * initView show an error and finish.
     */
    val currentTemplate: WidgetTemplate? by lazy { parseWidgetTemplate(this) }

    var coinUnlockPending = false
    var proUnlocked = false
    var widgetPosition = 0
    var backTrackingEnabled = false
    /**
     * Read once per activity, so a remote config change takes effect only on the next launch.
     */
    val unlockCoinPrice: Int by lazy { computeUnlockCoinPrice() }

    var widgetSize: String = "widget_4_x_2"
    var selectedTemplate: WidgetTemplate? = null
    var background: WidgetTemplateBackground = WidgetTemplateBackground("")

    var uriCallback: ((Uri) -> Unit)? = null
    var stringCallback: ((String) -> Unit)? = null

    val widgetDatabase: WidgetDao by lazy { createWidgetDatabase(this) }

    lateinit var imagePicker: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var cropLauncher: ActivityResultLauncher<Intent>

    override fun onCreateClicked() {
        Analytics.logEvent("DIYWidScr_Temp_Done_Create_Clicked")
        openCreateCustomWidgetPreview()
    }

    override fun onUnlockCloseClicked() {
        Analytics.logEvent("DIYWidScr_Temp_Unlock_Close_Clicked")
        templateRepository.dismissUnlock()
    }

    override fun onUnlockCoinClicked() {
        Analytics.logEvent("DIYWidScr_Temp_Unlock_Coin_Clicked")
        unlockWithCoins()
    }

    override fun requestStoragePermission() {
        // Same connected and offline handling as onMessageInternetEvent, but offline shows a
        // message instead of the dialog.
        checkInternetConnection { internetConnected ->
            if (internetConnected) {
                loadingDialog3.dismiss()
                initData()
            } else {
                showNoInternetMessage()
            }
        }
    }

    override fun goToMain() {
        Intent(this, MainActivity::class.java).apply {
            // Clears the task so back from the main screen cannot return to this editor; finish()
            // still ends this instance.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(this)

        }
        finish()
    }

    override fun onBackClicked() {
        // While widgetNames holds entries, back is routed to the cropper and the screen stays
        // open.
        if (widgetNames.isNotEmpty()) {
            imageCropper.handleBack()
            return
        }
        if (backTrackingEnabled) {
            Analytics.logEvent("DIYWidScr_Temp_Done_Back_Clicked")
        }
        navigateBack()
    }

    override fun openGuide() {
        openActivity(CustomWidgetGuideActivity::class.java)
    }

    override fun onSaveClicked() {
        Analytics.logEventWithParam(
            "DIYWidScr_Temp_Save_Clicked",
            "diy_widget_clicked",
            currentTemplate?.name ?: "*"
        )
        Analytics.logEventWithParam(
            "DIYWidScr_Temp_bgColor_Clicked",
            "diy_widget_background_clicked",
            background.name
        )
        // Premium users and the remote flag skip the unlock dialog and go straight to adding the
        // widget.
        if (isPremium() || RemoteConfig.getBoolean("enable_unlock_diy_widget_template")) {
            addCurrentWidgetToHome()
        } else {
            showUnlockDialog()
        }
    }

    override fun openPaywall() {
        PaywallsActivity.start(this, PaywallSource.LorsaVelTemplate)
    }

    override fun onUnlockProClicked() {
        Analytics.logEvent("DIYWidScr_Temp_Unlock_PRO_Clicked")
        // Marks that the paywall was opened from the unlock dialog.
        proUnlocked = true
        openPaywall()
    }

    override fun openCoins() {
        openActivity(CoinsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("DIYWidScr_Temp_Show")
        registerEventBus()
        initActionBar()
    }

    override fun onDestroy() {
        coinRepository.cancelJobs()
        adsController.destroy()
        settingsManager.release()
        selectedTemplate = null
        unregisterEventBus()
        // Dropped so pending picker and crop results cannot call lambdas holding this activity
        // after destruction.
        uriCallback = null
        stringCallback = null
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: InternetEvent) {
        // Main-thread events can still arrive while the activity is finishing, so they are dropped
        // then.
        if (!isActivityAlive()) return
        // Regaining the connection hides the dialog and reloads the data; losing it shows the
        // dialog.
        if (event.isConnected) {
            loadingDialog3.dismiss()
            initData()
        } else {
            loadingDialog3.show()
        }
    }

    override fun onResume() {
        requestPostNotifications()
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus gain, not only the first.
        if (hasFocus) {
            configureInsets()
        }
    }

    override fun initView() {
        val template = currentTemplate

        val configured = template?.let { safeTemplate ->
            binding.setListener(this)

            initViews()
            initData()
            initActions()

            // Renders a copy of the template on the main thread, then keeps it as the selected one
            launchOnIo {
                // The copy is made on the IO dispatcher; the views are touched only inside onMain.
                val copiedTemplate = safeTemplate.deepCopy()
                onMain {
                    renderTemplate(copiedTemplate)
                    bindTemplateComponents(copiedTemplate)
                }
                // Assigned after the render block, so selectedTemplate stays null until this
                // coroutine reaches this line.
                selectedTemplate = copiedTemplate
            }
        }

        // Null here only when no template could be parsed, since the let block runs only for a
        // non-null template.
        if (configured == null) {
            showToast(R.string.error)
            finish()
        }
    }

    private companion object {
        private fun computeUnlockCoinPrice(): Int {
            // Clamps the remote price to 50..100000: a missing key gives the default 50, a remote
            // 10 becomes 50 and 500000 becomes 100000.
            return RemoteConfig.getInt("pay_coin_custom_widget_unlock", 50).coerceIn(50, 100000)
        }

        private fun parseWidgetTemplate(activity: EditWidgetTemplateActivity): WidgetTemplate? {
            // Any parse failure yields null instead of throwing, so a malformed extra reaches
            // initView as a null template.
            return runCatching {
                GsonBuilder()
                    .registerTypeAdapter(Content::class.java, ContentDeserializer())
                    .create()
                    .fromJson(activity.intent.getStringExtra("extras_widget_template"), WidgetTemplate::class.java)
            }.getOrNull()
        }

        private fun createWidgetDatabase(activity: EditWidgetTemplateActivity): WidgetDao {
            return AppDatabase.getInstance(activity).widgetDao()
        }
    }
}
