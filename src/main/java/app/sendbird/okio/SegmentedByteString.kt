/*
 * Finds which segment holds a byte position by binary searching the offsets in directory, and
 * provides the integer binary search used for that lookup.
 */
package app.sendbird.okio

import com.sendbird.android.shadow.okio.SegmentedByteString

internal fun SegmentedByteString.segmentIndex(pos: Int): Int {
    // The search key is pos + 1, so a directory entry equal to pos + 1 counts as an exact hit.
    val i = binarySearchInts(directory, pos + 1, 0, segments.size)
    // A miss is turned back into its insertion point, the first entry greater than the key; for
    // example, entries [4, 10] with pos 5 give key 6, a search result of -2, and segment index 1.
    return if (i >= 0) i else i.inv()
}

// Searches array[fromIndex, toIndex) for value; returns its index, or -(insertion point) - 1.
internal fun binarySearchInts(
    array: IntArray,
    value: Int,
    fromIndex: Int,
    toIndex: Int
): Int {
    var low = fromIndex
    var high = toIndex - 1

    while (low <= high) {
        // Using ushr instead of division keeps the midpoint correct even if low + high overflows
        // Int.
        val midIndex = (low + high).ushr(1)
        val midValue = array[midIndex]

        when {
            midValue < value -> low = midIndex + 1
            midValue > value -> high = midIndex - 1
            else -> return midIndex
        }
    }

    // The result is always negative, even when low is 0, so a miss can never look like a found
    // index.
    return -low - 1
}
