package app.account.progress

/**
 * Represents the personal data completion progress for an account profile.
 *
 * @param percentage The completion percentage.
 * @param currentValue The current progress value.
 * @param totalValue The total progress value.
 * @param isGamificationActive Whether gamification is active for this profile.
 * @param pointGamification The gamification points.
 * @param allowGetPoint True if the user is eligible to get points.
 */
data class PersonalDataProgress(
    val percentage: Double,
    val currentValue: Int,
    val totalValue: Int,
    val isGamificationActive: Boolean,
    val pointGamification: Double,
    val allowGetPoint: Boolean
)
