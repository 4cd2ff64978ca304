/*
 * Runs a block inside an SQLite transaction and commits only if the block returns normally.
 */
package app.chat.store

import android.database.sqlite.SQLiteDatabase

inline fun <T> SQLiteDatabase.runInTransaction(runnable: () -> T): T {
    try {
        beginTransaction()
        return runnable().also { setTransactionSuccessful() }
    } finally {
        endTransaction()
    }
}
