/*
 * For 41 to 42, deletes each Place row whose id is an empty string and keeps all other rows.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

internal class PlaceDeleteEmptyIdMigration : Migration(41, 42) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL("DELETE FROM Place WHERE id = ''")
        }
    }
}
