/*
 * For 46 to 47, adds referencePackageIds to Package as NOT NULL text, so existing rows get the
 * empty-string default.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

internal class PackageReferenceIdsMigration : Migration(46, 47) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL(" ALTER TABLE Package ADD COLUMN referencePackageIds TEXT DEFAULT \"\" NOT NULL")
        }
    }
}
