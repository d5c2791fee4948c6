/*
 * Supplies fixed preset lists of backgrounds and colors, built anew on every call. Ids run in
 * order from 1, and each hex string is parsed into an ARGB int, which throws on a malformed
 * string.
 */
package app.wallpaper3

import com.obrinex.iconchanger.theme.widget.data.model.zenvaRix.ZenvaRixBackground
import com.obrinex.iconchanger.theme.widget.data.model.zenvaRix.ZenvaRixColor
import android.graphics.Color.parseColor

object ZenvaRixPresets {
    /**
     * Entry 1 passes three positional colors and entry 2 passes two, while entries 3 to 6 and 14
     * name endColor explicitly; single-color entries rely on the constructor's defaults.
     */
    fun getBackgrounds(): List<ZenvaRixBackground> {
        return listOf(
            ZenvaRixBackground(1, parseColor("#FCD4CA"), parseColor("#F48EC3"), parseColor("#FC94B3")),
            ZenvaRixBackground(2, parseColor("#767BFF"), parseColor("#F692FF")),
            ZenvaRixBackground(3, parseColor("#FFCC69"), endColor = parseColor("#ACFFEB")),
            ZenvaRixBackground(4, parseColor("#F9C58D"), endColor = parseColor("#F492F0")),
            ZenvaRixBackground(5, parseColor("#61F4DE"), endColor = parseColor("#6E78FF")),
            ZenvaRixBackground(6, parseColor("#FF7A00"), endColor = parseColor("#DC0D7D")),
            ZenvaRixBackground(7, parseColor("#FFFFFF")).apply {
                // Only the white entry sets a stroke, assigned after construction via apply.
                strokeColor = parseColor("#E7E7E7")
            },

            ZenvaRixBackground(8, parseColor("#000000")),

            ZenvaRixBackground(9, parseColor("#C09A75")),

            ZenvaRixBackground(10, parseColor("#FFCDD5")),

            ZenvaRixBackground(11, parseColor("#FFD177")),

            ZenvaRixBackground(12, parseColor("#B0DEFF")),

            ZenvaRixBackground(13, parseColor("#BEAEFF")),

            ZenvaRixBackground(14, parseColor("#F3F9FF"), endColor = parseColor("#C5E2FF"))
        )
    }


    /**
     * Solid colors 2 to 7 repeat the hex values of backgrounds 8 to 13. The white entry passes its
     * stroke as a raw hex string rather than a parsed int.
     */
    fun getColors(): List<ZenvaRixColor> {
        return listOf(
            // White entry carries a light grey stroke color
            ZenvaRixColor(1, parseColor("#FFFFFF"), "#E7E7E7"),

            ZenvaRixColor(2, parseColor("#000000")),
            ZenvaRixColor(3, parseColor("#C09A75")),
            ZenvaRixColor(4, parseColor("#FFCDD5")),
            ZenvaRixColor(5, parseColor("#FFD177")),
            ZenvaRixColor(6, parseColor("#B0DEFF")),
            ZenvaRixColor(7, parseColor("#BEAEFF")),
            ZenvaRixColor(8, parseColor("#667FA6")),
            ZenvaRixColor(9, parseColor("#A90A24"))
        )
    }
}
