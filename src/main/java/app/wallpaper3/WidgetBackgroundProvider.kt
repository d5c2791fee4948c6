/*
 * Supplies the fixed palette of widget backgrounds: a transparent entry followed by fifteen colour
 * entries. Each call builds a new mutable list of new objects, so changes a caller makes do not
 * reach later calls.
 */
package app.wallpaper3

import com.obrinex.iconchanger.theme.widget.data.model.template.WidgetTemplateBackground
import app.util.parseColor

object WidgetBackgroundProvider {
    /**
     * Position 0 is the transparent entry, and default_color_N sits at index N. Entries 1 to 8
     * pass three colour arguments with the middle one 0, except default_color_7, which fills all
     * three. Entries 9 to 15 pass a single colour and leave the other arguments to constructor
     * defaults.
     */
    fun getDefaultBackgrounds(): MutableList<WidgetTemplateBackground> =
        mutableListOf(
            WidgetTemplateBackground("transparent_background", 0, 0, 0, "", false, false, true),
            WidgetTemplateBackground(
                "default_color_1",
                "#FFF2F7".parseColor(),
                0,
                "#FFDEFB".parseColor(),
            ),
            WidgetTemplateBackground(
                "default_color_2",
                "#E1EAFF".parseColor(),
                0,
                "#FCF9FF".parseColor(),
            ),
            WidgetTemplateBackground(
                "default_color_3",
                "#DBF3F7".parseColor(),
                0,
                "#F3FFE3".parseColor(),
            ),
            WidgetTemplateBackground(
                "default_color_4",
                "#FFDCF8".parseColor(),
                0,
                "#CCDAF7".parseColor(),
            ),
            WidgetTemplateBackground(
                "default_color_5",
                "#F6D5F7".parseColor(),
                0,
                "#FBE9D7".parseColor(),
            ),
            WidgetTemplateBackground(
                "default_color_6",
                "#CCCAFF".parseColor(),
                0,
                "#D2F9EA".parseColor(),
            ),
            WidgetTemplateBackground(
                "default_color_7",
                "#FFDCDC".parseColor(),
                "#FFEFE6".parseColor(),
                "#FFD6BA".parseColor(),
            ),
            WidgetTemplateBackground(
                "default_color_8",
                "#FFF7E5".parseColor(),
                0,
                "#FECED6".parseColor(),
            ),
            WidgetTemplateBackground(
                "default_color_9",
                "#FFFFFF".parseColor(),
            ).apply {
                // Only default_color_9 gets a stroke colour. It is set after construction through
                // apply, because its constructor call passes just the id and one colour.
                strokeColor = "#E7E7E7".parseColor()
            },
            WidgetTemplateBackground(
                "default_color_10",
                "#000000".parseColor(),
            ),
            WidgetTemplateBackground(
                "default_color_11",
                "#CB7E48".parseColor(),
            ),
            WidgetTemplateBackground(
                "default_color_12",
                "#FFCDD5".parseColor(),
            ),
            WidgetTemplateBackground(
                "default_color_13",
                "#FFD177".parseColor(),
            ),
            WidgetTemplateBackground(
                "default_color_14",
                "#B0DEFF".parseColor(),
            ),
            WidgetTemplateBackground(
                "default_color_15",
                "#BEAEFF".parseColor(),
            ),
        )
}
