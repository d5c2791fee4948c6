/*
 * Maps a template's style to the drawable resource id of its thumbnail, one distinct drawable for
 * each style constant.
 */
package com.obrinex.iconchanger.theme.widget.data.model.zenvaRix;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import res.Drawables;

public final class ZenvaRixTemplateKt {

    public static final int getThumbResourceId(ZenvaRixTemplate template) {
        Intrinsics.checkNotNullParameter(template, "<this>");
        // Each of the seven styles has its own case, so the default throw is reached only by a
        // constant with no case here; a null style throws NullPointerException at the switch.
        switch (template.getStyle()) {
            case None:
                return Drawables.none_thumb;
            case Line:
                return Drawables.line_thumb;
            case Fill:
                return Drawables.fill_thumb;
            case Dot:
                return Drawables.dot_thumb;
            case Doodle:
                return Drawables.doodle_thumb;
            case Shadow:
                return Drawables.shadow_thumb;
            case Heart:
                return Drawables.heart_thumb;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
