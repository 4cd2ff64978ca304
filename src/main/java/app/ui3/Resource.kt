package app.ui3

/**
 * A wrapper resource used to wrap some objects into a class, with various statuses.
 * To keep track of the state of some objects.
 *
 * @param S the generic class for the [status] wrapper, which can be any type, used for
 * distinguishing between each other.
 * @property status the status of the wrapped object.
 * @param T the type of the wrapped object.
 * @property data the wrapped object, if any.
 * @property error the error, if any.
 */
open class Resource<T, S>(open val status: S) {
    /**
     * A status-only instance leaves data null. Neither constructor sets error, so callers assign
     * it.
     */
    constructor(status: S, item: T) : this(status) {
        this.data = item
    }

    var data: T? = null
    var error: Throwable? = null
}
