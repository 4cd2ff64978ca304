package message

/**
 * The largest width and height, in pixels, of one thumbnail the server makes for an uploaded
 * image file.
 */
data class ThumbnailSize(
    val maxWidth: Int,
    val maxHeight: Int
)
