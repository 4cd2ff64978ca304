/*
 * For 22 to 23, adds a nullable agentName text column to Shipment; existing rows read NULL.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

internal class ShipmentAgentNameMigration : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL("ALTER TABLE Shipment ADD COLUMN agentName TEXT DEFAULT NULL")
        }
    }
}
