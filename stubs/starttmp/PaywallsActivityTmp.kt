// TEMPORARY (helper start, session 2): stand-in for screens/paywalls/PaywallsActivity, target-start only. Deleted before 01:50.
package com.obrinex.iconchanger.theme.widget.screens.paywalls

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.util.PaywallSource

class PaywallsActivity : AppCompatActivity() {
    companion object {
        fun startWithOptions(
            context: Context,
            enableInterAdBack: Boolean,
            purchaseUi: Any?,
            dialogUi: Any?,
            purchaseLocation: PaywallSource,
            paywallConfig: Any?,
            intentConfig: ((Intent) -> Unit)? = null,
        ) {
            context.startActivity(Intent(context, PaywallsActivity::class.java))
        }
    }
}
