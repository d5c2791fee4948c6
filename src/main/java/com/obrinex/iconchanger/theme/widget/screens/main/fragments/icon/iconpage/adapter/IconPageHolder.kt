/*
 * Holds one icon pack row's data binding so the adapter can set its model and listener.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.iconpage.adapter

import androidx.recyclerview.widget.RecyclerView

import com.obrinex.iconchanger.theme.widget.databinding.ItemIconPackBinding

class IconPageHolder(val binding: ItemIconPackBinding) :
    RecyclerView.ViewHolder(binding.root)
