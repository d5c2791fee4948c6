/*
 * Feeds a ViewPager2 from one held list, giving each position's stored fragment and the list size
 * as the count.
 */
package ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    private val fragments = mutableListOf<Fragment>()

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun getFragments(): MutableList<Fragment> {
        return fragments
    }

    /**
     * Clears and refills in place, so a list from getFragments sees the new contents.
     */
    fun setFragments(fragments: List<Fragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
    }
}
