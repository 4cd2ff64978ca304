/*
 * Moves the schema from version 33 to 34 by dropping Shipment and creating
 * ReceiverDataSearchHistory in one transaction, so both succeed or neither does.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateReceiverDataSearchHistoryTable : Migration(33, 34) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("DROP TABLE Shipment")
            // searchKeyword is the primary key, so each keyword is stored at most once together
            // with its time.
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS ReceiverDataSearchHistory ( 
                        searchKeyword TEXT NOT NULL, 
                        time INTEGER NOT NULL,
                        PRIMARY KEY(searchKeyword)
                        )"""
            )
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
