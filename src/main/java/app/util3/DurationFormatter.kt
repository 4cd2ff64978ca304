/*
 * Formats a countdown given in seconds as zero-padded hours, minutes and seconds.
 */
package app.util3

object DurationFormatter {

	fun formatRemainingTime(remainingSecond: Long): String {
		// Negative input clamps to zero and gives 00 : 00 : 00. For example, 3725 gives 01 : 02 :
		// 05. Hours never wrap at 24.
		val remaining = if (remainingSecond > 0) remainingSecond else 0L
		val hours = remaining / 3600
		val minute = (remaining / 60) % 60
		val second = remaining % 60
		val displayHour = if (hours < 10) "0$hours" else "$hours"
		val displayMinute = if (minute < 10) "0$minute" else "$minute"
		val displaySecond = if (second < 10) "0$second" else "$second"
		return "$displayHour : $displayMinute : $displaySecond"
	}

}
