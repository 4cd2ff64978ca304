/*
 * Moves the schema from version 6 to 7 by creating FeedbackCategory, emptying Package and adding
 * an updateAt column to it.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import network.DateConverter
import java.util.Date

class FeedbackCategoryMigration : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets this step pass when the table already exists; id is a text primary
        // key.
        database.execSQL("CREATE TABLE IF NOT EXISTS FeedbackCategory (\n" +
                "                    id TEXT NOT NULL,\n" +
                "                    categoryName TEXT NOT NULL,\n" +
                "                    categoryRemarks TEXT NOT NULL,\n" +
                "                    PRIMARY KEY(id)\n" +
                "                    )")

        // Clear table
        database.execSQL("DELETE FROM Package")

        // The default is the date formatted once, when the migration runs, so it is fixed text in
        // the schema rather than a timestamp taken at each insert.
        database.execSQL("ALTER TABLE Package ADD COLUMN updateAt TEXT DEFAULT \"${DateConverter().formatDate(
            Date()
        )}\" NOT NULL")
    }
}
