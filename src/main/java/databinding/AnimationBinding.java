/*
 * Abstract binding base that exposes one Lottie animation view, which the constructor stores after
 * the superclass gets the component, root and field count.
 */
package databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBinding extends androidx.databinding.ViewDataBinding {

  public final LottieAnimationView animation;

  public AnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
  }
}
