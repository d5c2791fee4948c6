/*
 * Contract for starting a Koin application and then retrieving its Koin.
 */
package briderio

import org.koin.core.Koin
import org.koin.core.KoinApplication

interface KoinStarter {
    fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication

    fun get(): Koin
}
