package app.crop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher

/**
 * Options gather in a Bundle that createIntent copies into the Intent as extras, together with the
 * destination path.
 */
class CropBuilder(val source: Uri, val destinationPath: String) {
  val options: Bundle by lazy { Bundle() }

  fun createIntent(context: Context, aClass: Class<*>): Intent{
    val cropIntent = Intent(context, aClass)
    cropIntent.data = source
    // The path is written on every createIntent call, so it replaces any earlier value under this
    // key.
    options.putString("extra_output_path", destinationPath)
    cropIntent.putExtras(options)
    return cropIntent
  }

  fun start(context: Context, result : ActivityResultLauncher<Intent>, aClass: Class<*>) {
     result.launch(createIntent(context, aClass))
  }

  /**
   * Sets the aspect ratio for cropping the image.
   *
   * @param aspectRatioX First term of the aspect ratio.
   * @param aspectRatioY Second term of the aspect ratio.
   * @return Builder for the CropBuilder.
   */
  fun withAspectRatio(aspectRatioX: Int, aspectRatioY: Int) = apply {
    // Each term is clamped to 1..10000. For example, 0 becomes 1 and 20000 becomes 10000, so a
    // zero term never reaches the crop screen.
    options.putInt("extra_aspect_ratio_x", aspectRatioX.coerceIn(1, 10000))
    options.putInt("extra_aspect_ratio_y", aspectRatioY.coerceIn(1, 10000))
  }

  /**
   * Sets the maximum expected size in pixels for the cropped image.
   *
   * @param width  Maximum expected width in pixels [min:100].
   * @param height Maximum expected height in pixels [min:100].
   * @return Builder for the CropBuilder.
   */
  fun withMaxSize(width: Int, height: Int) = apply {
    // Values under 100 are raised to 100 (for example, 40 becomes 100). There is no upper bound.
    options.putInt("extra_max_size_width", if (width < 100) 100 else width)
    options.putInt("extra_max_size_height", if (height < 100) 100 else height)
  }

  companion object {
    fun create(source: Uri, destinationPath: String) = CropBuilder(source, destinationPath)
  }
};
