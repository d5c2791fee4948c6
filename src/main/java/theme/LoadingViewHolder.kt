/*
 * Wraps a plain placeholder view with no binding; the adapter sizes it to match a content cell.
 */
package theme

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
