package sections;

import app.trending.TrendingCallbacks;

/**
 * What the top trending screen does for its layout's clicks. The layout's binding
 * (databinding.TopTrendingBinding) calls the screen through app.trending.TrendingCallbacks: the
 * icon (onLoadStart), the coins frame (onLoadEnd), the premium button (onLoadSuccess) and the back
 * icon (onLoadFailed).
 */
public interface ScreenListener extends TrendingCallbacks {

    void onBackClicked();

    void navigateToHome();

    void navigateToPremium();

    void onCloseClicked();

    @Override
    default void onLoadStart() {
        onBackClicked();
    }

    @Override
    default void onLoadEnd() {
        navigateToHome();
    }

    @Override
    default void onLoadSuccess() {
        navigateToPremium();
    }

    @Override
    default void onLoadFailed() {
        onCloseClicked();
    }
}
