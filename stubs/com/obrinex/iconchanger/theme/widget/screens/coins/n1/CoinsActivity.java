// TEMPORARY (main, local runtime check only; on left-out.txt, compiled by nobody else; deleted before the session ends)
package com.obrinex.iconchanger.theme.widget.screens.coins.n1;
public final class CoinsActivity extends android.app.Activity {}
