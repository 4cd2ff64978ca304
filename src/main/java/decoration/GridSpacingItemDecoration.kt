package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spacing px between the cells of a grid of spanCount columns (or rows, for a horizontal
 * grid); the outer edges get no spacing. Skipped positions, such as a full-width header, get none
 * and do not count as grid cells.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

    private val skippedPositions = mutableSetOf<Int>()

    fun skipPosition(position: Int) {
        skippedPositions.add(position)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position in skippedPositions) {
            outRect.set(0, 0, 0, 0)
            return
        }
        // Cell index among the grid items, leaving out the skipped positions before this one.
        val index = position - skippedPositions.count { it < position }
        val column = index % spanCount
        val start = column * spacing / spanCount
        val end = spacing - (column + 1) * spacing / spanCount
        val before = if (index >= spanCount) spacing else 0
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(start, before, end, 0)
        } else {
            outRect.set(before, start, 0, end)
        }
    }
}
