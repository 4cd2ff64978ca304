/*
 * Empties Package and adds a nullable availableClaim text column during the 34 to 35 upgrade.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

internal class PackageAvailableClaimMigration : Migration(34, 35) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            // A null where clause and null arguments delete every row.
            delete("Package", null, null)
            database.execSQL("ALTER TABLE Package ADD COLUMN availableClaim TEXT DEFAULT NULL")
        }
    }
}
