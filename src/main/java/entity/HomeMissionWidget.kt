package entity

/**
 * The floating widget on the home page: its image and the link a tap opens. Inactive widgets are
 * not shown, and the board-of-sender mission may take the slot instead.
 */
data class HomeMissionWidget(
    val isActive: Boolean,
    val imageUrl: String,
    val link: String
)
