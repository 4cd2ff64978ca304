/*
 * Holds the Activity it was built with, exposed read-only.
 */
package app.di2

import android.app.Activity

class ActivityModule(val activity: Activity)
