// TEMPORARY (main, local runtime check only; on left-out.txt, compiled by nobody else; deleted before the session ends)
package com.obrinex.iconchanger.theme.widget.screens.custom.icon;
public final class CustomIconActivity extends android.app.Activity {}
