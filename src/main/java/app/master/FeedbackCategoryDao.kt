package app.master

import app.base.BaseDao
import app.pickup4.Category
import c10.w_2

interface FeedbackCategoryDao : BaseDao<Category> {
    /**
     * The list type is nullable, so observers must handle null as well as an empty list.
     */
    fun observeAll(): w_2<List<Category>?>

    fun deleteAll()
}
