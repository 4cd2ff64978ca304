/*
 * Supplies a two-page ViewPager2 adapter: position 0 builds a pickup fragment, position 1 a
 * SameDayBraviNiaFragment.
 */
package app.sameday

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavivik.services.consumer.view.sameday.SameDayPickupFragment

class SameDayPagerAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {
    /**
     * Must equal the number of branches in createFragment.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SameDayPickupFragment()
            1 -> SameDayBraviNiaFragment()
            else -> throw IndexOutOfBoundsException()
        }
    }
}
