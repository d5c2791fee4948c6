/*
 * Callbacks that the icon install screen's bound views send to their host: selection changes,
 * applying icons singly or in bulk, help, and editing an icon's target app.
 */
package com.obrinex.iconchanger.theme.widget.screens.install.fragment.icon

import com.obrinex.iconchanger.theme.widget.data.model.icon.IconImage

interface RalvaLiaFragmentListener {

    fun onDeselectAllClicked()

    fun onHowToYourIconClicked()

    fun onItemApplyImagesClicked()

    fun onItemApplySingleClicked(model: IconImage)

    fun onItemCheckboxClicked(model: IconImage)

    fun onItemEditAppTargetClicked(model: IconImage)

    fun onSelectAllClicked()
}
