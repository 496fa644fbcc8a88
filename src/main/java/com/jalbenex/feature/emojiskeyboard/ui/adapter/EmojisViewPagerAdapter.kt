/*
 * Pages a fixed list of fragments in a ViewPager2: the page count and the fragment at each
 * position come straight from the list given at construction.
 */
package com.jalbenex.feature.emojiskeyboard.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class EmojisViewPagerAdapter(fragmentActivity: FragmentActivity, val fragments: List<Fragment>) :
  FragmentStateAdapter(fragmentActivity) {

  override fun getItemCount(): Int = fragments.size

  override fun createFragment(position: Int): Fragment = fragments[position]
}
