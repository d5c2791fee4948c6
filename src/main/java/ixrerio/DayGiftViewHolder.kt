/*
 * Binds the seventh-day reward cell. It loads the rotating light and day-7 coin images, then
 * styles the root, divider and label by IxreRioState, and shows the container only once the day is
 * completed. In the ENABLE state it runs the same bobbing scheme as the coin row: lift and settle
 * hand off to each other through two update listeners, moving the cell up by 5sdp and back in 250
 * ms steps until recycle cancels the animator and clears both listeners. reattach restores what
 * recycle drops.
 */
package ixrerio

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.graphics.Color
import app.coins.IxreRioView2
import app.dao.IxreRio
import app.resources.DrawableIds
import app.util.gone
import app.util.hide
import app.util.loadImage
import app.util.show
import com.obrinex.iconchanger.theme.widget.constants.IxreRioState
import databinding.IxreRioSevenDayBinding
import ui.base.BindingViewHolder
import ui.sdp.SdpDimens

class DayGiftViewHolder(binding: IxreRioSevenDayBinding) : BindingViewHolder<IxreRioSevenDayBinding, IxreRio>(binding = binding) {
    /**
     * Given to the animator by lift(), so the end of a rise triggers settle(); it is null after
     * recycle().
     */
    private var settleListener: AnimatorUpdateListener? = null
    private var liftListener: AnimatorUpdateListener? = null
    private fun onLiftUpdate(valueAnimator: ValueAnimator) {
        val fraction = valueAnimator.animatedValue
        // Only the final frame, where animatedValue equals 1f, starts the opposite move; earlier
        // frames do nothing.
        if (fraction == 1f) lift()
    }

    private fun onSettleUpdate(valueAnimator: ValueAnimator) {
        val fraction = valueAnimator.animatedValue
        if (fraction == 1f) settle()
    }

    init {
        reattach()
    }

    /** Sets what recycle() drops; the adapter calls it again when the row comes back to the window. */
    fun reattach() {
        // The context must be a IxreRioView2, or construction throws ClassCastException.
        binding.setIxreRio(itemView.context as IxreRioView2)
        settleListener = AnimatorUpdateListener { onSettleUpdate(it) }
        liftListener = AnimatorUpdateListener { onLiftUpdate(it) }
    }

    private fun settle() {
        // setUpdateListener replaces the listener lift() installed, so the finished descent calls
        // lift() and the loop goes on; with a null listener the cell simply stops at rest.
        itemView.animate().translationY(0f).setDuration(250).setUpdateListener(liftListener).start()
    }

    private fun lift() {
        // 5sdp is converted to pixels and negated, so the cell rises rather than sinks.
        itemView.animate()
            .translationY(-itemView.resources.getDimensionPixelSize(SdpDimens._5sdp).toFloat())
            .setDuration(250)
            .setUpdateListener(settleListener)
            .start()
    }

    override fun bind(model: IxreRio) {
        binding.setDayReward(model)
        binding.rotateIcon.loadImage(source = DrawableIds.ic_coin_lighting)
        binding.icon.loadImage(source = DrawableIds.ic_coin_day_7)
        // COMPLETED and DISABLE share the unselected drawables and label color; they differ only
        // in whether the container is shown and whether the offset is reset.
        when (model.state) {
            IxreRioState.COMPLETED -> {
                binding.root.setBackgroundResource(DrawableIds.bg_item_daily_gift_unselected)

                binding.divider.setBackgroundResource(DrawableIds.bg_item_daily_gift_content_unselected)

                binding.label.setBackgroundResource(DrawableIds.bg_item_daily_gift_coin_unselected)

                binding.label.setTextColor(Color.parseColor("#FF7A00"))

                binding.rotateIcon.stopRotation()

                binding.rotateIcon.gone()

                binding.container.show()

                /** 取消动画 */
                itemView.animate().cancel()
                // cancel() can freeze the cell mid-rise, so the offset is zeroed by hand.
                itemView.translationY = 0f
            }
            IxreRioState.DISABLE -> {

                binding.root.setBackgroundResource(DrawableIds.bg_item_daily_gift_unselected)

                binding.divider.setBackgroundResource(DrawableIds.bg_item_daily_gift_content_unselected)

                binding.label.setBackgroundResource(DrawableIds.bg_item_daily_gift_coin_unselected)

                binding.label.setTextColor(Color.parseColor("#FF7A00"))

                binding.rotateIcon.stopRotation()

                binding.rotateIcon.gone()

                binding.container.hide()

                /**取消动画 */
                itemView.animate().cancel()
            }
            IxreRioState.ENABLE -> {

                binding.root.setBackgroundResource(DrawableIds.bg_item_daily_gift_selected)

                binding.divider.setBackgroundResource(DrawableIds.bg_item_daily_gift_content_selected)

                binding.label.setBackgroundResource(DrawableIds.bg_item_daily_gift_coin_selected)

                binding.label.setTextColor(Color.WHITE)

                binding.rotateIcon.startRotation()

                binding.rotateIcon.show()

                binding.container.hide()

                // Each ENABLE bind starts a new rise; the adapter rebinds after reattach, which
                // restarts the loop that detach stopped.
                lift()
            }
        }
    }

    fun recycle() {
        // Stops any move in flight before the listeners are nulled, then drops the IxreRioView2
        // reference until reattach.
        itemView.animate().cancel()
        liftListener = null
        settleListener = null
        binding.setIxreRio(null)
    }

}
