/*
 * Forwards the declaration block to gt.a_2.a.a() and returns its KoinApplication.
 */
package briderio

import org.koin.core.KoinApplication

fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication {
    return gt.a_2.a.a().startKoin(appDeclaration)
}
