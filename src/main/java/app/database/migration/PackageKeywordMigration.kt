/*
 * For 8 to 9, empties Package and adds a NOT NULL keyword column that defaults to an empty string,
 * both in one transaction.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

class PackageKeywordMigration : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            // Clear table
            execSQL("DELETE FROM Package")
            execSQL("ALTER TABLE Package ADD COLUMN keyword TEXT DEFAULT \"\" NOT NULL")
        }
    }
}
