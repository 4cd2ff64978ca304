/*
 * Adds a View extension that returns the NavController Navigation finds for that view.
 */
@file:JvmName("x_2")

package androidx.navigation

import android.view.View

fun View.a(): NavController {
    return Navigation.findNavController(this)
}
