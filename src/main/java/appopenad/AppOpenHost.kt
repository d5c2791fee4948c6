package appopenad

/**
 * A screen that can show the app-open ad (BaseActivity): the manager asks it when an ad is to be
 * shown over it.
 */
interface AppOpenHost {
    fun onAppOpenRequested(appOpenApplication: AppOpenAdManager)
}
