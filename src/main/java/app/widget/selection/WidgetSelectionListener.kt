/*
 * Declares two callbacks for an implementer: a selection action and a refresh.
 */
package app.widget.selection

interface WidgetSelectionListener {
        public fun onSelectionAction()
        public fun onRefresh()
    }
