/*
 * Registers Koin factories that exist only inside the scope of a given onboarding activity, so
 * each definition can be resolved only from a scope created for that activity type. Most factories
 * delegate to top-level builder functions that receive the resolving Scope and pull their single
 * constructor argument from it with scope.get(), where the expected type comes from the parameter
 * being filled. A factory builds a new instance on every request, so nothing here is shared
 * between two injections. Resolution fails at runtime if the scope cannot supply the argument's
 * type.
 */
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
    // Only a loading dialog and a banner manager are available here; asking this scope for any
    // other type defined below fails, because definitions do not cross between activity scopes.
    scope<OnBoardingActivity> {
        factory { createOnBoardingLoadingDialog(this) }
        factory { createOnBoardingBannerAdManager(this) }
    }

    // The four page fragments and the adapter are separate factories, so each request yields a
    // fresh fragment instance rather than one kept by the scope.
    scope<Onboarding1Activity> {
        factory { provideOnboarding1BannerAdManager(this) }
        factory { provideOnboarding1LoadingDialog(this) }
        factory { provideOnboarding1InstallSuccessDialog(this) }

        factory { createOnboardingPage1Fragment(this) }
        factory { createOnboardingPage2Fragment(this) }
        factory { createOnboardingPage3Fragment(this) }
        factory { createOnboardingPage4Fragment(this) }
        factory { provideFragmentListAdapter(this) }
        factory { createOnboarding1WallpaperController(this) }
        factory { createOnboarding1WallpaperDialog(this) }
        factory { createOnboarding1WallpaperSuccessDialog(this) }
        // Built directly and registered as a plain factory, so two injections in the same activity
        // get two distinct instances holding separate state.
        factory { OnboardingViewModel() }
    }

    // The host-started onboarding variants read their sale and paywall switches here.
    scope<OnboardingHahaActivity> {
        // A new instance is built per injection; it takes no constructor arguments, so it needs
        // nothing from the scope.
        factory { RemoteConfigManager() }
    }

    // Its remote config (also its config helper) and preferences; billing and analytics are the root's.
    scope<OnboardingHuHuActivity> {
        // Both definitions are argument-free factories, so any two requests return separate
        // objects.
        factory { RemoteConfigManager() }
        factory { PreferencesManager() }
    }

    // Mirrors the first activity's dialogs and wallpaper objects but registers no fragments or
    // adapter, so requesting those here fails.
    scope<Onboarding2Activity> {
        factory { createOnboarding2BannerAdManager(this) }
        factory { createOnboarding2LoadingDialog(this) }
        factory { createOnboarding2InstallSuccessDialog(this) }
        factory { createOnboarding2WallpaperController(this) }
        factory { createOnboarding2WallpaperDialog(this) }
        factory { createOnboarding2WallpaperSuccessDialog(this) }
        factory { OnboardingViewModel() }
    }
}

fun createOnBoardingLoadingDialog(scope: Scope): LoadingDialog {
    // The activity argument is resolved by the parameter's type; the call throws if the scope has
    // no matching definition or source.
    return LoadingDialog(activity = scope.get())
}

fun createOnBoardingBannerAdManager(scope: Scope): BannerAdManager {
    return BannerAdManager(context = scope.get())
}

fun provideOnboarding1BannerAdManager(scope: Scope): BannerAdManager {
    return BannerAdManager(context = scope.get())
}

fun provideOnboarding1LoadingDialog(scope: Scope): LoadingDialog {
    return LoadingDialog(activity = scope.get())
}

fun provideOnboarding1InstallSuccessDialog(scope: Scope): InstallSuccessDialog {
    return InstallSuccessDialog(activity = scope.get())
}


/**
 * The fragment is built with no arguments, so nothing is read from the scope even though one is
 * passed in.
 */
fun createOnboardingPage1Fragment(scope: Scope) = OnboardingPage1Fragment()

fun createOnboardingPage2Fragment(scope: Scope) = OnboardingPage2Fragment()

fun createOnboardingPage3Fragment(scope: Scope) = OnboardingPage3Fragment()

fun createOnboardingPage4Fragment(scope: Scope) = OnboardingPage4Fragment()

fun createOnboarding2BannerAdManager(scope: Scope): BannerAdManager {
    return BannerAdManager(context = scope.get())
}

fun createOnboarding2LoadingDialog(scope: Scope): LoadingDialog {
    return LoadingDialog(activity = scope.get())
}

fun createOnboarding2InstallSuccessDialog(scope: Scope): InstallSuccessDialog {
    return InstallSuccessDialog(activity = scope.get())
}

fun createOnboarding2WallpaperController(scope: Scope): WallpaperController {
    return WallpaperController(activity = scope.get())
}

fun createOnboarding2WallpaperDialog(scope: Scope): WallpaperDialog {
    return WallpaperDialog(activity = scope.get())
}

fun createOnboarding2WallpaperSuccessDialog(scope: Scope): WallpaperSuccessDialog {
    return WallpaperSuccessDialog(activity = scope.get())
}

/**
 * The adapter receives whatever the scope resolves for its activity parameter, tying it to the
 * activity whose scope built it.
 */
fun provideFragmentListAdapter(scope: Scope): FragmentListAdapter {
    return FragmentListAdapter(activity = scope.get())
}

fun createOnboarding1WallpaperController(scope: Scope): WallpaperController {
    return WallpaperController(activity = scope.get())
}

fun createOnboarding1WallpaperDialog(scope: Scope): WallpaperDialog {
    return WallpaperDialog(activity = scope.get())
}

fun createOnboarding1WallpaperSuccessDialog(scope: Scope): WallpaperSuccessDialog {
    return WallpaperSuccessDialog(activity = scope.get())
}
