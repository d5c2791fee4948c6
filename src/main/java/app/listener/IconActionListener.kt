package app.listener

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage

/**
 * What an icon install screen does for its list: the item bindings pass the tapped IconImage on,
 * the screen's bottom bar calls the rest.
 */
interface IconActionListener {

    fun onIconAdded(model: IconImage)

    fun onIconSelected(model: IconImage)

    fun onIconApplied(model: IconImage)

    fun onIconDownloaded(model: IconImage)

    fun onIconRemoved(model: IconImage)

    fun onHide()

    fun onClear()

    fun onCancel()

    fun onConfirm()

    fun onNext()

    fun onReset()
}
