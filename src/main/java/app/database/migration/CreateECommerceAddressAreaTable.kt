/*
 * Moves the schema from version 2 to 3 by creating ECommerceAddressArea and emptying
 * SupportedRoute. Both steps run in one transaction, so a failure leaves neither change.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateECommerceAddressAreaTable : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ECommerceAddressArea " +
                    "(id INTEGER NOT NULL, " +
                    "province TEXT NOT NULL, " +
                    "region TEXT NOT NULL, " +
                    "district TEXT NOT NULL, " +
                    "postalCode TEXT NOT NULL, " +
                    "PRIMARY KEY(id))"
            )
            // A null where clause and null arguments remove all SupportedRoute rows, but the table
            // itself stays.
            database.delete("SupportedRoute", null, null)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
