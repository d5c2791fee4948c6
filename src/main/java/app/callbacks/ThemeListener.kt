package app.callbacks

/**
 * No default bodies, so every implementer must provide all seven callbacks.
 */
interface ThemeListener {
    fun onLoad()
    fun onRefresh()
    fun onRetry()
    fun onShow()
    fun onHide()
    fun onClear()
    fun onDismiss()
}
