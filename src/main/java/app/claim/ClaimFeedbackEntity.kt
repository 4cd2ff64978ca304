/*
 * Holds one piece of claim feedback: an emotion, the chosen reasons and a free-text note.
 */
package app.claim

data class ClaimFeedbackEntity (
  val feedbackEmotion: String,
  val feedbackReasons: List<String>,
  val note: String
)
