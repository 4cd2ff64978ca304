/*
 * Sets five use case fields on a ChangePasswordViewModelFactory, one field per static method, by
 * direct assignment. The methods share no state and check nothing, so they can run in any order
 * and a null argument is stored as given.
 */
package app.injector;

import account2.GetMyAccountUseCase;

import app.auth2.ChangePasswordUseCase;
import app.auth2.CheckSessionValidity;
import app.auth2.Logout;

import app.home.preference.GetDraftDetailUseCase;

public final class HolderInjector {

    public static void injectChangePasswordUseCase(ChangePasswordViewModelFactory changePasswordViewModelFactory, ChangePasswordUseCase changePasswordUseCase2) {
        changePasswordViewModelFactory.changePasswordUseCase = changePasswordUseCase2;
    }

    /**
     * The field getForceLoginUseCase receives a CheckSessionValidity instance.
     */
    public static void injectGetForceLoginUseCase(ChangePasswordViewModelFactory changePasswordViewModelFactory, CheckSessionValidity checkSessionValidity) {
        changePasswordViewModelFactory.getForceLoginUseCase = checkSessionValidity;
    }

    public static void injectGetMyAccountUseCase(ChangePasswordViewModelFactory changePasswordViewModelFactory, GetMyAccountUseCase getAccountUseCase2) {
        changePasswordViewModelFactory.getMyAccountUseCase = getAccountUseCase2;
    }

    /**
     * The field getUserSessionUseCase receives a GetDraftDetailUseCase instance.
     */
    public static void injectGetUserSessionUseCase(ChangePasswordViewModelFactory changePasswordViewModelFactory, GetDraftDetailUseCase getDraftDetailUseCase2) {
        changePasswordViewModelFactory.getUserSessionUseCase = getDraftDetailUseCase2;
    }

    public static void injectLogoutUseCase(ChangePasswordViewModelFactory changePasswordViewModelFactory, Logout logout) {
        changePasswordViewModelFactory.logoutUseCase = logout;
    }
}
