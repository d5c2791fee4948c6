/*
 * A MetadataProvider that keeps the given UserMetadata and adds no members.
 */
package diagnostics.process

import metadata.UserMetadata
import provider.MetadataProvider

class UserMetadataProvider(private val userMetadata: UserMetadata) : MetadataProvider
