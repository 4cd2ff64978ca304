/*
 * Creates the ShipmentCategory table during the 44 to 45 upgrade and leaves all other tables
 * alone.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

class ShipmentCategoryMigration : Migration(44, 45) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            // In SQLite, an INTEGER PRIMARY KEY column such as id is an alias for the rowid;
            // lastUpdated is stored as an integer, and every column is NOT NULL.
            execSQL("CREATE TABLE IF NOT EXISTS ShipmentCategory (\n" +
                    "id INTEGER NOT NULL PRIMARY KEY,\n" +
                    "shipmentCategoryName TEXT NOT NULL,\n" +
                    "commodityName TEXT NOT NULL,\n" +
                    "otherCommodity TEXT NOT NULL,\n" +
                    "lastUpdated INTEGER NOT NULL\n" +
                    ")")
        }
    }
}
