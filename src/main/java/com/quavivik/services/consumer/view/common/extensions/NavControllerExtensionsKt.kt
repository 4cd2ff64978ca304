package com.quavivik.services.consumer.view.common.extensions

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.b_2
import androidx.navigation.l_2
import c1.q_2

fun NavController.navigateActivity(context: Context?, navDirections: l_2, flags: Int = 0, action: String? = null) {
    this.resolveActivityDestination(navDirections) { destination ->
        destination.N()?.let { intent ->
            intent.action = action
            // The direction's arguments become intent extras; a null action clears any action on
            // the intent.
            intent.putExtras(navDirections.arguments)
            // Nothing starts when context is null.
            context?.startActivity(intent.addFlags(flags))
        }
    }
}

fun NavController.navigateActivityNewTask(context: Context?, navDirections: l_2) {
    this.navigateActivity(context, navDirections, Intent.FLAG_ACTIVITY_CLEAR_TOP)
}

fun NavController.navigateActivityWithParent(context: Context?, navDirections: l_2, flags: Int = 0, action: String? = null) {
    this.resolveActivityDestination(navDirections) { destination ->
        destination.N()?.let { intent ->
            intent.putExtras(navDirections.arguments)
            intent.action = action
            context?.let {
                q_2.i(it)
                    ?.d(intent.addFlags(flags))
                    ?.u()
            }
        }
    }
}

/**
 * Finds the destination of the direction's action in the graph and hands it to
 * [startActivityCallback]; throws when it is missing or not an activity destination.
 */
fun NavController.resolveActivityDestination(navDirections: l_2, startActivityCallback: (b_2.a_2) -> Unit) {
    val destinationId = this.j().i(navDirections.a())?.b()
    val destination = destinationId?.let {
        this.j().L(it) ?: throw IllegalArgumentException("No destination for $it was found in ${this.j()}")
    }
    // A missing action or destination id leaves destination null, which also lands in the "not an
    // activity" exception.
    if (destination is b_2.a_2) {
        startActivityCallback.invoke(destination)
    } else {
        throw IllegalArgumentException("The destination of the direction is not an activity ")
    }
}
