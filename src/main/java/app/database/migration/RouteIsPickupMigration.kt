/*
 * For 10 to 11, drops SupportedRoute, empties Route and adds isPickup with a default of 0, all in
 * one transaction.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

internal class RouteIsPickupMigration : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL("DROP TABLE SupportedRoute")
            delete("Route", null, null)
            execSQL("ALTER TABLE Route ADD COLUMN isPickup INTEGER DEFAULT 0 NOT NULL")
        }
    }
}
