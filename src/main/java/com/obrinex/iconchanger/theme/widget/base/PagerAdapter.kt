/*
 * Serves a caller-supplied list of fragments to a ViewPager2 by position, and takes the page count
 * from the list size.
 */
package com.obrinex.iconchanger.theme.widget.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    val fragments: MutableList<Fragment> = arrayListOf<Fragment>()

    /**
     * Replaces the contents in place, keeping the same list object.
     */
    fun setFragments(fragments: List<Fragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

}
