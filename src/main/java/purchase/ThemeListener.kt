package purchase

import preview.PreviewViewModel

/**
 * What the get-theme screen answers: its binding's back and get-theme clicks, and the request for
 * the media permission.
 */
interface ThemeListener : PreviewViewModel {

    fun requestStoragePermission()
}
