package walkthrough

/**
 * The step callbacks of a walk-through are the actions of its message.
 */
typealias WalkThroughCallback = OnActionListener
