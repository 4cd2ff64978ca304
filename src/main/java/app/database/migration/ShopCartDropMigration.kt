/*
 * Drops the ShopCart table for 43 to 44; IF EXISTS prevents an error if the table is already gone.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

class ShopCartDropMigration : Migration(43, 44) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL("DROP TABLE IF EXISTS ShopCart")
        }
    }
}
