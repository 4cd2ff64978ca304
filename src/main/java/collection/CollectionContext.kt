/*
 * Common shape for collection event contexts, exposing only a name.
 */
package collection

interface CollectionContext {
    val name: String
}
