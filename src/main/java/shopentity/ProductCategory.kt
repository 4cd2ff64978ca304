package shopentity

/**
 * A shop product category with its sub-categories. The level names give the category's place in
 * the category tree, from the top level down.
 */
data class ProductCategory(
    val id: Long,
    val name: String,
    val imageUrl: String?,
    val children: List<ProductCategory>?,
    val level1Name: String?,
    val level2Name: String?,
    val level3Name: String?
)
