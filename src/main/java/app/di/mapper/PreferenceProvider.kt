/*
 * Wraps a PreferenceStore in a PreferenceRepositoryImpl and hands it out as a
 * PreferenceDataSource.
 */
package app.di.mapper

import app.preference.PreferenceDataSource
import app.preferences.PreferenceStore
import preference.PreferenceRepositoryImpl

class PreferenceProvider {

    fun providePreferenceRepository(pref: PreferenceStore): PreferenceDataSource = PreferenceRepositoryImpl(pref)

}
