/*
 * Holds replaceable lambda hooks for ad settings; each returns a fixed default until other code
 * assigns a new function.
 */
package app.core

import com.obrinex.libads.model.SessionAdNetwork

object AdConfig {
    var stringTransform: (String) -> String = { "" }

    var countProvider: () -> Int = { 0 }

    var boolProvider: () -> Boolean = { false }

    var adNetworksProvider: () -> List<SessionAdNetwork> = { listOf(SessionAdNetwork()) }

    var backupAdNetworksProvider: () -> List<SessionAdNetwork> = { listOf(SessionAdNetwork()) }
}
