/*
 * Fetches an installed app's icon from the package manager, draws it into a fixed 256x256 bitmap
 * and hands it to Glide's callback, reporting any failure there instead.
 */
package appicon

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import app.core.Logger
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo

internal class AppIconFetcher(
    private val context: Context,
    private val appInfo: InstalledAppInfo
) : DataFetcher<Bitmap> {

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap?>) {
        try {
            val pm = context.packageManager
            try {
                // An unknown package throws here, and the outer catch reports it through
                // onLoadFailed.
                val drawable = pm.getApplicationIcon(appInfo.packageName)
                val bitmap = drawable.toBitmap(256, 256)
                callback.onDataReady(bitmap)
            } catch (e: OutOfMemoryError) {
                // Rewraps the Error as an Exception so the outer catch logs it and reports failure
                // rather than letting it propagate.
                throw Exception("")
            }
        } catch (e: Exception) {
            Logger.log(e)
            callback.onLoadFailed(e)
        }
    }

    override fun cleanup() {}
    override fun cancel() {}
    override fun getDataClass(): Class<Bitmap> = Bitmap::class.java
    override fun getDataSource(): DataSource = DataSource.LOCAL
}
