/*
 * For 11 to 12, deletes all Route rows and then adds a nullable gmapAlias text column, in one
 * transaction.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

class RouteGmapAliasMigration : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            delete("Route", null, null)
            execSQL("ALTER TABLE Route ADD COLUMN gmapAlias TEXT")
        }
    }
}
