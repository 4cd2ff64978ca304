/*
 * Provider of SmsLiveData that asks FragmentModule for a value on each get() without caching it.
 */
package app.di2;

import com.quavivik.services.consumer.view.common.smsretriever.SmsLiveData;

public final class ProvideSmsLiveDataFactory implements javax.inject.Provider<SmsLiveData> {

    public final FragmentModule module;

    public ProvideSmsLiveDataFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public SmsLiveData get() {
        return provideSmsLiveData(module);
    }

    public static SmsLiveData provideSmsLiveData(FragmentModule module) {
        // Null from the module raises an exception here instead of being injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSmsLiveData());
    }

}
