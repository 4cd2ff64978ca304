/*
 * For 38 to 39, clears Route, Package and RouteHistory and adds columns to each, all in one
 * transaction, so the three tables either all change or stay as they were.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

internal class RouteDistrictFlagsMigration : Migration(38, 39) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            // Each table is emptied just before its columns are added, so no old row carries the
            // default values.
            execSQL("DELETE FROM Route")
            execSQL("ALTER TABLE Route ADD COLUMN isDistrict INTEGER NOT NULL DEFAULT 0")
            execSQL("ALTER TABLE Route ADD COLUMN isCodOrigin INTEGER NOT NULL DEFAULT 0")
            execSQL("ALTER TABLE Route ADD COLUMN isCodDestination INTEGER NOT NULL DEFAULT 0")

            execSQL("DELETE FROM Package")
            // shippingType has no NOT NULL and no default, so it is nullable.
            execSQL("ALTER TABLE Package ADD COLUMN shippingType INTEGER")

            execSQL("DELETE FROM RouteHistory")
            // RouteHistory gets the same three flags as Route, plus routeId and two history flags;
            // each is a NOT NULL integer with a default of 0.
            execSQL("ALTER TABLE RouteHistory ADD COLUMN isDistrict INTEGER NOT NULL DEFAULT 0")
            execSQL("ALTER TABLE RouteHistory ADD COLUMN isCodOrigin INTEGER NOT NULL DEFAULT 0")
            execSQL("ALTER TABLE RouteHistory ADD COLUMN isCodDestination INTEGER NOT NULL DEFAULT 0")
            execSQL("ALTER TABLE RouteHistory ADD COLUMN routeId INTEGER NOT NULL DEFAULT 0")
            execSQL("ALTER TABLE RouteHistory ADD COLUMN isDestinationHistory INTEGER NOT NULL DEFAULT 0")
            execSQL("ALTER TABLE RouteHistory ADD COLUMN isOriginHistory INTEGER NOT NULL DEFAULT 0")
        }
    }
}
