/*
 * Moves the schema from version 28 to 29 by discarding the Package table and its rows and creating
 * it again with a wider set of columns. No rows are copied across, so every stored package is gone
 * after the upgrade. All steps run in one transaction, so a failure in the create also rolls back
 * the delete and the drop.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Date
import network.DateConverter

class RecreatePackageTable : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // Package is cleared and then dropped so that CREATE TABLE IF NOT EXISTS below
            // actually runs. If the table were left in place, the create would be skipped and the
            // old columns kept.
            database.delete("Package", null, null)
            // This definition differs from the one in the version 5 to 6 step. For example,
            // productType is TEXT instead of INTEGER, and the ten columns from updateAt to
            // redeemData are not in that definition. The updateAt default is built into the SQL
            // text once, when the string is formed. Later inserts that leave updateAt out
            // therefore get the upgrade time, not their own time.
            database.execSQL("DROP TABLE IF EXISTS Package")

            // updateAt defaults to the formatted time at which the migration runs
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS Package (
                    id TEXT NOT NULL,
                    shipmentId TEXT NOT NULL,
                    originAddress TEXT NOT NULL,
                    destinationAddress TEXT NOT NULL,
                    senderAccount TEXT NOT NULL,
                    recipientAccount TEXT NOT NULL,
                    productType TEXT,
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
                    updateAt TEXT DEFAULT "${DateConverter().formatDate(Date())}" NOT NULL,
                    keyword TEXT DEFAULT "" NOT NULL,
                    estimatedDepartureDate TEXT DEFAULT "" NOT NULL,
                    isClaimAble INTEGER NOT NULL DEFAULT 0,
                    customerId INTEGER NOT NULL DEFAULT 0,
                    estimatedArrivalDate TEXT DEFAULT "" NOT NULL,
                    shipmentType INTEGER,
                    paymentStatus INTEGER,
                    isRedeemAble INTEGER NOT NULL DEFAULT 0,
                    redeemData TEXT DEFAULT NULL,
                    PRIMARY KEY(id)
                    )"""
            )
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
