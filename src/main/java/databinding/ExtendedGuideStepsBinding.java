package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;
import g1.e_2;
import g1.g_2;

/**
 * Concrete binding for a ten-step guide screen.
 */
public class ExtendedGuideStepsBinding extends ThemeGridBinding {
    @Nullable
    public static final g_2.i_2 includes = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ExtendedGuideStepsBinding(e_2 bindingComponent, View root) {
        // 15 slots: the root at index 0 plus the fourteen ids mapped below at 1 to 14.
        this(bindingComponent, root, g_2.w(bindingComponent, root, 15, includes, viewIdsMap));
    }

    static {
        // Unlike the five-step guide, no title text id is mapped here, so slot numbers shift down
        // by one from nestedScrollView onwards.
        viewIdsMap.put(ViewIds.statusBarView, 1);
        viewIdsMap.put(ViewIds.view8, 2);
        viewIdsMap.put(ViewIds.ivBack, 3);
        viewIdsMap.put(ViewIds.nestedScrollView, 4);
        viewIdsMap.put(ViewIds.ivGuideStep1, 5);
        viewIdsMap.put(ViewIds.ivGuideStep2, 6);
        viewIdsMap.put(ViewIds.ivGuideStep3, 7);
        viewIdsMap.put(ViewIds.ivGuideStep4, 8);
        viewIdsMap.put(ViewIds.ivGuideStep5, 9);
        viewIdsMap.put(ViewIds.ivGuideStep6, 10);
        viewIdsMap.put(ViewIds.ivGuideStep7, 11);
        viewIdsMap.put(ViewIds.ivGuideStep8, 12);
        viewIdsMap.put(ViewIds.ivGuideStep9, 13);
        viewIdsMap.put(ViewIds.ivGuideStep10, 14);
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty; r() returns true from here until i() clears the flag.
     */
    @Override
    public void t() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        z();
    }

    public ExtendedGuideStepsBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // No view in this layout fills the parent's first slot, so it receives null. Any code that
        // uses that field must handle null.
        super(bindingComponent, root, 0
                , null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (com.obrinex.iconchanger.theme.widget.views.StatusBarView) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        C(root);

        t();
    }
}
