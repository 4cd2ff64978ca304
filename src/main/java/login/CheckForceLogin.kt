/*
 * Holds whether the user must be forced to log in.
 */
package login

data class CheckForceLogin(val isForceLogin: Boolean)
