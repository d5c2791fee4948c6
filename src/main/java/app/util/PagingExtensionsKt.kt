package app.util

import p4.s0_2
import p4.x_2

fun s0_2<*, *>.observeLoadState(block: (x_2.a_2?) -> Unit) {
    e { loadState ->
        if (loadState.d() is x_2.b_2) return@e
        // Checks c(), then a(), then d(). The first x_2.a_2 found wins, and null means none of
        // them is one.
        val errorState = when {
            loadState.c() is x_2.a_2 -> loadState.c() as x_2.a_2
            loadState.a() is x_2.a_2 -> loadState.a() as x_2.a_2
            loadState.d() is x_2.a_2 -> loadState.d() as x_2.a_2
            else -> null
        }
        block(errorState)
    }
}
