/*
 * Room database base class that exposes DAO getters and a wipe of stored data inside one
 * transaction. The wipe covers eight of the ten DAOs; the RouteDao and ShowedSnackbarShipmentIdDao
 * getters are not called by it.
 */
package com.quavivik.services.consumer.data

import app.database.IxnoToDao
import app.database.ShipmentCategoryHistoryDao
import app.database.ItemDao
import app.database.PlaceDao
import app.database.ShowedSnackbarShipmentIdDao
import app.di.provider.RouteDao
import app.master.FeedbackCategoryDao
import app.placedata.CacheDao
import app.route.history.RouteHistoryDao
import app.search.KeywordSearchHistoryStore

abstract class RoomDatabase : androidx.room.RoomDatabase() {
    abstract fun getSessionDao(): IxnoToDao
    abstract fun getFavoriteDao(): FeedbackCategoryDao
    abstract fun getHistoryDao(): RouteHistoryDao
    abstract fun getNotificationDao(): KeywordSearchHistoryStore
    abstract fun getCacheDao(): CacheDao
    abstract fun getTokenDao(): PlaceDao
    abstract fun getDraftDao(): RouteDao
    abstract fun getSettingDao(): ItemDao
    abstract fun getProfileDao(): ShipmentCategoryHistoryDao
    abstract fun getCourierDao(): ShowedSnackbarShipmentIdDao

    /**
     * runInTransaction runs the body on the calling thread before returning, and an exception from
     * any delete rolls back all of them.
     */
    fun clearAllDataAsync() {
        runInTransaction(Runnable {
            clearAllDaos(this)
        })
    }

    private fun clearAllDaos(database: RoomDatabase) {
        // Every call goes to the instance passed in, which clearAllDataAsync sets to this
        // database.
        with(database) {
            getSessionDao().deleteAll()
            getFavoriteDao().deleteAll()
            getSettingDao().clearAll()
            getHistoryDao().clear()
            getCacheDao().deleteAll()
            getTokenDao().clearAll()
            getNotificationDao().clearHistory()
            getProfileDao().clearAll()
        }
    }
}
