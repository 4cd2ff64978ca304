/*
 * For 23 to 24, adds two Package columns in one transaction: isRedeemAble, NOT NULL with a default
 * of 0, and redeemData, nullable text.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

internal class PackageRedeemMigration : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL("ALTER TABLE Package ADD COLUMN isRedeemAble INTEGER NOT NULL DEFAULT 0")
            execSQL("ALTER TABLE Package ADD COLUMN redeemData TEXT DEFAULT NULL")
        }
    }
}
