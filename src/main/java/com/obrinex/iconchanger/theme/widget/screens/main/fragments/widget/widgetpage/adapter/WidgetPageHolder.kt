/*
 * Holds one row of the widget page list; the row's view is the binding's root, and the binding
 * stays public for binding data.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage.adapter

import androidx.recyclerview.widget.RecyclerView
import com.obrinex.iconchanger.theme.widget.databinding.ItemPageWidgetBinding

class WidgetPageHolder(
    val binding: ItemPageWidgetBinding
) : RecyclerView.ViewHolder(binding.root)
