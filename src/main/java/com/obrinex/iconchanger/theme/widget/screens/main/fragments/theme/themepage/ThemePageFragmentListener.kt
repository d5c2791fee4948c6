/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage

interface ThemePageFragmentListener
