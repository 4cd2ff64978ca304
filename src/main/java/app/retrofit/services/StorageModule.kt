package app.retrofit.services

import app.secure.CryptoStorage
import com.quavivik.services.consumer.view.app.App

class StorageModule {

    /**
     * The helper keeps its keys in the Android key store under the application context.
     */
    fun provideStorage(): CryptoStorage = CryptoStorage(App.instance)
}
