/*
 * Lifecycle hooks for a SQLite database, with defaults naming the file sendbird_master.db at
 * version 4003 unless an implementer overrides them.
 */
package app.sendbird.storage

import android.database.sqlite.SQLiteDatabase

internal interface DatabaseSchema {
    fun onCreate(db: SQLiteDatabase)
    fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
    fun onConfigure(db: SQLiteDatabase)
    fun onOpen()
    fun close()

    fun getVersion(): Int = 4003

    fun getName(): String = "sendbird_master.db"
}
