package calendar

import android.view.View

/**
 * Creates a container for a view and binds the container with data used by the view at every
 * bindable index.
 * */
interface ViewContainerBinder<Data, out Container : BoundView> {

    /**
     * Provides a [Container] for every bindable indexes.
     * */
    fun createContainer(view: View): Container

    /**
     * Provides data to bind to each container at every bindable index.
     * */
    fun bindData(container: @UnsafeVariance Container, data: Data)
}
