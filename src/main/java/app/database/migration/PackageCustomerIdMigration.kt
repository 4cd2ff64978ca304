/*
 * For 19 to 20, adds customerId and estimatedArrivalDate to Package without clearing it.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

internal class PackageCustomerIdMigration : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            // Both columns are NOT NULL, so existing rows take the defaults, 0 and an empty
            // string.
            execSQL("ALTER TABLE Package ADD COLUMN customerId INTEGER not null DEFAULT 0")
            execSQL("ALTER TABLE Package ADD COLUMN estimatedArrivalDate TEXT DEFAULT \"\" NOT NULL")
        }
    }
}
