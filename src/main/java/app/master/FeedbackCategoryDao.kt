/*
 * Database access for stored feedback categories: read them all as one Single, or clear them.
 */
package app.master

import app.base.BaseDao
import app.pickup4.Category
import io.reactivex.Single

interface FeedbackCategoryDao : BaseDao<Category> {
    fun observeAll(): Single<List<Category>?>

    fun deleteAll()
}
