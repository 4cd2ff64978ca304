/*
 * Moves the schema from version 24 to 25 by creating the RouteHistory table inside a transaction.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateRouteHistoryTable : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // IF NOT EXISTS skips creation when RouteHistory is already present. Because id is the
            // primary key, each id has one row. gmapAlias is the only column left nullable.
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS RouteHistory (
                    id INTEGER NOT NULL,
                    code TEXT NOT NULL,
                    city TEXT NOT NULL,
                    tariffApiElement TEXT NOT NULL,
                    isCity INTEGER NOT NULL,
                    routeType INTEGER NOT NULL,
                    isPickup INTEGER NOT NULL,
                    isShop INTEGER NOT NULL,
                    gmapAlias TEXT,
                    PRIMARY KEY(id)
                    )"""
            )
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
