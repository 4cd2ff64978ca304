/*
 * For 36 to 37, empties PickupCancellationReason, then adds isDropOff as a NOT NULL integer with a
 * default of 0, both in one transaction.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

class PickupCancellationReasonMigration : Migration(36, 37) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL("DELETE FROM PickupCancellationReason")
            execSQL("ALTER TABLE PickupCancellationReason ADD COLUMN isDropOff INTEGER NOT NULL DEFAULT 0")
        }
    }
}
