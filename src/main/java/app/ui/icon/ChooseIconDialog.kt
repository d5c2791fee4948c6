/*
 * A bottom-anchored full-screen dialog that lets the user pick one icon for one app from a
 * three-column grid. The caller sets the callbacks and then calls showApp. showApp stores the app
 * info, shows the app name in the header and hands the icon items to the shared adapter. A tap on
 * an icon builds a new AppItem from the stored app info and the tapped image, passes it to
 * onIconSelected and closes the dialog. The add cell reports onCancelClick, the close button
 * reports onCloseClick, and both also close the dialog.
 */
package app.ui.icon

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.iconpicker.ListItem
import app.resources.DrawableIds
import com.obrinex.iconchanger.theme.widget.R
import app.util.loadImage
import app.util.setHalfSpacing
import app.util.setOnClick
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import databinding.ChooseIconDialogBinding as DialogChooseIconBinding
import ui.base.FullScreenDialog
import ui.sdp.SdpDimens

class ChooseIconDialog(
    activity: AppCompatActivity,
) : FullScreenDialog<DialogChooseIconBinding>(activity, DialogChooseIconBinding::inflate) {

    /**
     * Created on first access, so showApp and setupRecycler work on the same instance whichever of
     * them touches it first.
     */
    private val adapter by lazy { createAdapter() }
    private fun createAdapter() = IconImageAdapter(context)
    /**
     * Stays null until showApp runs. Until then an icon tap only dismisses the dialog and
     * onIconSelected is not called.
     */
    private var selectedApp: InstalledAppInfo? = null

    override fun getWindowAnimations(): Int = R.style.AnimatorSlide
    override fun getGravity(): Int = Gravity.BOTTOM

    var onIconSelected: ((ListItem.AppItem) -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null
    var onOutsideTouch: (() -> Unit)? = null


    override fun setupViews() {
        applyBlurBackground()
        setupRecycler()
        setupCloseButton()
    }

    private fun applyBlurBackground() {
        binding.ivLeft.loadImage(DrawableIds.bg_blur_install_v2)
    }

    /**
     * Each call overwrites selectedApp, so later icon taps are reported for the most recently
     * shown app.
     */
    fun showApp(app: ListItem.AppItem, icons: List<IconImageAdapter.IconItem>) {
        selectedApp = app.appInfo
        binding.tvHeader.text = app.appInfo.name
        adapter.submit(icons)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupCloseButton() {
        binding.ivRight.setOnClick {
            onCloseClick?.invoke()
            dismiss()
        }

        // An upward swipe over the list is reported through onOutsideTouch
        var startTouchY = 0f
        // Returning false leaves the events to the list, so it still scrolls. Only the Y values of
        // DOWN and UP are compared: down at 500 and up at 300 fires onOutsideTouch, while an equal
        // or larger end Y does nothing.
        binding.iconList.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startTouchY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    val endY = event.y
                    if (startTouchY > endY) onOutsideTouch?.invoke()
                }
            }
            false
        }
    }

    private fun setupRecycler() {
        binding.iconList.apply {
            // Three columns per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@ChooseIconDialog.adapter
            setHalfSpacing(SdpDimens._16sdp)
            // Fade the blurred background out at the end of the list and back in when scrolling up
            var bgIsVisible = true
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once no content remains below, so false here
                    // means the list has reached its bottom.
                    val isNowScrolled = recyclerView.canScrollVertically(1)

                    // The flag makes each fade start once per change of state rather than on every
                    // scroll callback.
                    if (!isNowScrolled && bgIsVisible) {
                        bgIsVisible = false
                        binding.ivLeft.animate().alpha(0f).setDuration(300).start()

                    } else if (isNowScrolled && !bgIsVisible) {
                        bgIsVisible = true
                        binding.ivLeft.animate().alpha(1f).setDuration(300).start()
                    }
                }
            })
            // The adapter's callbacks are wired here, so the dialog receives taps from the grid
            // cells.
            this@ChooseIconDialog.adapter.onIconClick = { icon ->
                selectedApp?.let {
                    onIconSelected?.invoke(
                        ListItem.AppItem(it, icon)
                    )
                }
                dismiss()
            }
            // The add cell is reported as a cancel, not as a selection.
            this@ChooseIconDialog.adapter.onAddClick = {
                onCancelClick?.invoke()
                dismiss()
            }
        }
    }
}
