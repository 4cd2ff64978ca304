/*
 * Adds five address and contact text columns to FoodStore when upgrading from version 1 to 2.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class FoodStoreAddressMigration : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite accepts ADD COLUMN with NOT NULL only if a non-null default is given, so each
        // column defaults to an empty string and existing stores take that value.
        database.execSQL("ALTER TABLE FoodStore ADD COLUMN city TEXT DEFAULT \"\" NOT NULL")
        database.execSQL("ALTER TABLE FoodStore ADD COLUMN region TEXT DEFAULT \"\" NOT NULL")
        database.execSQL("ALTER TABLE FoodStore ADD COLUMN street TEXT DEFAULT \"\" NOT NULL")
        database.execSQL("ALTER TABLE FoodStore ADD COLUMN postcode TEXT DEFAULT \"\" NOT NULL")
        database.execSQL("ALTER TABLE FoodStore ADD COLUMN telephone TEXT DEFAULT \"\" NOT NULL")
    }
}
