/*
 * For 42 to 43, creates ShowedSnackbarShipmentId and adds arrivalEstimatedDateRange to Package, in
 * one transaction.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

internal class ShowedSnackbarShipmentMigration : Migration(42, 43) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            // ShipmentId is the only column and the primary key, so each id is stored once.
            val sqlShowedSnackbar = "CREATE TABLE IF NOT EXISTS ShowedSnackbarShipmentId (\n" +
                    "ShipmentId TEXT NOT NULL PRIMARY KEY\n" +
                    ")"
            execSQL(sqlShowedSnackbar)

            // The column allows NULL, but existing rows get an empty string.
            execSQL("ALTER TABLE Package ADD COLUMN arrivalEstimatedDateRange TEXT DEFAULT '' ")
        }
    }
}
