/*
 * Helpers that let a fragment hide or show the soft keyboard, check that it is still attached with
 * a live view, show snackbars over its view and close its screen. The snackbar helpers hand isSafe
 * to the app-wide snackbar functions as a check. The ones taking no parent use the fragment's root
 * view and return null when that view is missing or is not a ViewGroup.
 */
package com.quavivik.services.consumer.view.common.extensions

import android.app.Activity
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import app.util.showErrorSnackbar
import app.util.showIconCloseSnackbar as showIconCloseSnackbarWithDefaults
import app.util.showSuccessSnackbar as showSuccessSnackbarWithDefaults
import app.util.showSuccessV2Snackbar as showSuccessV2SnackbarWithDefaults

fun Fragment.hideKeyboard() {
    // requireContext throws when the fragment is not attached, unlike showKeyboard, which does
    // nothing in that case.
    val imm = requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * True only while the fragment is added, not being removed or detached, has an activity and still
 * has its view.
 */
fun Fragment.isSafe(): Boolean {
    return !this.isRemoving && activity != null && !this.isDetached && this.isAdded && view != null
}

fun Fragment.toggleKeyboard(editText: EditText) {
    if (editText.isEnabled) {
        editText.requestFocus()
        val imm = requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput hides the keyboard when it is shown and shows it otherwise, so a second
        // call undoes the first.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }
}

fun Fragment.showKeyboard(editText: EditText) {
    // A detached fragment has no context, so nothing happens rather than an exception.
    context?.let { safeContext ->
        if (editText.isEnabled) {
            editText.requestFocus()
            val imm =
                safeContext.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

fun Fragment.showSimpleSnackbar(
    viewGroup: ViewGroup,
    message: String?,
    callback: (() -> Unit)? = null,
): Snackbar {
    return requireContext().showErrorSnackbar(viewGroup, message, callback, this::isSafe)
}

fun Fragment.showSimpleSnackbar(message: String?, callback: (() -> Unit)? = null): Snackbar? {
    // The inner return leaves the function with the snackbar; when the view is null or is not a
    // ViewGroup, let is skipped and null is returned.
    return (view as? ViewGroup)?.let { parentView ->
        return requireContext().showErrorSnackbar(parentView, message, callback, this::isSafe)
    }
}

fun Fragment.showSuccessSnackbar(message: String, callback: (() -> Unit)? = null): Snackbar? {
    return (view as? ViewGroup)?.let { parentView ->
        return requireContext().showSuccessSnackbarWithDefaults(parentView, message, callback, this::isSafe)
    }
}

fun Fragment.showSuccessSnackbarV2(message: String, callback: (() -> Unit)? = null): Snackbar? {
    return (view as? ViewGroup)?.let { parentView ->
        return requireContext().showSuccessV2SnackbarWithDefaults(parentView, message, callback, this::isSafe)
    }
}

fun Fragment.showSnackbarInView(message: String, duration: Int): Snackbar? {
    return (view as? ViewGroup)?.let { parentView ->
        return requireContext().showIconCloseSnackbarWithDefaults(
            message = message,
            viewGroup = parentView,
            duration = duration,
        )
    }
}

fun Fragment.showSnackbarInParent(message: String, duration: Int, parentView: ViewGroup): Snackbar {
    return requireContext().showIconCloseSnackbarWithDefaults(
        message = message,
        viewGroup = parentView,
        duration = duration,
    )
}

/**
 * Shows [message] over [viewGroup]; tapping the snackbar runs [action] while the fragment is still
 * attached, then closes it.
 */
fun Fragment.showActionSnackbar(viewGroup: ViewGroup, message: String?, action: () -> Unit): Snackbar =
    showSimpleSnackbar(viewGroup, message).also { snackbar ->
        snackbar.view.setOnClickListener {
            // The action is skipped once the fragment is gone, but the snackbar still closes.
            if (isSafe()) action()
            snackbar.dismiss()
        }
    }

/**
 * Closes this screen: goes back in the navigation graph, or finishes the activity when there is
 * nothing to go back to.
 */
fun Fragment.finishFragment() {
    // popBackStack returns false when nothing was popped, and only then does the host activity
    // finish; findNavController throws when the fragment is not inside a navigation host.
    if (!NavHostFragment.findNavController(this).popBackStack()) activity?.finish()
}
