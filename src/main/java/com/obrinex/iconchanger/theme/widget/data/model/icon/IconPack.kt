/*
 * Holds one icon pack from JSON with its IconImage list, plus flags set at runtime. Fields marked
 * @Transient are skipped by Gson and by Java serialization; isOffline and offlineLocked are not
 * skipped. equals and hashCode cover only the constructor fields. Changing a flag never alters
 * equality, but mutating id, name or images does, which matters while a pack sits in a hashed
 * collection.
 */
package com.obrinex.iconchanger.theme.widget.data.model.icon

import com.google.gson.annotations.SerializedName

data class IconPack(
    var id: Long = -1,
    val priority: Long = -1,
    var name: String = "",
    val download: Long = -1,
    @SerializedName("coin")
    val coin: Int = 0,
    @SerializedName("categories")
    val categories: List<IconCategory>? = null,
    var images: MutableList<IconImage> = mutableListOf(),
) {
    var isOffline: Boolean = false
    var offlineLocked: Boolean = false

    @Transient
    var isErrorType: Boolean = false

    @Transient
    var isLoadingType: Boolean = false

    @Transient
    var isAdType: Boolean = false

    @Transient
    var isBannerCustomType: Boolean = false

    @Transient
    var viewCountConverter: String = ""

    @Transient
    var unlocked: Boolean = false

    @Transient
    var unlockAllForRemote: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match rather than an is check, so an instance of a subclass
        // never equals a plain IconPack.
        if (javaClass != other?.javaClass) return false

        other as IconPack

        if (id != other.id) return false
        if (priority != other.priority) return false
        if (name != other.name) return false
        if (download != other.download) return false
        if (coin != other.coin) return false
        if (categories != other.categories) return false
        // Compares the lists element by element in order, using IconImage.equals on id,
        // defaultPackage and url.
        if (images != other.images) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + priority.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + download.hashCode()
        result = 31 * result + coin
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + images.hashCode()
        return result
    }
}
