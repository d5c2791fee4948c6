package utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List set-up that WidgetTemplateBackgroundView calls before it first gives its background list an
 * adapter.
 */
public final class DimenUtils {
    private DimenUtils() {
    }

    /**
     * The background choices run in one horizontal row; a layout manager the layout already set is
     * kept.
     */
    public static void setupLayoutManager(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }
}
