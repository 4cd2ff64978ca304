package app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * A main tab: holds the tab's content in its own navigation host, whose graph starts at that
 * content and holds the actions the content navigates with, so the content keeps its state while
 * the pager moves between tabs.
 */
abstract class TabHolderFragment : Fragment() {

    /**
     * Kept across a restore, so the restored host finds its container again.
     */
    private var containerId = View.NO_ID

    /**
     * The tab's navigation graph.
     */
    abstract fun getNavGraphResource(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID) ?: View.generateViewId()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(inflater.context).apply {
        id = containerId
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(containerId) == null) {
            val navHost = NavHostFragment.create(getNavGraphResource())
            childFragmentManager.beginTransaction()
                .replace(containerId, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    companion object {
        private const val KEY_CONTAINER_ID = "tab_container_id"
    }
}
