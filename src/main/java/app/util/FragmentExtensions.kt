package app.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson

fun AppCompatActivity.addFragment(containerId: Int, fragment: Fragment) {
	// replace removes whatever fragment already occupies the container.
	supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
}

fun Fragment.addFragmentTo(containerId: Int, child: Fragment) {
	parentFragmentManager.beginTransaction().replace(containerId, child).commit()
}

fun <T : Any> T.createFragment(key: String, clazz: Class<out Fragment>): Fragment {
    // The fragment class needs a public no-arg constructor, or this throws.
    val fragment = clazz.getConstructor().newInstance()
    fragment.putDataArgs(key, this)
    return fragment
}

fun Fragment.removeFragment(child: Fragment) {
	parentFragmentManager.beginTransaction().remove(child).commit()
}

fun <T : Any> Fragment.putDataArgs(key: String, data: T): Fragment {
	val args = Bundle().apply {
		// data is stored as a Gson JSON string under key. Assigning arguments discards any earlier
		// arguments.
		putString(key, Gson().toJson(data))
	}
	arguments = args
	return this
}

/** Reads back what putDataArgs stored under key (Gson JSON); null when the key is absent. */
inline fun <reified T : Any> Bundle?.parseDataArgs(key: String): T? =
	this?.getString(key)?.let { Gson().fromJson(it, T::class.java) }

// For callers that pass the parent fragment as the first argument.
object FragmentExtensions {
	@JvmStatic
	fun addFragmentTo(fragment: Fragment, containerId: Int, child: Fragment) = fragment.addFragmentTo(containerId, child)
}

/** This value as JSON (Gson). */
fun Any.toJson(): String = Gson().toJson(this)
