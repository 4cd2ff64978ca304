/*
 * Upgrades from 3 to 4 by creating KeywordSearchHistory and adding three Shipment columns, all in
 * one transaction so that a failure rolls back every statement.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

class KeywordSearchHistoryMigration : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL("CREATE TABLE IF NOT EXISTS KeywordSearchHistory (\n" +
                    "                     id INTEGER NOT NULL,\n" +
                    "                     keyword TEXT NOT NULL,\n" +
                    "                     PRIMARY KEY(id)\n" +
                    "                    )")

            // Existing shipments get an empty string here and a fee of 0 below.
            execSQL("ALTER TABLE Shipment ADD COLUMN commerceItems TEXT DEFAULT \"\" NOT NULL")
            execSQL("ALTER TABLE Shipment ADD COLUMN deliveryFee REAL DEFAULT 0 NOT NULL")
            // recipient has no default and no NOT NULL, so old rows hold NULL.
            execSQL("ALTER TABLE Shipment ADD COLUMN recipient TEXT")
        }
    }
}
