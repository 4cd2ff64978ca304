/*
 * Deletes the local database file by name and returns true when no file exists; otherwise it
 * returns the result of File.delete.
 */
package app.chat.sync

import android.content.Context
import app.log.Logger

object DatabaseUtils {
	fun deleteDatabase2(context: Context): Boolean {
		Logger.devFormat("deleteDatabase()")
		val dbFile = context.getDatabasePath("sendbird_master.db")

		if (dbFile.exists()) {
			Logger.devFormat("deleteDatabase() dbFile exists")
			return dbFile.delete()
		}

		Logger.devFormat("deleteDatabase() dbFile doesn't exist")

		return true
	}
}
