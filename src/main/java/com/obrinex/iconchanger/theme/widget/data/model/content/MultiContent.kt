package com.obrinex.iconchanger.theme.widget.data.model.content

/**
 * Common supertype of the items a content list can hold: CustomIcon, Widgets and IconImage (which
 * lives in another package, so this class is abstract rather than sealed).
 */
abstract class MultiContent
