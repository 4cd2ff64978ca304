// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.internal.caching.db

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

// Base of the app's SQLite tables: plain calls on the given databases.
abstract class ContentProvider<T>(protected val writer: SQLiteDatabase, protected val reader: SQLiteDatabase) {
    abstract fun toContentValues(content: T): ContentValues

    abstract fun readPoll(cursor: Cursor): T?

    fun query(table: String, columns: Array<String>?, selection: String?, selectionArgs: Array<String>?, orderBy: String?): Cursor? =
        reader.query(table, columns, selection, selectionArgs, null, null, orderBy)

    fun insert(table: String, values: ContentValues): Long = writer.insertOrThrow(table, null, values)

    fun update(table: String, values: ContentValues, whereClause: String?, whereArgs: Array<String>?): Int =
        writer.update(table, values, whereClause, whereArgs)

    fun delete(table: String, whereClause: String?, whereArgs: Array<String>?): Int =
        writer.delete(table, whereClause, whereArgs)

    companion object {
        // ('a', 'b') for an SQL IN clause, each value quoted as a string literal.
        @JvmStatic
        fun inClause(values: Collection<*>): String =
            values.joinToString(separator = ", ", prefix = "(", postfix = ")") { DatabaseUtils.sqlEscapeString(it.toString()) }
    }
}
