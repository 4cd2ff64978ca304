package androidx.lifecycle

import scope.Scope

/**
 * Adds no members; concrete subclasses must implement Scope's abstract members.
 */
abstract class k_2: Scope
