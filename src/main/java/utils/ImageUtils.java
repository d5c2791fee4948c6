/*
 * Loads a drawable resource into an ImageView asynchronously through Glide, bound to that view.
 */
package utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageUtils {
    private ImageUtils() {}

    public static void loadImage(ImageView imageView, int drawableRes) {
        Glide.with(imageView).load(drawableRes).into(imageView);
    }
}
