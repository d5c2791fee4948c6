package app.di

import ui.base.FragmentListAdapter
import ads.BannerAdManager
import app.callback.WallpaperController
import app.dialog2.LoadingDialog
import app.dialog3.InstallSuccessDialog
import app.dialog3.WallpaperSuccessDialog
import com.obrinex.iconchanger.theme.widget.screens.onboarding.OnBoardingActivity
import com.obrinex.iconchanger.theme.widget.screens.onboarding.ob1.Onboarding1Activity
import com.obrinex.iconchanger.theme.widget.screens.onboarding.ob2.Onboarding2Activity
import onboarding.OnboardingPage1Fragment
import onboarding.OnboardingPage2Fragment
import onboarding.OnboardingPage3Fragment
import onboarding.OnboardingPage4Fragment
import onboarding.OnboardingViewModel
import org.koin.core.scope.Scope
import org.koin.dsl.module
import com.obrinex.iconchanger.theme.widget.screens.onboarding.haha.OnboardingHahaActivity
import remoteconfig.RemoteConfigManager
import com.obrinex.iconchanger.theme.widget.screens.onboarding.huhu.OnboardingHuHuActivity
import preferences.PreferencesManager
import ui.wallpaper.WallpaperDialog

// Factories scoped to each onboarding activity
val onboardingModule = module {
    // Definitions exist only inside the scope of their own activity, so the same types can be
    // declared again in the other onboarding scopes without clashing.
    scope<OnBoardingActivity> {
        // factory builds a new instance on every injection, so no dialog or ad manager is shared
        // between requests.
        factory { createBaseActivityHelperB(this) }
        factory { createContextHelperB(this) }
    }

    // Each type is declared once in this scope, so lookup by type is unambiguous.
    scope<Onboarding1Activity> {
        factory { provideContextHelper(this) }
        factory { provideBaseActivityHelper(this) }
        factory { provideAppCompatHelper(this) }

        // Fragment factories hand out a fresh page on each request, and only this activity's scope
        // can supply them.
        factory { createIntroFragment(this) }
        factory { createSlideFragment(this) }
        factory { createPermissionFragment(this) }
        factory { createFinishFragment(this) }
        factory { provideFragmentActivityHelper(this) }
        factory { createAppCompatHelperD(this) }
        factory { createBaseActivityRecorderB(this) }
        factory { createAppCompatRecorderB(this) }
        factory { OnboardingViewModel() }
    }

    // The host-started onboarding variants read their sale and paywall switches here.
    scope<OnboardingHahaActivity> {
        factory { RemoteConfigManager() }
    }

    // Its remote config (also its config helper) and preferences; billing and analytics are the root's.
    scope<OnboardingHuHuActivity> {
        factory { RemoteConfigManager() }
        factory { PreferencesManager() }
    }

    scope<Onboarding2Activity> {
        factory { createContextHelperC(this) }
        factory { createBaseActivityHelperC(this) }
        factory { createAppCompatHelperB(this) }
        factory { createAppCompatHelperC(this) }
        factory { createBaseActivityRecorder(this) }
        factory { createAppCompatRecorder(this) }
        factory { OnboardingViewModel() }
    }
}

fun createBaseActivityHelperB(scope: Scope): LoadingDialog {
    // get() infers the type from the parameter, here resolved from the activity's scope.
    return LoadingDialog(activity = scope.get())
}

fun createContextHelperB(scope: Scope): BannerAdManager {
    return BannerAdManager(context = scope.get())
}

fun provideContextHelper(scope: Scope): BannerAdManager {
    return BannerAdManager(context = scope.get())
}

fun provideBaseActivityHelper(scope: Scope): LoadingDialog {
    return LoadingDialog(activity = scope.get())
}

fun provideAppCompatHelper(scope: Scope): InstallSuccessDialog {
    return InstallSuccessDialog(activity = scope.get())
}


/**
 * The scope argument is ignored because the fragment takes no constructor arguments.
 */
fun createIntroFragment(scope: Scope) = OnboardingPage1Fragment()

fun createSlideFragment(scope: Scope) = OnboardingPage2Fragment()

fun createPermissionFragment(scope: Scope) = OnboardingPage3Fragment()

fun createFinishFragment(scope: Scope) = OnboardingPage4Fragment()

fun createContextHelperC(scope: Scope): BannerAdManager {
    return BannerAdManager(context = scope.get())
}

fun createBaseActivityHelperC(scope: Scope): LoadingDialog {
    return LoadingDialog(activity = scope.get())
}

fun createAppCompatHelperB(scope: Scope): InstallSuccessDialog {
    return InstallSuccessDialog(activity = scope.get())
}

fun createAppCompatHelperC(scope: Scope): WallpaperController {
    return WallpaperController(activity = scope.get())
}

fun createBaseActivityRecorder(scope: Scope): WallpaperDialog {
    return WallpaperDialog(activity = scope.get())
}

fun createAppCompatRecorder(scope: Scope): WallpaperSuccessDialog {
    return WallpaperSuccessDialog(activity = scope.get())
}

fun provideFragmentActivityHelper(scope: Scope): FragmentListAdapter {
    return FragmentListAdapter(activity = scope.get())
}

fun createAppCompatHelperD(scope: Scope): WallpaperController {
    return WallpaperController(activity = scope.get())
}

fun createBaseActivityRecorderB(scope: Scope): WallpaperDialog {
    return WallpaperDialog(activity = scope.get())
}

fun createAppCompatRecorderB(scope: Scope): WallpaperSuccessDialog {
    return WallpaperSuccessDialog(activity = scope.get())
}
