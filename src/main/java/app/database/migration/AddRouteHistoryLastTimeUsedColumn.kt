/*
 * Moves the schema from version 29 to 30 by adding lastTimeUsed to RouteHistory, and rows already
 * there get 0. SQLite accepts this NOT NULL column only because it has that default.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddRouteHistoryLastTimeUsedColumn : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL(
                """ALTER TABLE RouteHistory
ADD COLUMN lastTimeUsed INTEGER
NOT NULL DEFAULT 0"""
            )
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
