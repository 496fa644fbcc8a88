package com.jalbenex.core.platform.view.tablayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Adapter for a ViewPager2 to display fragments as tab pages.
 *
 *
 * @param fragment The fragment that hosts the pages.
 * @param fragments list of fragments to display in the tabs.
 */

class LydiaTabPageAdapter : FragmentStateAdapter {
    val fragments: List<Fragment>
    private val fragmentManager: FragmentManager

    /**
     * Constructor for when using a Fragment as the host.
     * Uses fragment.childFragmentManager for child fragments.
     */
    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
        // Pages are children of the host fragment, so its child fragment manager is the matching
        // one.
        this.fragmentManager = fragment.childFragmentManager
    }

    /**
     * Constructor for when using a FragmentActivity as the host.
     * Uses fragmentActivity.supportFragmentManager.
     */
    constructor(fragmentActivity: FragmentActivity, fragments: List<Fragment>) : super(fragmentActivity) {
        this.fragments = fragments
        this.fragmentManager = fragmentActivity.supportFragmentManager
    }

    /**
     * The list is kept as passed, so the page count is whatever its size is when asked.
     */
    override fun getItemCount(): Int = fragments.size

    /**
     * Position runs from 0 until getItemCount(); an index outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
