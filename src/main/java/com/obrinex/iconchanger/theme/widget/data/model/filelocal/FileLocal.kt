/*
 * Wraps one path string in an immutable value that is compared by content.
 */
package com.obrinex.iconchanger.theme.widget.data.model.filelocal

data class FileLocal (
    val path: String
)
