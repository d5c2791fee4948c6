/*
 * Represents one icon in a pack, plus mutable state about the app it targets. Gson fills only id,
 * package_name and file_url, and only these three take part in equals and hashCode. setParameters
 * or isPackageInstalledIO check whether targetPackageName is installed. getTargetInstalledAppInfo
 * reuses one InstalledAppInfo and keeps its packageName in line with that target.
 */
package com.obrinex.iconchanger.theme.widget.data.model.icon

import android.content.Context
import android.graphics.Bitmap
import com.obrinex.iconchanger.theme.widget.extensions.isPackageInstalled
import com.obrinex.iconchanger.theme.widget.constants.AppConstants
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import com.obrinex.iconchanger.theme.widget.data.model.content.MultiContent
import com.google.gson.annotations.SerializedName

data class IconImage(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("package_name")
    val defaultPackage: String? = null,

    @SerializedName("file_url")
    val url: String
) : MultiContent() {

    /**
     * Created lazily by getTargetInstalledAppInfo or supplied through setInstalledAppInfo.
     */
    private var installedAppInfo: InstalledAppInfo? = null
    /**
     * Overrides the target package; when null or empty, the getter falls back to defaultPackage.
     */
    private var rawTargetPackageName: String? = null

    var isUrlLocal: Boolean = false
    private var rawAppName: String? = null
    /**
     * Calls toString on the nullable backing field, so an unset name reads as the string "null",
     * not null.
     */
    var appName: String
        get() = rawAppName.toString()
        set(value) {
            rawAppName = value
        }
    var isSelect: Boolean = false
    var isPackageInstalled: Boolean = false
    var isShortcutCreateStatus: Boolean = false
    var isShortcutCustom: Boolean = false
    var unlocked: Boolean = false
    var defaultPriority: Int = 999

    /** The icon loaded for pinning its shortcut (IconChangerService's shortcut flow); not saved. */
    @Transient
    var bitmap: Bitmap? = null
    var isCreateShortcutSuccess: Boolean = false

    /** Frees the loaded icon once its shortcut is pinned or the flow is cancelled. */
    fun recycle() {
        bitmap?.recycle()
        bitmap = null
    }

    /**
     * The first read with no override copies defaultPackage into the backing field, so later
     * changes go through the setter; a null defaultPackage becomes the non-empty string "null" and
     * stays.
     */
    var targetPackageName: String
        get() {
            if (rawTargetPackageName.isNullOrEmpty()) {
                rawTargetPackageName = defaultPackage.toString()
            }
            return rawTargetPackageName.toString()
        }
        set(value) {
            rawTargetPackageName = value
        }

    /**
     * Updates packageName on the cached object in place, so callers holding an earlier result also
     * see the new target.
     */
    fun getTargetInstalledAppInfo(): InstalledAppInfo {
        val targetInfo: String = targetPackageName
        if (installedAppInfo == null) {
            installedAppInfo = InstalledAppInfo("", targetInfo)
        } else installedAppInfo!!.packageName = targetInfo
        return installedAppInfo!!
    }

    fun setParameters(context: Context) {
        isPackageInstalled = context.isPackageInstalled(targetPackageName)
        isSelect = isPackageInstalled
        // A package missing from the default map gets priority 999.
        defaultPriority = AppConstants.listPackageDefault()[defaultPackage ?: ""] ?: 999
    }

    fun setInstalledAppInfo(installedAppInfo: InstalledAppInfo) {
        this.installedAppInfo = installedAppInfo
    }

    fun isPackageInstalledIO(context: Context): Boolean {
        isPackageInstalled = context.isPackageInstalled(targetPackageName)
        return isPackageInstalled
    }

    /**
     * Equality ignores runtime flags such as isSelect, unlocked and bitmap, so toggling them never
     * changes equality or hashing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconImage) return false

        if (id != other.id) return false
        if (defaultPackage != other.defaultPackage) return false
        if (url != other.url) return false

        return true
    }

    override fun toString(): String {
        return "IconImage(id=$id, defaultPackage=$defaultPackage, url=$url)"
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (defaultPackage?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        return result
    }
}
