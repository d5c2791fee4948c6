/*
 * Holds an item's data binding so the adapter can set its model and listener.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.adapter

import androidx.recyclerview.widget.RecyclerView
import com.obrinex.iconchanger.theme.widget.databinding.ItemThemeBinding

class ThemePageHolder(
    val viewBinding: ItemThemeBinding
) : RecyclerView.ViewHolder(viewBinding.root)
