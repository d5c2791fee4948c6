/*
 * Glide factory that builds a new AppIconModelLoader with its context on each build call;
 * multiFactory is not used and teardown releases nothing.
 */
package appicon

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo

internal class AppIconLoaderFactory(
    private val context: Context
) : ModelLoaderFactory<InstalledAppInfo, Bitmap> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<InstalledAppInfo, Bitmap> {
        return AppIconModelLoader(context)
    }

    override fun teardown() {}
}
