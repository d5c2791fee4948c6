/*
 * Maps an InstalledAppInfo to Glide load data, a cache key plus an AppIconFetcher; width, height
 * and options are ignored.
 */
package appicon

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo

internal class AppIconModelLoader(
    private val context: Context
) : ModelLoader<InstalledAppInfo, Bitmap> {

    override fun buildLoadData(
        appInfo: InstalledAppInfo,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<Bitmap>? {
        // Keyed by package name alone, so models with the same package share one cached bitmap.
        return ModelLoader.LoadData<Bitmap>(
            ObjectKey(appInfo.packageName),
            AppIconFetcher(context, appInfo)
        )
    }

    override fun handles(appInfo: InstalledAppInfo): Boolean = true
}
