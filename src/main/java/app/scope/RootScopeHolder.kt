package app.scope

import modules.a_2

/**
 * Gives implementing classes access to the globally registered instance.
 */
interface RootScopeHolder {

    /**
     * Looked up on every access; nothing is cached in the implementing class.
     */
    val rootScope: a_2
        get() = gt.a_2.a().get()
}
