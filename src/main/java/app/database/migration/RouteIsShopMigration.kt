/*
 * For 16 to 17, adds isShop to Route as a NOT NULL integer; existing routes are kept and get 0.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

class RouteIsShopMigration : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL("ALTER TABLE Route ADD COLUMN isShop INTEGER DEFAULT 0 NOT NULL")
        }
    }
}
