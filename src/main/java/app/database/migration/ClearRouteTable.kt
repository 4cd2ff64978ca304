/*
 * Moves the schema from version 4 to 5 without changing any table, only deleting every Route row
 * inside a transaction.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class ClearRouteTable : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.delete("Route", null, null)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
