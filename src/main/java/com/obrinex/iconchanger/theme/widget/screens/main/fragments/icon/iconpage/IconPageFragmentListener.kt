/*
 * Marker interface with no members, implemented by IconPageFragment.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.icon.iconpage

interface IconPageFragmentListener
