/*
 * Empties the Route table for 7 to 8 without changing its schema.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class RouteClearMigration : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM Route")
    }
}
