/*
 * Unwraps a response whose "data" key holds one Event, defaulting to null.
 */
package com.obrinex.iconchanger.theme.widget.data.model.event

import com.google.gson.annotations.SerializedName

data class EventData(
    @SerializedName("data")
    val event: Event? = null
)
