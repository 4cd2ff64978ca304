package app.ui4

import android.view.LayoutInflater
import android.view.ViewGroup
import c3.a_2

interface ViewBindingProvider<B : a_2> {

    /**
     * container may be omitted and then defaults to null.
     */
    fun getViewBinding(inflater: LayoutInflater, container: ViewGroup? = null): B
}
