/*
 * Abstract holder of six views of the premium settings banner. A concrete subclass finds the views
 * and passes them, with the binding component, root and local field count, to the constructor,
 * which keeps each view in a final field.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for layout_banner_pro_setting: the premium banner and the group shown to basic users.
 * PremiumBannerBinding fills it.
 */
public abstract class LayoutBannerProSettingBinding extends ViewDataBinding {

    public final AppCompatTextView appCompatTextView3;

    public final AppCompatTextView appCompatTextView6;

    public final RoundedImageView bannerPremium;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one call
     * shows or hides that whole set together.
     */
    public final Group grPremiumBasic;

    public final LinearLayoutCompat linearLayoutCompat6;

    public final LinearLayoutCompat linearLayoutCompat7;

    public LayoutBannerProSettingBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView6,
            RoundedImageView bannerPremium, Group grPremiumBasic, LinearLayoutCompat linearLayoutCompat6,
            LinearLayoutCompat linearLayoutCompat7) {
        // There are no null checks: each field holds whatever the subclass passes.
        super(bindingComponent, root, localFieldCount);
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView6 = appCompatTextView6;
        this.bannerPremium = bannerPremium;
        this.grPremiumBasic = grPremiumBasic;
        this.linearLayoutCompat6 = linearLayoutCompat6;
        this.linearLayoutCompat7 = linearLayoutCompat7;
    }
}
