/*
 * Moves the schema from version 26 to 27 by adding insertTimeInMillis to ShopCart inside a
 * transaction.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddShopCartInsertTimeColumn : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // The column is TEXT, so its default is the quoted string '0' rather than a number.
            database.execSQL("ALTER TABLE ShopCart ADD COLUMN insertTimeInMillis TEXT NOT NULL DEFAULT '0'")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
