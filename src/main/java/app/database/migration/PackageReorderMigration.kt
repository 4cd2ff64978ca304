/*
 * For 47 to 48, adds isAllowReorder to Package as a NOT NULL integer, so every existing row gets
 * 0.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

internal class PackageReorderMigration : Migration(47, 48) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL(" ALTER TABLE Package ADD COLUMN isAllowReorder INTEGER NOT NULL DEFAULT 0")
        }
    }
}
