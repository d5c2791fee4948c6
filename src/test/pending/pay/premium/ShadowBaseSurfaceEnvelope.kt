// PENDING (pay, S2): test helper, goes beside PremiumActivityTest.
package com.obrinex.iconchanger.theme.widget.screens.premium

import com.devbrackets.android.exomedia.core.video.surface.BaseSurfaceEnvelope
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test helper: exomedia's VideoView clears its surface through native EGL when playback stops, which Robolectric
 * does not have; the screens under test only need the player not to fail there.
 */
@Implements(BaseSurfaceEnvelope::class)
class ShadowBaseSurfaceEnvelope {
    @Implementation
    fun clearSurface() = Unit
}
