/*
 * Passes data to fragments as a JSON string in their arguments bundle, reads it back with Gson,
 * and swaps child fragments in place.
 */
package com.obrinex.iconchanger.theme.widget.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The fragment class needs a public no-argument constructor, and the receiver becomes the bundle
 * payload under key.
 */
fun <T : Any> T.createFragment(key: String, clazz: Class<out Fragment>): Fragment {
    return clazz.getConstructor().newInstance().setJsonDataInFragmentBundle(key, this)
}

/**
 * Replaces any arguments already set with a new bundle holding only this key.
 */
fun Fragment.setJsonDataInFragmentBundle(key: String, data: Any) = this.apply {
    val bundle = Bundle().also {
        it.putString(key, Gson().toJson(data))
    }
    arguments = bundle
}

/**
 * Yields null when there are no arguments, the key is absent, or parsing throws; T is read as a
 * raw class, so generic type arguments are not kept.
 */
inline fun <reified T> Fragment.getTypedValueFromFragmentBundle(key: String): T? {
    return arguments?.let { bundle ->
        runCatching {
            val jsonString = bundle.getString(key)
            val gson = GsonBuilder().create()
            val type = T::class.java
            gson.fromJson(jsonString, type)
        }.getOrNull()
    }
}

/**
 * Uses replace, so any fragment already in layoutId is removed; allowing state loss means a commit
 * after state is saved does not throw but may be dropped on restore.
 */
fun Fragment.addFragmentIntoFragmentManager(layoutId: Int, fragment: Fragment) {
    childFragmentManager.beginTransaction().replace(layoutId, fragment)
        .commitAllowingStateLoss()
}

fun Fragment.removeFragmentInFragmentManager(fragment: Fragment) {
    childFragmentManager.beginTransaction().remove(fragment)
        .commitAllowingStateLoss()
}
