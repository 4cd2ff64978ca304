/*
 * For 45 to 46, adds referencePackageId to Package; it allows NULL, but existing rows get an empty
 * string.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

class PackageReferenceIdMigration : Migration(45, 46) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL("ALTER TABLE Package ADD COLUMN referencePackageId TEXT DEFAULT ''")
        }
    }
}
