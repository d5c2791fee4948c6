/*
 * Starts at most one Koin application: startKoin records the app through startApplication before
 * running the declaration, then creates eager instances, and get or getStartedKoin read the
 * recorded Koin.
 */
package briderio

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

object KoinStarterImpl : KoinStarter {
    private var koin: Koin? = null
    private var koinApplication: KoinApplication? = null

    override fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication {
        // Serializes concurrent starts so only the first passes the already-started check.
        val app = synchronized(this) {
            KoinApplication.init().also { app ->
                startApplication(app)
                appDeclaration.invoke(app)
                app.createEagerInstances()
            }
        }
        return app
    }

    fun getStartedKoin(): Koin? {
        return koin
    }

    fun startApplication(koinApplication: KoinApplication) {
        // A second start throws KoinAppAlreadyStartedException before its declaration runs.
        if (this.koin != null) {
            throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        }
        this.koinApplication = koinApplication
        this.koin = koinApplication.koin
    }

    override fun get(): Koin {
        return koin ?: error("KoinApplication has not been started")
    }
}
