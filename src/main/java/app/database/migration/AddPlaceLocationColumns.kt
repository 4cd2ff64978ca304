/*
 * Moves the schema from version 50 to 51 by adding four NOT NULL text columns to Place in one
 * transaction.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddPlaceLocationColumns : Migration(50, 51) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // If any of the four statements throws, endTransaction runs without
            // setTransactionSuccessful and none of the columns is kept.
            database.execSQL(" ALTER TABLE Place ADD COLUMN countryCode TEXT NOT NULL DEFAULT ''")
            database.execSQL(" ALTER TABLE Place ADD COLUMN country TEXT NOT NULL DEFAULT ''")
            database.execSQL(" ALTER TABLE Place ADD COLUMN villageName TEXT NOT NULL DEFAULT ''")
            database.execSQL(" ALTER TABLE Place ADD COLUMN types TEXT NOT NULL DEFAULT ''")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
