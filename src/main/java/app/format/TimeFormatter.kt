/*
 * Turns a count of seconds into zero-padded clock text; zero and negative inputs give all zeros.
 */
package app.format

object TimeFormatter {

  /**
   * Minutes are not capped at 59, so 3725 seconds gives "62:05".
   */
  fun formatMinutesSeconds(timeSeconds: Long): String {
    val time = if (timeSeconds <= 0) 0 else timeSeconds
    val minute = time / 60
    val seconds = time % 60
    val minuteText = if (minute < 10) "0$minute" else "$minute"
    val secondsText = if (seconds < 10) "0$seconds" else "$seconds"

    return "$minuteText:$secondsText"
  }

  /**
   * 3725 seconds gives "01 : 02 : 05", with spaces around each colon.
   */
  fun formatHoursMinutesSeconds(timeSeconds: Long): String {
    val time = if (timeSeconds <= 0) 0 else timeSeconds
    val hours = time / 3600
    val minutes = time / 60 % 60
    val seconds = time % 60
    val hoursText = if (hours < 10) "0$hours" else "$hours"
    val minutesText = if (minutes < 10) "0$minutes" else "$minutes"
    val secondsText = if (seconds < 10) "0$seconds" else "$seconds"

    return "$hoursText : $minutesText : $secondsText"
  }
}
