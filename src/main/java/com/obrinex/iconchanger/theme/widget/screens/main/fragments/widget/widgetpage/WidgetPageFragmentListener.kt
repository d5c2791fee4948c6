/*
 * Marker interface with no members, implemented by WidgetPageFragment.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.widget.widgetpage

interface WidgetPageFragmentListener
