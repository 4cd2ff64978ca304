package app.sendbird.okio

import okio.Buffer
import com.sendbird.android.shadow.okio.ByteString

fun ByteString.writeByteString(buffer: Buffer, offset: Int, byteCount: Int) {
    buffer.write(data, offset, byteCount)
}

internal val HEX_DIGITS = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
)

/**
 * Returns the number of UTF-16 chars taken by the first [codePointCount] code points of the
 * UTF-8 [array] (or by all of them if there are fewer), or -1 if an invalid sequence or a
 * control character comes first.
 */
fun byteCountOfCodePoints(array: ByteArray, codePointCount: Int): Int = array.sizeOfValidUtf8Prefix(codePointCount)

/** Returns the value of [code] as a hexadecimal digit. */
fun hexDigitToInt(code: Char): Int = code.parseHexDigit()

/**
 * Every failure first checks whether codePointCount was already reached, so bad input past the
 * counted prefix still returns the count.
 */
private fun ByteArray.sizeOfValidUtf8Prefix(
    codePointCount: Int
): Int {
    val size = size
    var index = 0
    var result = 0
    var codePointsSeen = 0
    while (index < size) {
        // Bytes are signed, so a non-negative value is ASCII 0x00..0x7F.
        val firstByte = this[index].toInt()

        // If the first byte is ASCII, count a run.
        if (firstByte >= 0) {
            do {
                val byte = this[index].toInt()
                if (codePointsSeen++ == codePointCount) {
                    return result
                }
                if (byte != 10 && byte != 13 && (byte in 0..0x1F || byte in 0x7F..0x9F) || byte == 0xFFFD) {
                    return -1
                }
                if (byte < 0x10000) {
                    result++
                } else {
                    result += 2
                }
                index++
            } while (index < size && this[index] >= 0)

            continue
        }

        // Select the number of bytes in this code point and the smallest value it can encode.
        // Assert that the leading byte isn't also the trailing byte of the previous code point.
        val shift: Int
        val min: Int
        when {
            // firstByte is sign-extended, so shr 5 == -2 means its top bits are 110, a two-byte
            // lead; 1110 and 11110 mark three- and four-byte leads.
            firstByte shr 5 == -2 -> {
                shift = 1
                min = 0x80
            }
            firstByte shr 4 == -2 -> {
                shift = 2
                min = 0x800
            }
            firstByte shr 3 == -2 -> {
                shift = 3
                min = 0x10000
            }
            else -> {
                // A continuation byte or an unknown lead byte here is invalid.
                if (codePointsSeen == codePointCount) {
                    return result
                }

                return -1
            }
        }

        // This code point is truncated in this buffer.
        if (index + shift >= size) {
            if (codePointsSeen++ == codePointCount) {
                return result
            }

            return -1
        }

        // Read the non-ASCII bytes.
        var codePoint: Int = firstByte and (0x7f shr (shift + 1))
        for (i in 1..shift) {
            val b = this[index + i].toInt()
            if ((b and 0xc0) != 0x80) {
                if (codePointsSeen++ == codePointCount) {
                    return result
                }

                return -1 // Expected 0b10xxxxxx.
            }
            // For C3 A9: (0x03 shl 6) or 0x29 = 0xE9.
            codePoint = (codePoint shl 6) or (b and 0x3f)
        }

        // Assert that the decoded code point encodes `shift` bytes.
        if (codePoint < min) {
            if (codePointsSeen++ == codePointCount) {
                return result
            }

            return -1 // Value is non-canonical.
        }

        if (codePoint in 0xd800..0xdfff) {
            if (codePointsSeen++ == codePointCount) {
                return result
            }

            return -1 // Value is UTF-16 surrogate.
        }

        if (codePoint > 0x10ffff) {
            if (codePointsSeen++ == codePointCount) {
                return result
            }

            return -1 // Value is outside of the Unicode range.
        }

        // This code point was fully validated. Count it as a single UTF-16 character
        // (if the code point uses 1 UTF-16 code unit) or a surrogate pair (if it uses 2).
        if (codePointsSeen++ == codePointCount) {
            return result
        }

        // Line feed and carriage return pass; other C0 and C1 controls and U+FFFD reject the
        // input.
        if (codePoint != 10 && codePoint != 13 && (codePoint in 0..0x1F || codePoint in 0x7F..0x9F) ||
            codePoint == 0xFFFD
        ) {
            return -1
        }

        // Code points above 0xFFFF take a surrogate pair, so they count as two chars.
        if (codePoint < 0x10000) {
            result++
        } else {
            result += 2
        }

        index += 1 + shift
    }

    return result

}

/** Returns the value of this digit when interpreted as a hexadecimal digit.  */
private fun Char.parseHexDigit() = when (this) {
    in '0'..'9' -> this - '0'
    in 'a'..'f' -> this - 'a' + 10
    in 'A'..'F' -> this - 'A' + 10
    else -> throw IllegalArgumentException("Unexpected hex digit: $this")
}
