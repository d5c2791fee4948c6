package extensions

import androidx.appcompat.app.AppCompatActivity
import com.obrinex.iconchanger.theme.widget.extensions.startActivity

/** Opens another screen of the app (OnboardingHuHuActivity's route to the main screen or a paywall). */
fun navigate(activity: AppCompatActivity, className: Class<*>) = activity.startActivity(className)
