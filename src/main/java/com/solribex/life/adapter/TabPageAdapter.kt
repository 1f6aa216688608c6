/*
 * Serves a fixed fragment list to a ViewPager, where page i is fragments[i] titled titles[i], and
 * only the page on screen is resumed.
 */
package com.solribex.life.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager adapter of fragments with their tab titles (for TabLayout.setupWithViewPager).
 */
class TabPageAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * If titles is shorter than fragments, this throws for the later positions, because getCount
     * counts fragments only.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
