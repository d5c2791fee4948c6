/*
 * Adds a required scope alongside the inherited rootScope getter.
 */
package app.scope

import ct.a_2

interface ScopeOwner : RootScopeHolder {

    val scope: a_2
}
