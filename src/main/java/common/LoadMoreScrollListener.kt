package common

import androidx.recyclerview.widget.RecyclerView

/**
 * loadMorePercentageThreshold is a percentage from 0 to 100 of the vertical scroll range. Scrolling
 * down past it asks for more items; coming back to the very top calls onReachTop.
 */
abstract class LoadMoreScrollListener(
    private val loadMorePercentageThreshold: Float = 75F
) : RecyclerView.OnScrollListener() {

    /** The number of items when more was last asked for. */
    private var askedAtCount = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val offset = recyclerView.computeVerticalScrollOffset()
        if (offset == 0 && dy < 0) {
            onReachTop()
            return
        }
        // Only downward scrolls load more; a list that does not scroll has nothing more to show.
        if (dy <= 0) return
        val scrollableRange = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
        if (scrollableRange <= 0) return
        val percentage = 100.0f * offset / scrollableRange
        // Once per length of the list: the scrolls while a page loads would ask for it again.
        val count = recyclerView.adapter?.itemCount ?: 0
        if (percentage >= loadMorePercentageThreshold && count != askedAtCount) {
            askedAtCount = count
            onLoadMore()
        }
    }

    abstract fun onLoadMore()

    open fun onReachTop() { }
}
