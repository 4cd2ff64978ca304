/*
 * For 14 to 15, empties Package and then adds estimatedDepartureDate with an empty-string default.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

class PackageEstimatedDepartureMigration : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            // Clearing first means no old row carries the empty default.
            execSQL("DELETE FROM Package")
            execSQL("ALTER TABLE Package ADD COLUMN estimatedDepartureDate TEXT DEFAULT \"\" NOT NULL")
        }
    }
}
