/*
 * Lazily fetches a ViewModel of the given class from a ViewModelProvider built from the produced
 * store and factory, and caches it so later reads skip both producers; isInitialized reports
 * whether that cache is set.
 */
package androidx.lifecycle

import kotlin.Lazy
import kotlin.reflect.KClass

class c0_2<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {

   private var c: VM? = null

    override val value: VM
        get() = c ?: run {
            val factory = factoryProducer()
            val store = storeProducer()
            val vm = ViewModelProvider(
                store,
                factory
            )[viewModelClass.java]
            c = vm
            vm
        }

    override fun isInitialized() = c != null

}
