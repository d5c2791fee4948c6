package app.feedback

import com.google.android.material.chip.Chip

/**
 * Interface định nghĩa các callback khi người dùng tương tác với chip
 */
interface ChipSelectionListener {
    /**
     * Receives the position of the checked chip and the chip itself.
     */
    fun onChipChecked(pos: Int, chip: Chip)

    fun onDismiss()

    fun onReset()
}
