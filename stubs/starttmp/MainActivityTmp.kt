// TEMPORARY (helper start, session 2): a stand-in for screens/main/MainActivity so that the splash cycle can run
// in target-start only; on left-out.txt, compiled by nobody else. Deleted before 01:50.
package com.obrinex.iconchanger.theme.widget.screens.main

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity()
