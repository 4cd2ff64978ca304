package walkthrough

/**
 * A step of a walk-through sequence is built by the same builder as a single walk-through.
 */
typealias WalkThroughStep = WalkThroughBuilder
