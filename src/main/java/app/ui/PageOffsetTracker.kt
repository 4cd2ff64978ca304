/*
 * Turns pager scroll callbacks into two kinds of events. It reports the scroll fraction between
 * the page pair around the current offset, and it marks pages that left that pair as inactive. The
 * last reported pair is kept between calls.
 */
package app.ui

abstract class PageOffsetTracker {
    
    private var leftPosition = -1
    private var rightPosition = -1
    
    abstract val count: Int
    
    abstract fun onPageOffset(selectedPosition: Int, nextPosition: Int, positionOffset: Float)
    
    abstract fun onPositionInactive(position: Int)
    
    fun onPageScrolled(position: Int, positionOffset: Float) {
        var offset = position + positionOffset
        
        // Keep the offset just below the last page so that a next position always exists.
        val maxOffsetValue: Float = (count - 1).toFloat()
        if (offset == maxOffsetValue) {
            offset = maxOffsetValue - 0.0001f
        }
        
        // Example: with count 5, position 2 and offset 0.3 give pages 2 and 3 with fraction 0.3.
        // Position 4 with offset 0 is clamped to 3.9999, giving 3 and 4.
        val selectedPosition = offset.toInt()
        val nextPosition = selectedPosition + 1
        
        if (nextPosition > maxOffsetValue || selectedPosition < 0) {
            return
        }
        
        val percentage = offset % 1
        onPageOffset(selectedPosition, nextPosition, percentage)
        
        // -1 marks the first call, when nothing is made inactive. Moving from pair 1–2 to 3–4
        // marks pages 1 and 2 inactive.
        if (leftPosition != -1) {
            if (selectedPosition > leftPosition) {
                // Scroll right
                for (inActivePosition in leftPosition until selectedPosition) {
                    onPositionInactive(inActivePosition)
                }
            }
            
            if (nextPosition < rightPosition) {
                // Scroll left
                onPositionInactive(rightPosition)
                for (inActivePosition in nextPosition + 1 until rightPosition) {
                    onPositionInactive(inActivePosition)
                }
            }
        }
        
        leftPosition = selectedPosition
        rightPosition = nextPosition
    }
}
