/*
 * Binds one daily-gift row for every position except the seventh. It colors the top and bottom
 * connector bars by the model's claimed and available flags, sets the background and status text
 * by IxreRioState, and in the ENABLE state runs a bobbing animation. lift and settle hand off to
 * each other through two update listeners that fire when each 250 ms move finishes, so the loop
 * runs until recycle cancels the animator and nulls both listeners. The adapter calls recycle on
 * detach, then reattach and bind on the next attach.
 */
package ixrerio

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.graphics.Color
import android.view.ViewGroup
import app.coins.IxreRioView2
import app.dao.IxreRio
import app.resources.DrawableIds
import app.util.gone
import app.util.loadImage
import app.util.setMargins
import app.util.show
import com.obrinex.iconchanger.theme.widget.constants.IxreRioState
import databinding.IxreRioItemBinding
import ui.base.BindingViewHolder
import ui.sdp.SdpDimens

class CoinGiftViewHolder(binding: IxreRioItemBinding) : BindingViewHolder<IxreRioItemBinding, IxreRio>(binding = binding) {
    /**
     * Installed by lift(), so the end of a rise starts settle(); recycle() sets it to null, which
     * ends the loop.
     */
    private var settleListener: AnimatorUpdateListener? = null
    private var liftListener: AnimatorUpdateListener? = null
    private fun onLiftUpdate(valueAnimator: ValueAnimator) {
        val fraction = valueAnimator.animatedValue
        // animatedValue reaches 1f only on the final frame, so the next leg starts once per
        // finished move rather than on every frame.
        if (fraction == 1f) lift()
    }

    private fun onSettleUpdate(valueAnimator: ValueAnimator) {
        val fraction = valueAnimator.animatedValue
        if (fraction == 1f) settle()
    }

    /**
     * The context must be a IxreRioView2, or construction throws ClassCastException.
     */
    init {
        reattach()
    }

    /** Sets what recycle() drops; the adapter calls it again when the row comes back to the window. */
    fun reattach() {
        binding.setGiftDayModel(itemView.context as IxreRioView2)
        settleListener = AnimatorUpdateListener { onSettleUpdate(it) }
        liftListener = AnimatorUpdateListener { onLiftUpdate(it) }
    }


    override fun bind(model: IxreRio) {
        binding.giftModel = model
        when (model.day) {
            // Day 1 indents the top bar by the root's start margin, and day 5 indents the bottom
            // bar by its end margin; either uses 0 when the root's layout params carry no margins.
            1 -> (binding.viewTop.setMargins(binding.root.layoutParams.let {
                when (it) {
                    is ViewGroup.MarginLayoutParams -> it.marginStart
                    else -> 0
                }
            }, 0, 0, 0))
            5 -> (binding.viewBottom.setMargins(0, 0, binding.root.layoutParams.let {
                when (it) {
                    is ViewGroup.MarginLayoutParams -> it.marginEnd
                    else -> 0
                }
            }, 0))
            else -> {
                binding.viewTop.setMargins(0, 0, 0, 0)
                binding.viewBottom.setMargins(0, 0, 0, 0)
            }

        }
        // The top bar takes the first color when claimed and the second otherwise; the bottom bar
        // uses the same pair, keyed on available.
        when (model.claimed) {
            true -> binding.viewTop.setBackgroundColor(Color.parseColor("#CB7E48"))
            false -> binding.viewTop.setBackgroundColor(Color.parseColor("#DAC4B5"))
        }
        when (model.available) {
            true -> binding.viewBottom.setBackgroundColor(Color.parseColor("#CB7E48"))
            false -> binding.viewBottom.setBackgroundColor(Color.parseColor("#DAC4B5"))
        }
        binding.ivGiftRotate.loadImage(source = DrawableIds.ic_coin_lighting)
        when (model.state) {
            IxreRioState.COMPLETED -> {
                binding.root.setBackgroundResource(DrawableIds.bg_item_daily_gift_complete)

                binding.tvStatus.setTextColor(Color.parseColor("#F7ECE4"))

                binding.ivGiftRotate.stopRotation()

                binding.ivGiftRotate.gone()

                /** 取消动画 */
                itemView.animate().cancel()
                // cancel() leaves the row wherever the animation stopped, so the lifted offset is
                // reset here.
                itemView.translationY = 0f
            }
            IxreRioState.DISABLE -> {
                binding.root.setBackgroundResource(DrawableIds.bg_item_daily_gift_unselected)

                binding.tvStatus.setTextColor(Color.parseColor("#CB7E48"))

                binding.ivGiftRotate.stopRotation()

                binding.ivGiftRotate.gone()

                /**取消动画 */
                itemView.animate().cancel()
            }

            IxreRioState.ENABLE -> {

                binding.root.setBackgroundResource(DrawableIds.bg_item_daily_gift_selected)

                binding.tvStatus.setTextColor(Color.WHITE)

                binding.ivGiftRotate.startRotation()

                binding.ivGiftRotate.show()

                // Starts the bobbing loop; every bind in this state calls it, so a rebind starts a
                // new rise.
                lift()
            }
        }
    }

    fun settle() {
        // Returns to rest and hands liftListener to the animator, replacing the one lift() set, so
        // finishing this move calls lift() again.
        binding.root.animate().translationY(0f).setDuration(250).setUpdateListener(liftListener).start()
    }

    fun lift() {
        // Rises by 1sdp in pixels; a negative translationY moves the row up.
        binding.root.animate().translationY(-itemView.resources.getDimensionPixelSize(SdpDimens._1sdp).toFloat())
            .setDuration(250)
            .setUpdateListener(settleListener).start()
    }


    fun recycle() {
        // Stops the running move before the listeners are dropped, and clears the binding's
        // IxreRioView2 reference until reattach sets it again.
        itemView.animate().cancel()
        liftListener = null
        settleListener = null
        binding.setGiftDayModel(null)
    }

}
