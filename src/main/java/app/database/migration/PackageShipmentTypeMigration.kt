/*
 * For 20 to 21, adds a nullable shipmentType integer to Package; rows already stored read NULL.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

class PackageShipmentTypeMigration : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL("ALTER TABLE Package ADD COLUMN shipmentType INTEGER")
        }
    }
}
