/*
 * Edits a widget template passed to the screen as JSON in the "extras_widget_template" intent
 * extra. After resume, a deep copy of the parsed template is sized and bound to the views, then
 * kept as editingTemplate. Saving goes straight through for pro users or when a remote flag is
 * set; otherwise an unlock dialog offers coins or the paywall. Connectivity events from EventBus
 * show or hide a no-internet dialog and reload the banner. The public maps, flags and launchers
 * are shared state that the app.callbacks helpers read and change.
 */
package com.obrinex.iconchanger.theme.widget.screens.custom.widget.template

import analytics.AnalyticsHelper as Analytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import app.dao.UserInfoDao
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
import app.util.PaywallSource
import hc.RewardDialogs
import app.util.deepCopy
import app.util.lifecycleScopeIO as launchOnIo
import app.util.withContextMain as onMain
import app.util.showToastRes as showToast
import app.dialog.quit.QuitConfirmDialog
import ads.BannerAdManager
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import databinding.AbstractWidgetBinding as ActivityEditWidgetTemplateBinding
import databinding.LayoutAddPhotoBinding
import app.dialog2.LoadingDialog
import app.callbacks.ThemeListener as EditWidgetTemplateListener
import app.callbacks.generateAndSaveWidgetPreview as addCurrentWidgetToHome
import app.callbacks.setupWidgetTemplate as bindTemplateComponents
import app.callbacks.registerActivityLaunchers
import app.callbacks.setupBackPressHandling
import app.callbacks.loadBannerAds
import app.callbacks.observeCoins
import app.callbacks.handleExit as navigateBack
import app.callbacks.resetEditorState
import app.callbacks.applySquareSizing
import app.callbacks.refreshScreenState
import app.callbacks.showUnlockPreview as showUnlockDialog
import app.callbacks.unlockWithCoins
import ads.InterstitialAdManager
import app.network2.isUserPro
import app.storage.ImageCacheStorage
import app.ui.widgetdialog.ChooseWidgetTemplateDialog
import app.wallpaper3.SafeRequestPinWidget
import app.widget.renderer.WidgetTemplateRenderer
import app.lorsavel.UnlockLorsaVelDialog
import appopenad.AppOpenAdManager
import colorpicker.ColorPickerDialog
import org.koin.android.ext.android.get
import events.InternetEvent
import ui.nointernet.NoInternetDialog
import ui.nointernet.DialogNoInternetListener as NoInternetDialogListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import remoteconfig.RemoteConfigReader
import com.obrinex.iconchanger.theme.widget.R
import app.lorsavel.LorsaVelUnlockListener

/**
 * Acts as the listener for its own editor, the no-internet dialog and the unlock dialog, so each
 * dialog button lands in one of the overrides below.
 */
class EditWidgetTemplateActivity :
    BaseActivity<ActivityEditWidgetTemplateBinding>(),
    EditWidgetTemplateListener,
    NoInternetDialogListener,
    LorsaVelUnlockListener {

    override fun getLayoutId(): Int = R.layout.activity_edit_widget_template

    val templateRenderer: WidgetTemplateRenderer by inject()
    val fileManager: ImageCacheStorage by inject()
    val interstitialAdManager: InterstitialAdManager by inject()
    val exitDialog: QuitConfirmDialog by inject()
    val bannerAdManager: BannerAdManager by inject()
    @get:JvmName("editorLoadingDialog")
    val loadingDialog: LoadingDialog by inject()
    val widgetViewModel: SafeRequestPinWidget by inject()
    val unlockDialog: UnlockLorsaVelDialog by inject()
    val widgetSizeDialog: ChooseWidgetTemplateDialog by inject()
    private val noInternetDialog: NoInternetDialog by inject()

    /**
     * A non-empty map counts as unsaved work, and onBackClicked then asks for confirmation before
     * leaving.
     */
    val selectedPhotos = mutableMapOf<Int, String>()
    val componentImageViews = mutableMapOf<Int, ImageView>()
    val componentsById = mutableMapOf<Int, Component>()
    val addPhotoBindings = mutableMapOf<Int, LayoutAddPhotoBinding>()
    /**
     * Parsed on first access and cached. The value is null when the extra is missing or the JSON
     * fails to parse, because parseWidgetTemplate swallows the exception.
     */
    val originalTemplate: WidgetTemplate? by lazy { parseWidgetTemplate(this) }

    var coinUnlockPending = false
    /**
     * Set just before opening the paywall from the unlock dialog, so that code reading this flag
     * can tell a purchase started from here.
     */
    var pendingWidgetSave = false
    var widgetPosition = 0
    var isWidgetDone = false
    /**
     * The price is read once per instance and clamped to 50..100000. A remote value of 20 becomes
     * 50, and a missing key gives the default of 50.
     */
    val unlockPrice: Int by lazy { computeUnlockCoinPrice() }

    var widgetSize: String = "widget_4_x_2"
    /**
     * Stays null until the IO copy in onStartAfterResume is assigned, and is cleared again in
     * onDestroy.
     */
    var editingTemplate: WidgetTemplate? = null
    var selectedBackground: WidgetTemplateBackground = WidgetTemplateBackground("")

    /**
     * Both callbacks are nulled in onDestroy so the stored lambdas no longer hold on to this
     * activity.
     */
    var onImageUriPicked: ((Uri) -> Unit)? = null
    var onCropResult: ((String) -> Unit)? = null

    /**
     * Built lazily, so Koin is not queried for the database until something first asks for the
     * DAO.
     */
    val userRepository: UserInfoDao by lazy { createWidgetDatabase(this) }

    /**
     * Both launchers must be assigned by registerActivityLaunchers in onCreate before use; reading
     * them earlier throws.
     */
    lateinit var pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var cropLauncher: ActivityResultLauncher<Intent>

    // What app/callbacks/EditWidgetTemplateExKt reads of this screen besides the fields above.
    @get:JvmName("templateBinding")
    val binding: ActivityEditWidgetTemplateBinding get() = getBinding()
    val colorPickerDialog: ColorPickerDialog by inject()
    val appOpenAdManager: AppOpenAdManager by inject()
    var coins = 0
    var isAdDisplayed = false
    fun isActivityActive() = isActivityAlive()
    fun isPremium() = isUserPro

    override fun onCreateClicked() {
        Analytics.logEvent("DIYWidScr_Temp_Done_Create_Clicked")
        resetEditorState()
    }

    override fun onUnlockDialogDismiss() {
        Analytics.logEvent("DIYWidScr_Temp_Unlock_Close_Clicked")
        unlockDialog.dismissDialog()
    }

    override fun onUnlockCoinClick() {
        Analytics.logEvent("DIYWidScr_Temp_Unlock_Coin_Clicked")
        unlockWithCoins()
    }

    override fun onRetry() {
        // Re-checks connectivity on retry. On success the dialog closes and banners reload;
        // otherwise the no-internet prompt is shown again.
        RewardDialogs.checkInternet(this) { internetConnected ->
            if (internetConnected) {
                noInternetDialog.dismiss()
                loadBannerAds()
            } else {
                RewardDialogs.showNoInternet(this)
            }
        }
    }

    override fun goToMain() {
        Intent(this, MainActivity::class.java).apply {
            // Clearing the task makes MainActivity the only activity left, and finish() also
            // closes this screen right away.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(this)

        }
        finish()
    }

    override fun onBackClicked() {
        if (selectedPhotos.isNotEmpty()) {
            exitDialog.show()
            return
        }
        if (isWidgetDone) {
            Analytics.logEvent("DIYWidScr_Temp_Done_Back_Clicked")
        }
        navigateBack()
    }

    override fun openGuide() {
        startActivity(Intent(this, CustomWidgetGuideActivity::class.java))
    }

    override fun onSaveClicked() {
        Analytics.logEventWithString(
            "DIYWidScr_Temp_Save_Clicked",
            "diy_widget_clicked",
            originalTemplate?.name ?: "*"
        )
        Analytics.logEventWithString(
            "DIYWidScr_Temp_bgColor_Clicked",
            "diy_widget_background_clicked",
            selectedBackground.name
        )
        // The remote flag lets everyone save without paying or subscribing.
        if (isPremium() || RemoteConfigReader.hasFlag("enable_unlock_diy_widget_template")) {
            addCurrentWidgetToHome()
        } else {
            showUnlockDialog()
        }
    }

    override fun openPaywall() {
        PaywallsActivity.start(this, PaywallSource.LorsaVelTemplate)
    }

    override fun onPremiumClick() {
        Analytics.logEvent("DIYWidScr_Temp_Unlock_PRO_Clicked")
        pendingWidgetSave = true
        openPaywall()
    }

    override fun openCoins() {
        startActivity(Intent(this, CoinsActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("DIYWidScr_Temp_Show")
        registerEventBus()
        // Activity result launchers have to be registered during creation, before the activity is
        // started, which is why this happens in onCreate.
        registerActivityLaunchers()
    }

    /**
     * Ads, rendering and the event bus are released before super.onDestroy, so no callback reaches
     * a destroyed activity.
     */
    override fun onDestroy() {
        interstitialAdManager.destroyAds()
        bannerAdManager.destroyAds()
        templateRenderer.cancelRendering()
        editingTemplate = null
        unregisterEventBus()
        onImageUriPicked = null
        onCropResult = null
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageInternetEvent(event: InternetEvent) {
        // Events can arrive while the screen is finishing; the check stops dialogs from being
        // shown on a dead window.
        if (!isActivityAlive()) return
        // Regaining the connection hides the dialog and reloads the banner; losing it shows the
        // dialog.
        if (event.isConnected) {
            noInternetDialog.dismiss()
            loadBannerAds()
        } else {
            noInternetDialog.show()
        }
    }

    override fun onResume() {
        // Runs before super.onResume, so screen state is up to date when the base class's resume
        // logic runs.
        refreshScreenState()
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Insets are applied each time the window regains focus, not just once.
            configureInsets()
        }
    }

    override fun onStartAfterResume() {
        val template = originalTemplate

        // If originalTemplate is null, the let block is skipped, configured is null, and the
        // screen shows an error toast and finishes.
        val configured = template?.let { safeTemplate ->
            binding.setThemeItem(this)

            observeCoins()
            loadBannerAds()
            setupBackPressHandling()

            // Renders a copy of the template on the main thread, then keeps it as the selected one
            launchOnIo {
                // The template is deep-copied so edits never touch the cached originalTemplate.
                val copiedTemplate = safeTemplate.deepCopy()
                onMain {
                    applySquareSizing(copiedTemplate)
                    bindTemplateComponents(copiedTemplate)
                }
                // Assigned from the IO coroutine after the main-thread step. Code that reads
                // editingTemplate earlier still finds null.
                editingTemplate = copiedTemplate
            }
        }

        if (configured == null) {
            showToast(R.string.error)
            finish()
        }
    }

    private companion object {
        private fun computeUnlockCoinPrice(): Int {
            return RemoteConfigReader.getInt("pay_coin_custom_widget_unlock", 50).coerceIn(50, 100000)
        }

        private fun parseWidgetTemplate(activity: EditWidgetTemplateActivity): WidgetTemplate? {
            // runCatching turns any Gson failure into null. ContentDeserializer is registered
            // because Content values need custom parsing.
            return runCatching {
                GsonBuilder()
                    .registerTypeAdapter(Content::class.java, ContentDeserializer())
                    .create()
                    .fromJson(activity.intent.getStringExtra("extras_widget_template"), WidgetTemplate::class.java)
            }.getOrNull()
        }

        private fun createWidgetDatabase(activity: EditWidgetTemplateActivity): UserInfoDao {
            // Resolves AppDatabase from Koin through the activity and returns its user info DAO.
            return activity.get<AppDatabase>().userInfoDao()
        }
    }
}
