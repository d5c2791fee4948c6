/*
 * Base RecyclerView adapter keeping models in a private list reached only through getItems(),
 * which subclasses may override to supply another list. onBindViewHolder reads the model at the
 * position, calls bindItem, then the onItemBound hook. Mutators change the list first and then
 * notify either one position or everything.
 */
package ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class ListRecyclerAdapter<Model, ViewHolder : RecyclerView.ViewHolder>(
    private val context: Context
) : RecyclerView.Adapter<ViewHolder>() {

    private val items: MutableList<Model> = mutableListOf()

    private val inflaterLazy = lazy { LayoutInflater.from(context) }

    /**
     * 获取适配器中的数据列表（可被子类重写）
     */
    open fun getItems(): MutableList<Model> = items

    override fun getItemCount(): Int = getItems().size

    /**
     * 获取布局填充器
     */
    val inflater: LayoutInflater get() = inflaterLazy.value

    /**
     * 分发绑定视图逻辑，包含钩子回调
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes getItems(), so an override must return the same list that getItemCount sizes.
        val item = getItems()[position]
        bindItem(holder, item)
        onItemBound(holder, item, position)
    }

    /**
     * 子类实现具体绑定逻辑
     */
    abstract fun bindItem(holder: ViewHolder, item: Model)

    /**
     * 可选钩子：绑定项之后的回调
     */
    open fun onItemBound(holder: ViewHolder, item: Model, position: Int) {}

    /**
     * 在指定位置插入项
     */
    fun insertItem(index: Int, item: Model, notify: Boolean) {
        getItems().add(index, item)
        // With notify false the whole list is redrawn instead of animating the single insert.
        if (notify) notifyItemInserted(index)
        else refreshAll()
    }

    /**
     * 在头部添加第一项
     */
    fun addFirstItem(item: Model, notify: Boolean) {
        getItems().add(0, item)
        if (notify) onItemInserted(item)
        else refreshAll()
    }

    /**
     * 项插入后通知 UI
     */
    open fun onItemInserted(item: Model) {
        // Finds the first equal element. After addFirstItem that is index 0, since the new item
        // sits at the front.
        val pos = getItems().indexOf(item)
        if (pos != -1) notifyItemInserted(pos)
    }

    /**
     * 通知单个项已变化
     */
    open fun updateItem(item: Model) {
        val pos = getItems().indexOf(item)
        if (pos != -1) {
            notifyItemChanged(pos)
        }
    }

    /**
     * 通知单个项已变化（不改变数据源）
     */
    open fun changeItem(item: Model) {
        val pos = getItems().indexOf(item)
        if (pos != -1) notifyItemChanged(pos)
    }

    /**
     * 全量更新列表并刷新
     */
    fun submit(newList: List<Model>, refresh: Boolean = true) {
        // With refresh false the list is replaced silently, and the caller must notify before the
        // view reads it, or positions may point past the new size.
        getItems().clear()
        getItems().addAll(newList)
        if (refresh) refreshAll()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAll() {
        notifyDataSetChanged()
    }

    fun getContext(): Context = context
}
