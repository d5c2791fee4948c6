/*
 * Gives each ShortcutSuccessActivity Koin scope one DialogRating, which is built on first request
 * and reused within that scope.
 */
package com.obrinex.iconchanger.theme.widget.di.modules

import androidx.appcompat.app.AppCompatActivity
import com.obrinex.iconchanger.theme.widget.dialog.rate.DialogRating
import com.obrinex.iconchanger.theme.widget.screens.shortcut.ShortcutSuccessActivity
import org.koin.dsl.module

val shortcutSuccessModule = module {
    scope<ShortcutSuccessActivity> {
        scoped {
            // Needs an AppCompatActivity resolvable from this scope.
            DialogRating(get<AppCompatActivity>())
        }
    }
}
