package com.quavivik.services.consumer.view.common.extensions

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows [message] in a short toast. requireContext throws if the fragment is detached.
 */
fun Fragment.showToast(message: String?) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
