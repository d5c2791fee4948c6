/*
 * Marker content type with no data, usable wherever MultiContent is expected.
 */
package com.obrinex.iconchanger.theme.widget.data.model.content

class CustomIcon : MultiContent()
