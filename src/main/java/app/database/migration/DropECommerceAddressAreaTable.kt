/*
 * Moves the schema from version 52 to 53 by dropping ECommerceAddressArea. IF EXISTS lets the step
 * succeed even when the table is already gone.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DropECommerceAddressAreaTable : Migration(52, 53) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("DROP TABLE IF EXISTS ECommerceAddressArea")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
