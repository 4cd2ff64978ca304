/*
 * Moves the schema from version 51 to 52 by dropping ShopMerchant and ShopCartQuantity in one
 * transaction. IF EXISTS keeps either drop from failing when its table is missing.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DropShopTables : Migration(51, 52) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("DROP TABLE IF EXISTS ShopMerchant")
            database.execSQL("DROP TABLE IF EXISTS ShopCartQuantity")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
