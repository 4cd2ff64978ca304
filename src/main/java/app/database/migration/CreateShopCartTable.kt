/*
 * Moves the schema from version 25 to 26 by creating the ShopCart table inside a transaction.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateShopCartTable : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // merchantId is the primary key, so the table holds at most one row per merchant, and
            // every column is NOT NULL.
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS ShopCart (
                    merchantId TEXT NOT NULL,
                    merchantName TEXT NOT NULL,
                    city TEXT NOT NULL,
                    deliveryFee REAL NOT NULL,
                    products TEXT NOT NULL,
                    PRIMARY KEY(merchantId)
                    )"""
            )
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
