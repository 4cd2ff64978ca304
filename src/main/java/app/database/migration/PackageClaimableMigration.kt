/*
 * Adds isClaimAble to Package for the 17 to 18 upgrade; existing rows get 0 because the column is
 * NOT NULL with that default.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

class PackageClaimableMigration : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL("ALTER TABLE Package ADD COLUMN isClaimAble INTEGER not null DEFAULT 0")
        }
    }
}
