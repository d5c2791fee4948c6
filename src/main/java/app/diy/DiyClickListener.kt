/*
 * Click callbacks for two icon templates and for widget and icon creation.
 */
package app.diy

interface DiyClickListener {
  fun onIconTemplate1Click()
  fun onIconTemplate2Click()
  fun onCreateWidgetClick()
  fun onCreateIconClick()
}
