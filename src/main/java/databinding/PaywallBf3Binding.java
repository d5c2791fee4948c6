package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_paywall_bf3 (the third black-friday paywall): the same views by id as activity_paywall_bf1,
 * so PaywallBf1Binding's fields serve it.
 */
public class PaywallBf3Binding extends PaywallBf1Binding {

    public PaywallBf3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
