/*
 * Resolves a ViewModel of type T for a ComponentCallbacks receiver. It passes the receiver to
 * `is`.a_2.a and hands that result, with the qualifier, owner, class and parameters, to rs.a_2.c.
 */
package app.di.viewmodel

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

fun <T : ViewModel> ComponentCallbacks.resolveViewModel(
    qualifier: at.a_2?,
    clazz: KClass<T>,
    owner: () -> os.a_2,
    parameters: (() -> zs.a_2)?
): T {
    val viewModelOwner = `is`.a_2.a(this)
    return rs.a_2.c(viewModelOwner, qualifier, owner, clazz, parameters = parameters)
}
