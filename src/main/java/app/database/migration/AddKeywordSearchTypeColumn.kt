/*
 * Moves the schema from version 27 to 28 by adding keywordType to KeywordSearchHistory, and
 * existing rows get 0. If the statement throws, setTransactionSuccessful is never reached and the
 * change rolls back.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddKeywordSearchTypeColumn : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL(
                """ALTER TABLE KeywordSearchHistory
ADD COLUMN keywordType INTEGER
NOT NULL DEFAULT 0"""
            )
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
