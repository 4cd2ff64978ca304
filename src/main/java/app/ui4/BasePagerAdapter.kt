/*
 * A FragmentStatePagerAdapter that passes behavior through (default 0) and makes subclasses build
 * each position's page view.
 */
package app.ui4

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class BasePagerAdapter(fragmentManager: FragmentManager, behavior: Int = 0) :
    FragmentStatePagerAdapter(fragmentManager, behavior) {

    abstract fun createView(position: Int, root: ViewGroup): View
}
