package trackselection

/**
 * Metadata describing where a specific track group is located within the mapped track info.
 *
 * This is produced by [TrackTypeSelector.findTrackGroupInfo] and maps a flat track group index into a `(rendererIndex, rendererLocalGroupIndex)` pair.
 *
 * @property indexes List of renderer indexes that match the requested [media.TrackType].
 * @property index The renderer index that contains the target track group.
 * @property groupIndex The index of the track group within the selected renderer.
 */
data class RendererTrackInfo(
    val indexes: List<Int>,
    val index: Int,
    val groupIndex: Int
)
