package app.scope

import at.d_2
import ft.a_2

/**
 * Returns the object's class name followed by "@" and its hash code.
 */
fun <T : Any> T.describeObject(): String = a_2.a(this::class) + "@" + hashCode()

/**
 * Builds a new d_2 from the runtime class on every call.
 */
fun <T : Any> T.typeInfo(): d_2 = d_2(this::class)
