/*
 * Lets code with a FirebaseScope receiver obtain RemoteConfig through RemoteConfig.getInstance().
 */
package config

import firebase.FirebaseScope
import config.RemoteConfig

fun FirebaseScope.getRemoteConfig(): RemoteConfig {
    return RemoteConfig.getInstance()
}
