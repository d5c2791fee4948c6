// TEMPORARY (helper widgets, session 2): lets target-widgets compile the widget screens until main lands
// screens/main/MainActivity.java. Listed in left-out.txt, so no other build sees it; deleted before the stop.
package com.obrinex.iconchanger.theme.widget.screens.main

class MainActivity : android.app.Activity()
