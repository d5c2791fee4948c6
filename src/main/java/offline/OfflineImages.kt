package offline

/** The offline images: the files in assets/offline/images. */
object OfflineImages {
    const val FOLDER = "offline/images"

    fun save(manager: AssetOfflineManager) {
        val images = manager.listAssets(FOLDER)
        manager.images.clear()
        manager.images.addAll(images)
    }
}
