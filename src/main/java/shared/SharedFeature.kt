package shared

import androidx.lifecycle.ViewModel

/**
 * MainActivity's activity-wide view model (a lazy field and its getter); no member of it is called.
 */
class SharedFeature : ViewModel()
