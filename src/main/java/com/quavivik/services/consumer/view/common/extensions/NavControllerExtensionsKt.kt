/*
 * Starts activities named by navigation directions without going through NavController.navigate.
 * resolveActivityDestination looks up the action's target in the graph and requires it to be an
 * activity destination. Each caller then copies that destination's intent and adds the direction's
 * arguments, an optional intent action and flags before starting it.
 */
package com.quavivik.services.consumer.view.common.extensions

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDirections
import androidx.core.app.TaskStackBuilder

/**
 * The intent is copied so the destination's own intent is left unchanged; a destination with no
 * intent, or a null context, starts nothing.
 */
fun NavController.navigateActivity(context: Context?, navDirections: NavDirections, flags: Int = 0, action: String? = null) {
    this.resolveActivityDestination(navDirections) { destination ->
        destination.intent?.let { Intent(it) }?.let { intent ->
            intent.action = action
            intent.putExtras(navDirections.arguments)
            context?.startActivity(intent.addFlags(flags))
        }
    }
}

fun NavController.navigateActivityNewTask(context: Context?, navDirections: NavDirections) {
    this.navigateActivity(context, navDirections, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
}

fun NavController.navigateActivityWithParent(context: Context?, navDirections: NavDirections, flags: Int = 0, action: String? = null) {
    this.resolveActivityDestination(navDirections) { destination ->
        destination.intent?.let { Intent(it) }?.let { intent ->
            intent.putExtras(navDirections.arguments)
            intent.action = action
            context?.let {
                // TaskStackBuilder puts the parent activities declared for the target under it, so
                // back leads to that parent rather than to the caller.
                TaskStackBuilder.create(it)
                    ?.addNextIntentWithParentStack(intent.addFlags(flags))
                    ?.startActivities()
            }
        }
    }
}

/**
 * Finds the destination of the direction's action in the graph and hands it to
 * [startActivityCallback]; throws when it is missing or not an activity destination.
 */
fun NavController.resolveActivityDestination(navDirections: NavDirections, startActivityCallback: (ActivityNavigator.Destination) -> Unit) {
    // An action id missing from the graph gives a null id, so destination is null and the
    // not-an-activity exception below is thrown.
    val destinationId = this.graph.getAction(navDirections.actionId)?.destinationId
    val destination = destinationId?.let {
        this.graph.findNode(it) ?: throw IllegalArgumentException("No destination for $it was found in ${this.graph}")
    }
    if (destination is ActivityNavigator.Destination) {
        startActivityCallback.invoke(destination)
    } else {
        throw IllegalArgumentException("The destination of the direction is not an activity ")
    }
}
