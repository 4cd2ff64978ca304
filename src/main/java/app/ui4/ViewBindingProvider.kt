/*
 * Implementers inflate a binding of type B, with an optional container, and keep it in binding.
 */
package app.ui4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

interface ViewBindingProvider<B : ViewBinding> {

    var binding: B

    fun inflateBinding(inflater: LayoutInflater, container: ViewGroup? = null): B
}
