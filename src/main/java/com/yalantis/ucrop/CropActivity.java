package com.yalantis.ucrop;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.yalantis.ucrop.model.AspectRatio;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

import java.util.ArrayList;
import java.util.Locale;

import callback.CropCallback;
import res.ColorRes;
import res.DimenRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes2;

/**
 * CropActivity is a UI activity that handles image cropping functionality.
 */
public abstract class CropActivity extends AppCompatActivity {
    
    // Static block to enable vector drawable support
    static {
        // Runs once at class load, before any layout of this activity is inflated, so vector
        // resources used by it can be loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    // Default compression format for saving cropped images
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

    // Compression format set for the current crop operation
    public Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;

    // Compression quality (0-100) for the output image
    public int compressQuality = 90;

    @ColorInt
    public int rootBackgroundColor;

    // Color applied to the status bar
    public int statusBarColor;

    // Text view showing the current rotation angle
    public TextView rotateTextView;
    /**
     * Read from the intent with a default of 1. It is applied after layout when its own extra is
     * set, or when neither the X/Y nor the options ratio extras are set.
     */
    public float aspectRatio;
    
    // UI components for cropping operations
    public UCropView uCropView;
    public GestureCropImageView cropImageView;
    public OverlayView overlayView;
    public View blockView;

    // Color settings for the crop UI elements
    public int widgetActiveColor;
    
    // Progress indicator shown during image loading
    public ProgressBar loadingBar;
    // Internal listener for handling crop image view transformations
    // This listener updates UI elements like loading indicator visibility
    // and triggers option menu updates when the image is loaded
    public TransformImageView.TransformImageListener transformImageListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onLoadComplete() {
            loadingBar.setVisibility(View.GONE);
            // Fades the crop view to full opacity over 300 ms once the image is ready.
            uCropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
            // Lets touches through again. blockView starts clickable and stays so until the image
            // has loaded.
            blockView.setClickable(false);

            supportInvalidateOptionsMenu();
        }

        @Override
        public void onLoadFailure(@NonNull Exception e) {
            // A failed load reports the exception as the error result and closes the screen.
            setErrorResult(e);
            finish();
        }

        @Override
        public void d(float currentAngle) {
            updateAngleText(currentAngle);
        }

        @Override
        public void c(float value) {
        }
    };
    
    // ===============================
    // Lifecycle Methods
    // ===============================
    
    /**
     * Initializes the activity and sets up the UI components.
     * Processes intent data to configure crop settings and initializes
     * all necessary views and listeners.
     *
     * @param savedInstanceState Previous instance state if activity is being recreated
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first: initFromIntent looks up views, and processInputUri uses
        // the crop view found there.
        setContentView(LayoutRes.ucrop_activity_crop);

        Intent intent = getIntent();

        initFromIntent(intent);
        processInputUri(intent);
        addBlockView();

        enableGestures();
        setupClickListeners();

        // Posted so it runs after the first layout pass and after applyIntentSettings. Its ratio
        // therefore wins, when applied, over the one set from the intent.
        cropImageView.post(this::applyAspectRatio);
    }
    
    /**
     * Cleans up the crop image view when the activity is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        // cropImageView is only assigned in initViews. The check keeps onStop from throwing if it
        // was never set.
        if (cropImageView != null) {
            cropImageView.r();
        }
    }
    
    // ===============================
    // Initialization Methods
    // ===============================
    
    /**
     * Initializes the activity from the provided intent.
     * Configures UI elements based on intent extras.
     *
     * @param intent The Intent that started this activity
     */
    public final void initFromIntent(@NonNull Intent intent) {
        // Each color extra falls back to a resource color when absent.
        statusBarColor = intent.getIntExtra("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(this, ColorRes.ucrop_color_statusbar));
        widgetActiveColor = intent.getIntExtra("com.yalantis.ucrop.UcropColorControlsWidgetActive", ContextCompat.getColor(this, ColorRes.ucrop_color_blue));

        rootBackgroundColor = intent.getIntExtra("com.yalantis.ucrop.UcropRootViewBackgroundColor", ContextCompat.getColor(this, ColorRes.ucrop_color_crop_background));
        // This key does not carry the "com.yalantis.ucrop." prefix used by the other extras.
        // Callers must use it exactly as written here.
        aspectRatio = intent.getFloatExtra(".ExtraUcropAspectRatio", 1);

        // The color extras are read before this point because applyStatusBarColor, initViews and
        // setupWheel use them.
        applyStatusBarColor();
        initViews(); // Initialize all required views
        setupWheel();
    }
    
    /**
     * Initializes UI components.
     * Sets up the main crop view and its related components.
     */
    public final void initViews() {
        uCropView = findViewById(IdRes.ucrop);
        loadingBar = findViewById(IdRes.loadingBar);

        // Both views come from uCropView. applyIntentSettings and the listeners rely on them being
        // set here.
        cropImageView = uCropView.getCropImageView();
        overlayView = uCropView.getOverlayView();

        cropImageView.setTransformImageListener(transformImageListener);

        findViewById(IdRes.ucrop_frame).setBackgroundColor(rootBackgroundColor);
    }

    // ===============================
    // Image Processing Methods
    // ===============================

    /**
     * Processes the input URI from the intent.
     * Sets up the crop image view with the source and destination URIs.
     *
     * @param intent The Intent containing the input and output URI information
     */
    public final void processInputUri(@NonNull Intent intent) {
        Uri inputUri = intent.getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri outputUri = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");

        // The settings are applied before the image URIs are handed to the crop view.
        applyIntentSettings(intent);

        // Both URIs are required. If either is missing, an error result is set and the activity
        // finishes without loading.
        if (inputUri != null && outputUri != null) {
            try {
                cropImageView.setImageUri(inputUri, outputUri);
            } catch (Exception e) {
                setErrorResult(e);
                finish();
            }
        } else {
            setErrorResult(new NullPointerException(getString(StringRes2.ucrop_error_input_data_is_absent)));
            finish();
        }
    }

    /**
     * Applies configuration settings from the intent to the crop view.
     * Sets compression parameters and custom view settings.
     *
     * @param intent The Intent containing configuration settings
     */
    public final void applyIntentSettings(@NonNull Intent intent) {
        // Extract compression format name
        String compressionFormatName = intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName");

        // Convert format name to CompressFormat enum value
        Bitmap.CompressFormat compressFormat = null;
        // A null or empty name keeps the JPEG default. A name that is not a CompressFormat
        // constant makes valueOf throw IllegalArgumentException, which is not caught here.
        if (!TextUtils.isEmpty(compressionFormatName)) {
            compressFormat = Bitmap.CompressFormat.valueOf(compressionFormatName);
        }
        this.compressFormat = (compressFormat == null) ? DEFAULT_COMPRESS_FORMAT : compressFormat;
        // Quality defaults to 90 when the extra is absent.
        this.compressQuality = intent.getIntExtra("com.yalantis.ucrop.CompressionQuality", 90);

        // Apply settings to the crop view
        cropImageView.setMaxBitmapSize(intent.getIntExtra("com.yalantis.ucrop.MaxBitmapSize", 0));
        cropImageView.setMaxScaleMultiplier(intent.getFloatExtra("com.yalantis.ucrop.MaxScaleMultiplier", 10.0F));
        cropImageView.setImageToWrapCropBoundsAnimDuration(intent.getIntExtra("com.yalantis.ucrop.ImageToCropBoundsAnimDuration", 500));

        // Apply settings to the overlay view
        overlayView.setFreestyleCropEnabled(intent.getBooleanExtra("com.yalantis.ucrop.FreeStyleCrop", false));
        overlayView.setDimmedColor(intent.getIntExtra("com.yalantis.ucrop.DimmedLayerColor", getResources().getColor(ColorRes.ucrop_color_default_dimmed)));
        overlayView.setCircleDimmedLayer(intent.getBooleanExtra("com.yalantis.ucrop.CircleDimmedLayer", false));
        overlayView.setShowCropFrame(intent.getBooleanExtra("com.yalantis.ucrop.ShowCropFrame", true));
        overlayView.setCropFrameColor(intent.getIntExtra("com.yalantis.ucrop.CropFrameColor", getResources().getColor(ColorRes.ucrop_color_default_crop_frame)));
        overlayView.setCropFrameStrokeWidth(intent.getIntExtra("com.yalantis.ucrop.CropFrameStrokeWidth", getResources().getDimensionPixelSize(DimenRes.ucrop_default_crop_frame_stoke_width)));
        overlayView.setShowCropGrid(intent.getBooleanExtra("com.yalantis.ucrop.ShowCropGrid", true));
        overlayView.setCropGridRowCount(intent.getIntExtra("com.yalantis.ucrop.CropGridRowCount", 2));
        overlayView.setCropGridColumnCount(intent.getIntExtra("com.yalantis.ucrop.CropGridColumnCount", 2));
        overlayView.setCropGridColor(intent.getIntExtra("com.yalantis.ucrop.CropGridColor", getResources().getColor(ColorRes.ucrop_color_default_crop_grid)));
        overlayView.setCropGridCornerColor(intent.getIntExtra("com.yalantis.ucrop.CropGridCornerColor", getResources().getColor(ColorRes.ucrop_color_default_crop_grid)));
        overlayView.setCropGridStrokeWidth(intent.getIntExtra("com.yalantis.ucrop.CropGridStrokeWidth", getResources().getDimensionPixelSize(DimenRes.ucrop_default_crop_grid_stoke_width)));
        
        // Configure aspect ratio settings
        float aspectRatioX = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", -1.0F);
        float aspectRatioY = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", -1.0F);
        int aspectRatioSelectedByDefault = intent.getIntExtra("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0);
        ArrayList<AspectRatio> aspectRatioList = intent.getParcelableArrayListExtra("com.yalantis.ucrop.AspectRatioOptions");

        // An explicit ratio needs both parts non-negative, for example 16 / 9 ≈ 1.78. 0 / 0 gives
        // NaN, which is turned into 0. A positive X over Y = 0 gives Infinity, which is passed on
        // unchanged.
        if (aspectRatioX >= 0 && aspectRatioY >= 0) {
            float targetAspectRatio = aspectRatioX / aspectRatioY;
            cropImageView.setTargetAspectRatio(Float.isNaN(targetAspectRatio) ? 0 : targetAspectRatio);
        } else if (aspectRatioList != null && aspectRatioSelectedByDefault < aspectRatioList.size()) {
            float targetAspectRatio = aspectRatioList.get(aspectRatioSelectedByDefault).d() / aspectRatioList.get(aspectRatioSelectedByDefault).e();
            cropImageView.setTargetAspectRatio(Float.isNaN(targetAspectRatio) ? 0 : targetAspectRatio);
        } else {
            cropImageView.setTargetAspectRatio(0.0F);
        }

        // Configure maximum size constraints if provided
        int maxSizeX = intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0);
        int maxSizeY = intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0);

        // A limit is set only when both sizes are positive. Otherwise the crop view keeps its own
        // values.
        if (maxSizeX > 0 && maxSizeY > 0) {
            cropImageView.setMaxResultImageSizeX(maxSizeX);
            cropImageView.setMaxResultImageSizeY(maxSizeY);
        }
    }

    // ===============================
    // UI Interaction Methods
    // ===============================

    /**
     * Sets up click listeners for UI controls.
     * Configures buttons for back navigation and completion.
     */
    public final void setupClickListeners() {
        findViewById(IdRes.ucrop_iv_back).setOnClickListener(this::onBackClick);
        findViewById(IdRes.ucrop_tv_done).setOnClickListener(this::onDoneClick);
    }
    /**
     * Applies the aspect ratio to the crop frame.
     * Posted to the crop view so that it runs after layout.
     */

    private void applyAspectRatio() {
        // Overrides the target ratio applyIntentSettings chose, unless only the X/Y or options
        // extras asked for one.
        Intent intent = getIntent();
        if (intent.hasExtra(".ExtraUcropAspectRatio")
                || (!intent.hasExtra("com.yalantis.ucrop.AspectRatioX")
                && !intent.hasExtra("com.yalantis.ucrop.AspectRatioOptions"))) {
            cropImageView.setTargetAspectRatio(aspectRatio);
        }
        cropImageView.x();
    }

    /**
     * Sets up the rotation wheel for the crop view.
     * Configures the scrolling behavior and angle indicators.
     */
    public final void setupWheel() {
        rotateTextView = findViewById(IdRes.text_view_rotate);
        ((HorizontalProgressWheelView) findViewById(IdRes.rotate_scroll_wheel)).setScrollingListener(new HorizontalProgressWheelView.ScrollingListener() {
            @Override
            public void a() {
                cropImageView.x();
            }

            @Override
            public void onScroll(float delta, float totalDistance) {
                // Scroll distance is divided by 42 before it is passed on. A delta of 84 becomes
                // 2.
                cropImageView.v(delta / 42);
            }

            @Override
            public void b() {
                cropImageView.r();
            }
        });
        ((HorizontalProgressWheelView) findViewById(IdRes.rotate_scroll_wheel)).setMiddleLineColor(widgetActiveColor);
        // Each button turns the image by a fixed 90 degrees: left is -90, right is +90.
        findViewById(IdRes.wrapper_rotate_left_by_angle).setOnClickListener(this::onRotateLeftClick);
        findViewById(IdRes.wrapper_rotate_right_by_angle).setOnClickListener(this::onRotateRightClick);
        // The angle label is always black, whatever widgetActiveColor holds.
        setAngleTextColor(Color.parseColor("#000000"));
    }


    /**
     * Handles rotation by 90 degrees to the left.
     * Triggered when the left rotation button is clicked.
     *
     * @param v The view that was clicked
     */
    private void onRotateLeftClick(View v) {
        rotateByAngle(-90);
    }
    
    /**
     * Handles rotation by 90 degrees to the right.
     * Triggered when the right rotation button is clicked.
     *
     * @param v The view that was clicked
     */
    private void onRotateRightClick(View v) {
        rotateByAngle(90);
    }
    
    /**
     * Updates the angle text display with the current rotation angle.
     * Formats the angle with one decimal place and a degree symbol.
     *
     * @param angle The current rotation angle in degrees
     */
    public final void updateAngleText(float angle) {
        if (rotateTextView != null) {
            // Uses the default locale, so 12.345 shows as "12.3°", or "12,3°" where the comma is
            // the decimal separator.
            rotateTextView.setText(String.format(Locale.getDefault(), "%.1f°", angle));
        }
    }

    /**
     * Sets the color for the angle text display.
     *
     * @param color The color to apply to the text
     */
    public final void setAngleTextColor(int color) {
        if (rotateTextView != null) {
            rotateTextView.setTextColor(color);
        }
    }

    private void onBackClick(View v) {
        this.onBackPressed();
    }
    private void onDoneClick(View v) {
        cropAndSaveImage();
    }

    // ===============================
    // Rotation and Transformation Methods
    // ===============================

    /**
     * Rotates the image by the specified angle.
     *
     * @param angle The rotation angle in degrees
     */
    public final void rotateByAngle(int angle) {
        cropImageView.v(angle);
        cropImageView.x();
    }

    // ===============================
    // Cropping and Saving Methods
    // ===============================

    /**
     * Initiates the cropping process and saves the resulting image.
     * Uses the configured compression settings for the output file.
     */
    public void cropAndSaveImage() {
        // Blocks further touches while the crop runs. Both callbacks finish the activity, so it is
        // never reset here.
        blockView.setClickable(true);

        cropImageView.cropAndSaveImage(compressFormat, compressQuality, new CropCallback() {
            @Override
            public void onCropFinished(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                // The reported ratio is the crop view's target ratio, not one computed from
                // imageWidth and imageHeight.
                float cropAspectRatio = cropImageView.getTargetAspectRatio();
                setResultOk(resultUri, cropAspectRatio,  offsetX, offsetY, imageWidth, imageHeight);
                finish();
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                setErrorResult(t);
                finish();
            }
        });
    }

    // ===============================
    // UI Utility Methods
    // ===============================
    
    /**
     * Enables scale and rotate gestures on the crop view.
     */
    public final void enableGestures() {
        cropImageView.setScaleEnabled(true);
        cropImageView.setRotateEnabled(true);
    }
    
    /**
     * Sets the status bar color.
     *
     * @param color The color to set for the status bar
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void setStatusBarColor(@ColorInt int color) {
        Window window = getWindow();
        if (window != null) {
            // The window must draw system bar backgrounds, or setStatusBarColor has no visible
            // effect. That call exists only from API 21.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Applies the configured status bar color to the window.
     */
   public final void applyStatusBarColor() {
        setStatusBarColor(statusBarColor);
    }

    /**
     * Creates and adds a transparent blocking view to prevent user interaction.
     * It blocks input while the image is loading and while it is being cropped.
     */
    public final void addBlockView() {
        // The view is built only once, but addView runs on every call. Adding a view that already
        // has a parent throws, so this must run once per activity.
        if (blockView == null) {
            blockView = new View(this);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            // Placed below the toolbar, so the toolbar area stays reachable while the rest is
            // blocked.
            lp.addRule(RelativeLayout.BELOW, IdRes.toolbar);
            blockView.setLayoutParams(lp);
            // Starts clickable, consuming touches until onLoadComplete releases it.
            blockView.setClickable(true);
        }

        ((ViewGroup) findViewById(IdRes.ucrop_photobox)).addView(blockView);
    }
    
    /**
     * Sets the activity result to indicate successful crop operation.
     * Creates an intent with all relevant information about the crop result.
     *
     * @param resultUri The URI of the cropped image
     * @param initialAspectRatio The aspect ratio of the crop
     * @param offsetX The X offset of the crop area
     * @param offsetY The Y offset of the crop area
     * @param imageWidth The width of the cropped image
     * @param imageHeight The height of the cropped image
     */
    public void setResultOk(Uri resultUri, float initialAspectRatio, int offsetX, int offsetY, int imageWidth, int imageHeight){
        // The output URI uses the same key as the input extra for the output location. Offsets and
        // size are passed as given by the crop callback.
        setResult(Activity.RESULT_OK,
                new Intent()
                        .putExtra("com.yalantis.ucrop.OutputUri", resultUri)
                        .putExtra("com.yalantis.ucrop.CropAspectRatio", initialAspectRatio)
                        .putExtra("com.yalantis.ucrop.ImageWidth", imageWidth)
                        .putExtra("com.yalantis.ucrop.ImageHeight", imageHeight)
                        .putExtra("com.yalantis.ucrop.OffsetX", offsetX)
                        .putExtra("com.yalantis.ucrop.OffsetY", offsetY));
    }
    
    /**
     * Sets the activity result to indicate an error occurred.
     * Packages the throwable in the result intent for handling by the caller.
     *
     * @param throwable The exception or error that occurred
     */
    public void setErrorResult(Throwable throwable){
        // Errors use result code 96, not RESULT_CANCELED. Callers must check for 96 and read the
        // throwable under the Error key.
        setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", throwable));
    }
}
