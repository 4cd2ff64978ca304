/*
 * A value type whose hand-written equality and hash both use all three strings, while toString
 * shows only the name.
 */
package app.pickup4

class Category(val id : String, val categoryName : String, val categoryRemarks : String)  {

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Category) return false

        if (id != other.id) return false
        if (categoryName != other.categoryName) return false
        if (categoryRemarks != other.categoryRemarks) return false

        return true
    }

    /**
     * Folds the same three fields as equals with multiplier 31, so equal categories always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + categoryRemarks.hashCode()
        return result
    }

    /**
     * Returns only the name, so categories that differ only by id print the same.
     */
    override fun toString(): String {
        return categoryName
    }

}
