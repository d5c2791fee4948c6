/*
 * Declares eleven no-argument page callbacks with no default bodies, so implementers must override
 * every one.
 */
package app.customicon

interface IconPageCallbacks {
    fun onPageShown()

    fun onPageHidden()

    fun onPageDestroyed()

    fun onPageReady()

    fun onPageRefresh()

    fun onPageError()

    fun onPageLoading()

    fun onPageSelected()

    fun onPageUnselected()

    fun onPageReset()

    fun onPageSaved()
}
