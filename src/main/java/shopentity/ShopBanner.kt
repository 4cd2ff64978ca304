package shopentity

/**
 * A banner on the shop home: its image and the link it opens. Every field may be missing.
 */
data class ShopBanner(
    val id: Long?,
    val title: String?,
    val imageUrl: String?,
    val url: String?
)
