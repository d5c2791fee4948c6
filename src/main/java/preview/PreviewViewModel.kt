package preview

/**
 * What a get-theme screen does for its bindings: the back image and the get-theme action.
 */
interface PreviewViewModel {

    fun onBackClicked()

    fun onGetThemeClicked()
}
