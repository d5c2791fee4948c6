package trackselection

import android.content.Context
import android.util.ArrayMap
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import media.TrackType

/**
 * Lightweight wrapper around [DefaultTrackSelector] that exposes a focused API for working with track groups by [TrackType].
 *
 * @param context Context used to initialize [DefaultTrackSelector].
 */
@OptIn(UnstableApi::class)
class TrackTypeSelector(context: Context) {
    val builder = c3.a_2.b_2()
    val trackSelector = DefaultTrackSelector(context, builder)

    /**
     * Returns all track groups grouped by [TrackType].
     *
     * @return Map keyed by [TrackType], or null if track group information is unavailable.
     */
    fun getTrackGroupsByType(): Map<TrackType, TrackGroupArray>? {
        // There is nothing to group while the selector has no mapped track info.
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return null
        val result = ArrayMap<TrackType, TrackGroupArray>()
        for (type in TrackType.entries) {
            val list = mutableListOf<TrackGroup>()
            // Index 0 is passed only to collect the renderer indexes of this type; the resolved
            // position is ignored.
            val rendererInfo = findTrackGroupInfo(type, 0, mappedTrackInfo)
            // Groups from every renderer of the type are concatenated in renderer order;
            // findTrackGroupInfo's flat index counts in this same order.
            for (index in rendererInfo.indexes) {
                val trackGroupArray = mappedTrackInfo.getTrackGroups(index)
                for (j in 0 until trackGroupArray.length) {
                    list.add(trackGroupArray.get(j))
                }
            }
            // Types without groups are left out, so the map can be empty, but it is never null
            // here.
            if (list.isNotEmpty()) {
                result[type] = TrackGroupArray(*list.toTypedArray())
            }
        }
        return result
    }

    /**
     * Resolves the renderer index and renderer-local group index that corresponds to a flat track group position for the given [TrackType].
     *
     * @param type Track type to search for.
     * @param index Flat index of the target track group within the unified group list.
     * @param mappedTrackInfo Mapped tracks produced by [trackSelector].
     * @return [RendererTrackInfo] describing the renderer/group location; index and groupIndex are -1 if not found.
     */
    fun findTrackGroupInfo(
        type: TrackType,
        index: Int,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo?
    ): RendererTrackInfo {
        if (mappedTrackInfo == null) return RendererTrackInfo(emptyList(), -1, -1)
        val rendererIndexes = mutableListOf<Int>()
        var indexResult = -1
        var sumTrackGroups = 0  //old count before increase
        var groupIndex = -1
        for (i in 0 until mappedTrackInfo.rendererCount) {
            // A renderer matches when its type equals type.value.
            if (type.value == mappedTrackInfo.getRendererType(i)) {
                rendererIndexes.add(i)
                val trackGroupArray = mappedTrackInfo.getTrackGroups(i)
                // Whole renderers before the target are skipped by their group count. Example:
                // matching renderers with 2 and 3 groups and index 3: the first adds 2, the second
                // holds it at groupIndex 3 - 2 = 1.
                if (sumTrackGroups + trackGroupArray.length <= index) {
                    sumTrackGroups += trackGroupArray.length
                } else {
                    // Only the first renderer that holds the index is recorded; sumTrackGroups
                    // stops growing after it.
                    if (indexResult == -1) {
                        groupIndex = index - sumTrackGroups
                        //renderer index has track type equal current type
                        indexResult = i
                        //cannot break here,we must loop to add track type equal to rendererIndexes list
                    }
                }
            }
        }
        // An index past the total group count leaves index and groupIndex at -1, yet indexes still
        // lists every renderer of the type.
        return RendererTrackInfo(rendererIndexes, indexResult, groupIndex)
    }

    /**
     * Applies the given parameters to [trackSelector].
     *
     * @param parameters The new [TrackSelectionParameters] to apply.
     */
    fun setParameters(parameters: TrackSelectionParameters) {
        trackSelector.setParameters(parameters)
    }
}
