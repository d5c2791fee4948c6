package sd

import androidx.lifecycle.ViewModel

/**
 * The page of the install screen's pager that was shown last, kept over configuration changes.
 */
class TabsViewModel : ViewModel() {
    var currentPage: Int = 0
}
