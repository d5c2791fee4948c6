/*
 * Gives crop screens a CropOptions read from the Intent that launched them. The lazy delegate runs
 * parseCropOptions on getIntent the first time getCropOptions is called and keeps that result, so
 * a later setIntent does not change it.
 */
package com.obrinex.iconchanger.theme.widget.base;

import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ViewDataBinding;

import com.obrinex.iconchanger.theme.widget.data.model.CropOptions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCropActivity<B extends ViewDataBinding> extends BaseActivity<B> {
    public final Lazy cropOptions = LazyKt.lazy(() -> cropOptions_delegate$lambda$0(this));

    public static final CropOptions cropOptions_delegate$lambda$0(BaseCropActivity $this) {
        Intent intent = $this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        return $this.parseCropOptions(intent);
    }

    public final CropOptions getCropOptions() {
        return (CropOptions) this.cropOptions.getValue();
    }

    public final CropOptions parseCropOptions(Intent intent) {
        // The data URI is passed through as is and may be null when the Intent carries no data.
        Uri imageUri = intent.getData();
        String outputPath = intent.getStringExtra("extra_output_path");
        // A missing output-path extra is replaced here, so CropOptions never gets a null path.
        if (outputPath == null) {
            outputPath = "";
        }
        // Each missing int extra falls back to -1; for example, an Intent carrying only
        // extra_max_size_width=512 gives width 512 and -1 for the other four values.
        return new CropOptions(imageUri, outputPath, intent.getIntExtra("extra_max_size_width", -1), intent.getIntExtra("extra_max_size_height", -1), intent.getIntExtra("extra_aspect_ratio_x", -1), intent.getIntExtra("extra_aspect_ratio_y", -1), intent.getIntExtra("extra_crop_aspect_ratio", -1));
    }
}
