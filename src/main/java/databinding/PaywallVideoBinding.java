package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.obrinex.iconchanger.theme.widget.R;

/**
 * Binding of activity_paywall_video: the views of activity_paywall_bf1 with a video behind them.
 */
public class PaywallVideoBinding extends PaywallBf1Binding {

    @NonNull public final VideoView videoView;
    /** The buy button (tvBuy), as the video paywall names it. */
    @NonNull public final AppCompatTextView tvBuyNow;

    public PaywallVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        videoView = root.findViewById(R.id.videoView);
        tvBuyNow = tvBuy;
    }
}
