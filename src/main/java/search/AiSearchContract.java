package search;

import aisearch.ViewCallback;

/**
 * What the AI search screen does for its layout's clicks. The layout's binding
 * (databinding.ThemesSearchBinding) calls the screen through aisearch.ViewCallback: the back icon
 * (onComplete), the cancel text (onDismiss) and the popular suggestion labels (onError with the
 * label's text).
 */
public interface AiSearchContract extends ViewCallback {

    void onCancel();

    void onSuggestionClick(String tagName);

    void onBackNavigate();

    @Override
    default void onDismiss() {
        onCancel();
    }

    @Override
    default void onError(String error) {
        onSuggestionClick(error);
    }

    @Override
    default void onComplete() {
        onBackNavigate();
    }
}
