// Stand-in for the Sendbird Chat SDK's bundled Okio (not served here): only the members this app calls.
package com.sendbird.android.shadow.okio

open class ByteString(val data: ByteArray)

// directory holds each segment's end offset in the whole string, then each segment's start in its array.
class SegmentedByteString(val segments: Array<ByteArray>, val directory: IntArray) : ByteString(join(segments, directory))

private fun join(segments: Array<ByteArray>, directory: IntArray): ByteArray {
    val out = ByteArray(if (segments.isEmpty()) 0 else directory[segments.size - 1])
    var written = 0
    for (i in segments.indices) {
        val length = directory[i] - written
        segments[i].copyInto(out, written, directory[segments.size + i], directory[segments.size + i] + length)
        written = directory[i]
    }
    return out
}
