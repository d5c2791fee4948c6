package diff

import androidx.recyclerview.widget.DiffUtil
import app.dao.IxreRio

/**
 * Compares the days of the daily gift list (IxreRioAdapter): one row per gift id, redrawn when its
 * state or coins change.
 */
class IconDiffCallback : DiffUtil.ItemCallback<IxreRio>() {
    override fun areItemsTheSame(oldItem: IxreRio, newItem: IxreRio): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: IxreRio, newItem: IxreRio): Boolean = oldItem == newItem
}
