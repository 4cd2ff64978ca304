/*
 * Creates the PackageDataSearchHistory table during the 35 to 36 upgrade.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

internal class PackageDataSearchHistoryMigration : Migration(35, 36) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            // searchKeyword is the primary key, so each keyword is stored at most once; time is
            // kept as an INTEGER.
            val createSQL = "CREATE TABLE IF NOT EXISTS PackageDataSearchHistory (\n" +
                    "                    searchKeyword TEXT NOT NULL,\n" +
                    "                    time INTEGER NOT NULL,\n" +
                    "                    PRIMARY KEY(searchKeyword)\n" +
                    "                )"
            // IF NOT EXISTS leaves an existing table untouched, so this statement does not fail if
            // the table is already there.
            execSQL(createSQL)
        }
    }
}
