package app.ui3

import util.DimensionUtils
import com.google.android.material.appbar.AppBarLayout

/**
 * A Generic listener for determining whether the app bar is fully collapsed into the toolbar. It is collapsed
 * once totalScrollRange + offset <= 0, i.e. |offset| reaches totalScrollRange.
 */
class AppBarCollapseListener(
    private val callback: ((total: Int, offset: Int) -> Unit)?,
    private val onCollapseStateChanged: (isCollapsed: Boolean) -> Unit
) : AppBarLayout.OnOffsetChangedListener {
    private var lastCollapsed: Boolean? = null
    var isCollapsed: Boolean = true
    private var totalScrollRange: Int = -1

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        // The range is cached on the first callback only. Later changes to totalScrollRange do not
        // affect the collapse check.
        if (totalScrollRange == -1) {
            totalScrollRange = DimensionUtils.orZero(appBarLayout?.totalScrollRange)
        }
        // The callback gets the current range, not the cached one.
        this.callback?.invoke(DimensionUtils.orZero(appBarLayout?.totalScrollRange), offset)
        // With a range of 200, offset -200 gives 0 and counts as collapsed, while offset -150
        // gives 50 and does not.
        val collapse = totalScrollRange + offset <= 0

        // lastCollapsed starts null, so the first offset always reports a state.
        if (lastCollapsed != collapse) {
            lastCollapsed = collapse
            onCollapseStateChanged(collapse)
        }
        isCollapsed = collapse
    }
}
