/*
 * Declares an abstract base type that is itself a coroutine scope.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope as Scope

abstract class k_2: Scope
