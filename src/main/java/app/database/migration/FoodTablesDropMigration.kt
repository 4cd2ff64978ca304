/*
 * Drops FoodCategory and FoodStore in one transaction when moving from version 40 to 41.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

internal class FoodTablesDropMigration : Migration(40, 41) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            // IF EXISTS keeps each drop from failing when the table is already gone.
            execSQL("DROP TABLE IF EXISTS FoodCategory")
            execSQL("DROP TABLE IF EXISTS FoodStore")
        }
    }
}
