package inapppaywall

import app.dialog2.LoadingDialog
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.screens.inapp.blackfriday.bf1.PaywallInAppBf1Activity
import com.obrinex.iconchanger.theme.widget.screens.inapp.blackfriday.bf2.PaywallInAppBf2Activity
import com.obrinex.iconchanger.theme.widget.screens.inapp.blackfriday.bf3.PaywallInAppBf3Activity
import com.obrinex.iconchanger.theme.widget.screens.inapp.halloween.PaywallInAppHalloweenActivity
import com.obrinex.iconchanger.theme.widget.screens.inapp.lottie.PaywallInAppScanActivity
import org.koin.dsl.module

// The loading dialog each in-app paywall screen injects, in that screen's scope.
val inAppPaywallModule = module {
    scope<PaywallInAppBf1Activity> {
        factory { LoadingDialog(get<BaseActivity<*>>()) }
    }
    scope<PaywallInAppBf2Activity> {
        factory { LoadingDialog(get<BaseActivity<*>>()) }
    }
    scope<PaywallInAppBf3Activity> {
        factory { LoadingDialog(get<BaseActivity<*>>()) }
    }
    scope<PaywallInAppHalloweenActivity> {
        factory { LoadingDialog(get<BaseActivity<*>>()) }
    }
    scope<PaywallInAppScanActivity> {
        factory { LoadingDialog(get<BaseActivity<*>>()) }
    }
}
