/*
 * Adds a nullable paymentStatus integer to Package for 21 to 22; rows already stored read NULL
 * because no default is given.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

class PackagePaymentStatusMigration : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL("ALTER TABLE Package ADD COLUMN paymentStatus INTEGER")
        }
    }
}
