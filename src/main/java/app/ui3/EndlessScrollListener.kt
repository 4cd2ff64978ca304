package app.ui3

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.orZero

/**
 * bottomPercentageThreshold is a percentage from 0 to 100 of the vertical scroll range.
 */
abstract class EndlessScrollListener(
    private val bottomPercentageThreshold : Float = 75F
) : RecyclerView.OnScrollListener() {
    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0

    // True if we are still waiting for the last set of data to load.
    private var loading = true

    // True once the bottom threshold callback has been delivered
    private var bottomNotified: Boolean = false

    /**
     * Callback method to be invoked when the RecyclerView has been scrolled. This will be
     * called after the scroll has completed.
     * This callback will also be called if visible item range changes after a layout
     * calculation. In that case, dx and dy will be 0.
     *
     * @param recyclerView The RecyclerView which scrolled.
     * @param dx The amount of horizontal scroll.
     * @param dy The amount of vertical scroll.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = recyclerView.childCount
        val totalItemCount = recyclerView.layoutManager?.itemCount.orZero()

        // Other layout managers are treated as if the first visible position is 0.
        val firstVisibleItemPosition : Int = when(val layoutManager = recyclerView.layoutManager){
            is LinearLayoutManager -> {
                layoutManager.findFirstVisibleItemPosition()
            }
            is GridLayoutManager -> {
                layoutManager.findFirstVisibleItemPosition()
            }
            else -> {
                0
            }
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the previous total
        if (loading) {
            // loading starts true, so the first load counts as already in flight. It clears only
            // when the item count grows past the last recorded total.
            if ((totalItemCount > previousTotalItemCount)) {
                loading = false
                previousTotalItemCount = totalItemCount
            }
        }
        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to refresh more data.
        if (!loading) {
            val visibleThreshold = 5
            // With 20 items, 8 children and first visible position 7: 12 <= 12, so more is loaded.
            if ((totalItemCount - visibleItemCount)
                <= (firstVisibleItemPosition + visibleThreshold)) {

                onLoadMore()
                // Set after onLoadMore so it is not called again until the count grows.
                loading = true
            }
        }

        val offset = recyclerView.computeVerticalScrollOffset()
        val extent = recyclerView.computeVerticalScrollExtent()
        val range = recyclerView.computeVerticalScrollRange()
        // With offset 300, range 1000 and extent 600 the result is 75. When range equals extent
        // the float division gives NaN or Infinity.
        val percentage = 100.0f * offset / (range - extent)

        if (percentage > bottomPercentageThreshold){
            if (!bottomNotified) {
                onBottomReached()
                bottomNotified = true
            }
        }
    }

    open fun onBottomReached(){ }

    /**
     * Call this when the list is cleared or shrinks. Otherwise the count never exceeds the old
     * total and loading stays true.
     */
    fun resetPreviousTotal(){
        previousTotalItemCount = 0
    }

    abstract fun onLoadMore()

}
