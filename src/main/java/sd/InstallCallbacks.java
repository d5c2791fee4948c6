package sd;

import screens.install.InstallActionListener;

/**
 * The install screen's header actions. Its binding (layout activity_install) calls them through
 * InstallActionListener: the back image, the coins frame, the Pro view and the home image.
 */
public interface InstallCallbacks extends InstallActionListener {
    void onBackClicked();

    void onCoinsClicked();

    void onProClicked();

    void onHomeClicked();

    @Override
    default void onApplyComplete() {
        onBackClicked();
    }

    @Override
    default void onInstallComplete() {
        onCoinsClicked();
    }

    @Override
    default void onError() {
        onProClicked();
    }

    @Override
    default void onDismiss() {
        onHomeClicked();
    }
}
