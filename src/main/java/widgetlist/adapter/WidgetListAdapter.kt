/*
 * Shows a flat list of WidgetInfo rows. Each setData replaces the whole list and redraws every
 * row. Each new row is sized from the screen width less three 12sdp spacings. Each bound row gets
 * its WidgetInfo and the shared click listener through data binding.
 */
package widgetlist.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfo
import com.intuit.sdp.R
import databinding.WidgetItemBinding3
import ui.base.InflaterRecyclerAdapter

class WidgetListAdapter(context: Context) :
    InflaterRecyclerAdapter<WidgetItemViewHolder, WidgetInfo>(context) {

    private var spanCount = 3

    private val spacing by lazy {
        context.resources.getDimensionPixelSize(R.dimen._12sdp)
    }

    private val columnWidth by lazy {
        // Computed once, on first use. For example, a 1080 px screen with 36 px spacing gives 972,
        // so rows are 486 px.
        context.resources.displayMetrics.widthPixels - spacing * 3
    }


    var listener: OnItemClickListener? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun setData(data: List<WidgetInfo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: WidgetItemViewHolder, position: Int) {
        holder.binding.setWidgetInfo(items[position])
        // The listener is read at bind time, so a listener set later reaches only rows that are
        // bound afterwards.
        holder.binding.setListener(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetItemViewHolder {
        val binding = WidgetItemBinding3.inflate(inflater, parent, false)
        // setSpanCount affects only rows created after it is called. With 3, rows are square;
        // otherwise only the height is set and the width keeps the layout's value.
        if (spanCount == 3) {
            binding.root.layoutParams.width = (columnWidth / 2)
            binding.root.layoutParams.height = (columnWidth / 2)
        } else {
            binding.root.layoutParams.height = (columnWidth / 2)
        }
        return WidgetItemViewHolder(binding)
    }

    interface OnItemClickListener {
        fun onItemClick(widgetInfo: WidgetInfo)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    // Names app/widget/selection/WidgetActivityEx.kt (the selection screen's set-up) calls.
    fun setActivity(activity: OnItemClickListener) = setOnItemClickListener(activity)

    /**
     * Same full replace as setData, with no diffing.
     */
    fun submitList(list: List<WidgetInfo>) = setData(list)

    fun setSpanCount(count: Int) {
        spanCount = count
    }
}
