/*
 * Upgrades from 37 to 38 by emptying Package, adding codFee and packageCodReject, and dropping
 * PickupCancellationReason, all in one transaction.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

internal class PackageCodFeeMigration : Migration(37, 38) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL("DELETE FROM Package")
            // Rows inserted later without a fee get 0; packageCodReject below is nullable text.
            execSQL("ALTER TABLE Package ADD COLUMN codFee REAL NOT NULL DEFAULT 0")
            execSQL("ALTER TABLE Package ADD COLUMN packageCodReject TEXT")
            execSQL("DROP TABLE PickupCancellationReason")
        }
    }
}
