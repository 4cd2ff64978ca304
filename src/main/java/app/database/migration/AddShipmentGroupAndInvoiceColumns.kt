/*
 * Moves the schema from version 30 to 31 by adding nullable groupId and invoice text columns to
 * Shipment. The transaction commits both columns together or rolls both back together.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddShipmentGroupAndInvoiceColumns : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("ALTER TABLE Shipment ADD COLUMN groupId TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE Shipment ADD COLUMN invoice TEXT DEFAULT NULL")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
