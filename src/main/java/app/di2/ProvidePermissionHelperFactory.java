/*
 * Provider of the PermissionHelper that asks FragmentModule anew on every get() call.
 */
package app.di2;

import com.quavivik.services.consumer.view.common.PermissionHelper;

public final class ProvidePermissionHelperFactory implements javax.inject.Provider<PermissionHelper> {

    public final FragmentModule module;

    public ProvidePermissionHelperFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public PermissionHelper get() {
        return providePermissionHelper(module);
    }

    public static PermissionHelper providePermissionHelper(FragmentModule module) {
        // Throws when the module returns null, so dependants such as the network and location
        // state builder never see a null helper.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePermissionHelper());
    }

}
