package com.quavivik.services.consumer.view.pickup.improvement.summary

import app.dialog.AlertDialogFragment2

/**
 * Stateless, so one shared instance can close any dialog it is given.
 */
private object DismissAlertDialog : (AlertDialogFragment2) -> Unit {

    override fun invoke(fragment: AlertDialogFragment2) {
        fragment.dismiss()
    }
}
