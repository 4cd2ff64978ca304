/*
 * Ties a list of number prefixes to one icon and a type string.
 */
package app.content

data class CellularProviderPrefix(
    val icon: String,
    val prefix: List<String>,
    val type: String
)
