/*
 * Moves the schema from version 5 to 6: three merchant time columns are added to FoodStore, a
 * Package table is created, and every Route row is deleted. The statements run directly on the
 * given database, one after another, in the order written.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddFoodStoreMerchantHoursColumns : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given, so rows
        // already in FoodStore take the declared default for each of these three columns.
        database.execSQL("ALTER TABLE FoodStore ADD COLUMN merchantOpenHour TEXT DEFAULT \"\" NOT NULL")
        database.execSQL("ALTER TABLE FoodStore ADD COLUMN merchantCloseHour TEXT DEFAULT \"\" NOT NULL")
        database.execSQL("ALTER TABLE FoodStore ADD COLUMN merchantTimezone TEXT DEFAULT \"\" NOT NULL")

        // IF NOT EXISTS leaves an existing Package table untouched, so its columns are not checked
        // against this definition.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS Package (
                    id TEXT NOT NULL,
                    shipmentId TEXT NOT NULL,
                    originAddress TEXT NOT NULL,
                    destinationAddress TEXT NOT NULL,
                    senderAccount TEXT NOT NULL,
                    recipientAccount TEXT NOT NULL,
                    productType INTEGER,
                    serviceType INTEGER,
                    quantity INTEGER NOT NULL,
                    grossWeight REAL NOT NULL,
                    volumeWeight REAL NOT NULL,
                    chargeableWeight REAL NOT NULL,
                    publishRate REAL NOT NULL,
                    forwardRate REAL NOT NULL,
                    shippingSurchargeRate REAL NOT NULL,
                    commoditySurchargeRate REAL NOT NULL,
                    heavyWeightSurchargeRate REAL NOT NULL,
                    isCod INTEGER NOT NULL DEFAULT 0,
                    isWoodPacked INTEGER NOT NULL DEFAULT 0,
                    insuranceRate REAL NOT NULL,
                    hasInsurance INTEGER NOT NULL DEFAULT 0,
                    goodsValue REAL NOT NULL,
                    codValue REAL NOT NULL,
                    isManual INTEGER NOT NULL DEFAULT 0,
                    createdAt TEXT NOT NULL,
                    commerceItems TEXT NOT NULL,
                    shipmentHistories TEXT NOT NULL,
                    invoice TEXT,
                    PRIMARY KEY(id)
                    )"""
        )

        // A null where clause and null arguments delete every row of Route but keep the table.
        database.delete("Route", null, null)
    }
}
