// Stand-in for the AnimationRatingBar library's listener (studio.zewei.willy.animationratingbar), which no registry
// serves: called with the number of stars the user picked.
package studio.zewei.willy.animationratingbar;

public interface RatingBarListener {
    void onRateSelected(int rateCount);
}
