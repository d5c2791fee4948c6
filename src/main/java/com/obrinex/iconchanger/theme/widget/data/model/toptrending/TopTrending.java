/*
 * Gson wrapper holding the trending list from the JSON "data" key; the field has no initial value,
 * so it stays null when the key is absent.
 */
package com.obrinex.iconchanger.theme.widget.data.model.toptrending;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TopTrending {
    @SerializedName("data")
    private List<Trending> data;

    public final List<Trending> getData() {
        return this.data;
    }
}
