// TEMPORARY (main, local runtime check only; on left-out.txt, compiled by nobody else; deleted before the session ends)
package com.obrinex.iconchanger.theme.widget.dialog.rate;
public final class DialogRate { public DialogRate(Object a) {} public void showIfReady() {} }
