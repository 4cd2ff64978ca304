package app.sendbird.okio

import buffers.Buffer
import buffers.Options
import buffers.Segment
import buffers.toUtf8Bytes

/** The hexadecimal digits as UTF-8 bytes. */
val HEX_DIGIT_BYTES: ByteArray = "0123456789abcdef".toUtf8Bytes()

/**
 * newline is the index of a '\n' byte. A '\r' just before it is dropped too: for "ab\r\n" with
 * newline 3 this returns "ab" and consumes 4 bytes.
 */
fun Buffer.readUtf8Line(newline: Long): String {
    return when {
        // newline > 0 keeps the lookback in range, since index 0 has no preceding byte.
        newline > 0 && this[newline - 1] == '\r'.code.toByte() -> {
            // Read everything until '\r\n', then skip the '\r\n'.
            readString(newline - 1).also { skip(2) }
        }
        else -> {
            // Read everything until '\n', then skip the '\n'.
            readString(newline).also { skip(1) }
        }
    }
}

/**
 * Walks the trie of [options] over the buffered bytes and returns the index of the matched option,
 * -1 if nothing matches, or -2 if [selectTruncated] is set and the buffer ends inside a prefix.
 */
@Suppress("NestedBlockDepth", "LoopWithTooManyJumpStatements")
fun Buffer.selectPrefix(options: Options, selectTruncated: Boolean = false): Int {
    // With selectTruncated, an empty buffer gives -2 because more bytes could still complete an
    // option.
    val head = head ?: return if (selectTruncated) -2 else -1

    var segment: Segment? = head
    var s = head.data
    var pos = head.pos
    var limit = head.limit

    val trie = options.trie
    var prefixIndex = -1
    var node = 0

    navigateTrie@ while (true) {
        // Each node starts with two ints: a negative scan length or a positive choice count, then
        // the option index matched if input ends here, or -1.
        val scanOrSelect = trie[node++]
        val possiblePrefixIndex = trie[node++]
        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }

        val nextStep: Int

        if (segment == null) {
            break@navigateTrie
        } else if (scanOrSelect < 0) {
            // Scan: every following byte must match the trie in order.
            val scanByteCount = -1 * scanOrSelect
            val trieLimit = node + scanByteCount
            while (true) {
                val byte = s[pos++].toInt() and 0xff
                if (byte != trie[node++]) {
                    return prefixIndex
                }
                val scanComplete = node == trieLimit

                if (pos == limit) {
                    segment = segment!!.next!!
                    pos = segment.pos
                    s = segment.data
                    limit = segment.limit
                    // The segments form a ring, so returning to head means every buffered byte has
                    // been read.
                    if (segment === head) {
                        // Running out partway through a scan breaks out as truncated; running out
                        // after its last byte sets segment to null so the next pass stops.
                        if (!scanComplete) {
                            break@navigateTrie
                        }
                        segment = null
                    }
                }

                if (scanComplete) {
                    nextStep = trie[node]
                    break
                }
            }
        } else {
            // Select: the next byte picks one of the trie's choices.
            val selectChoiceCount = scanOrSelect
            val byte = s[pos++].toInt() and 0xff
            val selectLimit = node + selectChoiceCount
            while (true) {
                if (node == selectLimit) {
                    return prefixIndex
                }

                if (byte == trie[node]) {
                    // Each choice's next step sits selectChoiceCount ints after its byte.
                    nextStep = trie[node + selectChoiceCount]
                    break
                }

                node++
            }

            if (pos == limit) {
                segment = segment.next!!
                pos = segment.pos
                s = segment.data
                limit = segment.limit
                if (segment === head) {
                    segment = null
                }
            }
        }

        // A non-negative step is the selected option's index; a negative one is the negated
        // position of the next node.
        if (nextStep >= 0) {
            return nextStep
        }
        node = -nextStep
    }

    // Reached only when the bytes ran out before a decision, so -2 tells the caller more data
    // might match a longer option.
    if (selectTruncated) {
        return -2
    }
    return prefixIndex
}
