/*
 * Callback that receives a new time value as a Float.
 */
package app.timing

interface TimeListener {
    fun onTimeChanged(time: Float)
}
