package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_paywall_bf2 (the second black-friday paywall): the same views by id as activity_paywall_bf1,
 * so PaywallBf1Binding's fields serve it.
 */
public class PaywallBf2Binding extends PaywallBf1Binding {

    public PaywallBf2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
