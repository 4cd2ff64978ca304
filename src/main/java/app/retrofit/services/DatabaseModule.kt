package app.retrofit.services

import androidx.room.Room
import com.quavivik.services.consumer.data.RoomDatabase
import com.quavivik.services.consumer.view.app.App

class DatabaseModule {

    /**
     * One database file in the app's storage; a schema change recreates it instead of migrating.
     */
    fun provideDatabase(): RoomDatabase =
        Room.databaseBuilder(App.instance, RoomDatabase::class.java, "quavivik_consumer.db")
            .fallbackToDestructiveMigration()
            .build()
}
