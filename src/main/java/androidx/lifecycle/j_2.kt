package androidx.lifecycle

/**
 * Holds no state; both accessors ignore their instance argument.
 */
class j_2 {
    companion object {
        // Both accessors are stubs that always throw.
        @JvmStatic
        fun a(instance: j_2): LifecycleEventObserver {
            throw NullPointerException()
        }

        @JvmStatic
        fun b(instance: j_2): Lifecycle.State {
            throw NullPointerException()
        }
    }
}
