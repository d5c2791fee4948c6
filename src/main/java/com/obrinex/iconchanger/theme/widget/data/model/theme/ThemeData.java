/*
 * Gson wrapper for a theme list read from the JSON "data" key; the field starts as an empty
 * ArrayList.
 */
package com.obrinex.iconchanger.theme.widget.data.model.theme;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ThemeData {

    @SerializedName("data")
    private final List<Theme> themes = new ArrayList();

    public final List<Theme> getThemes() {
        return this.themes;
    }
}
