// Stand-in for the AnimationRatingBar library's view (studio.zewei.willy.animationratingbar), which no registry
// serves: a plain five-star RatingBar without the library's animations; a star the user picks is reported to the
// listener, and flipOff() clears the stars (the library animates them off).
package studio.zewei.willy.animationratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class AnimationRatingBar extends AppCompatRatingBar {
    private RatingBarListener listener;

    public AnimationRatingBar(Context context) {
        this(context, null);
    }

    public AnimationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1f);
        setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser && listener != null) {
                listener.onRateSelected((int) rating);
            }
        });
    }

    public void setListener(RatingBarListener listener) {
        this.listener = listener;
    }

    public void flipOff() {
        setRating(0f);
    }
}
