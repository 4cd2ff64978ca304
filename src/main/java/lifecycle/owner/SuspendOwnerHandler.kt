package lifecycle.owner

/**
 * Suspending call paired with a release call, both keyed by an owner object.
 */
public interface SuspendOwnerHandler {
    public suspend fun handleSuspend(owner: Any?)

    /**
     * Not suspending, so it can be called outside a coroutine; null is an accepted owner.
     */
    public fun release(owner: Any?)
}
