/*
 * Resolves a ViewModel of type T for a Fragment. It passes the fragment to `is`.a_2.a, then
 * forwards that result with the qualifier, owner, class and parameters to rs.a_2.c.
 */
package app.di.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

fun <T : ViewModel> Fragment.resolveViewModel(
    qualifier: at.a_2?,
    clazz: KClass<T>,
    owner: () -> os.a_2,
    parameters: (() -> zs.a_2)?
): T {
    val viewModelOwner = `is`.a_2.a(this)
    return rs.a_2.c(viewModelOwner, qualifier, owner, clazz, parameters = parameters)
}
