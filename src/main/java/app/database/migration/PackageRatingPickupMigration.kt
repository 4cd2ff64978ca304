/*
 * For 48 to 49, adds ratingPickupShipment to Package as nullable text, so existing rows hold NULL;
 * SQLite ignores the leading space.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

class PackageRatingPickupMigration : Migration(48, 49) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL(" ALTER TABLE Package ADD COLUMN ratingPickupShipment TEXT DEFAULT NULL")
        }
    }
}
