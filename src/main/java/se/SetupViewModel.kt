package se

import androidx.lifecycle.ViewModel

/**
 * The install screen's set-up state that outlives a configuration change: whether the pages were
 * built once already.
 */
class SetupViewModel : ViewModel() {
    var isPagesBuilt: Boolean = false
}
