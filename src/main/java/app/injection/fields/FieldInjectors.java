/*
 * Holds four static setters, each storing an auth use case straight into one field of
 * OtpViewModelFactory, a class in this same package, so package access on those fields is enough.
 * No argument is checked: a null is stored as null, and a second call replaces the first value.
 */
package app.injection.fields;

import app.auth2.CheckEmailAvailability;
import app.auth2.LoginByPhone;
import app.auth2.RequestOtp;
import app.auth2.ResendOtp;

// Member injectors for the use cases held by OtpViewModelFactory.
public final class FieldInjectors {
    public static void injectIsEmailExistUseCase(OtpViewModelFactory target, CheckEmailAvailability value){
        target.isEmailExistUseCase = value;
    }

    public static void injectRequestOtpUseCase(OtpViewModelFactory target, RequestOtp value){
        target.requestOtpUseCase = value;
    }

    /**
     * The field requestOtpWithdrawUseCase receives a ResendOtp instance exactly as given.
     */
    public static void injectRequestOtpWithdrawUseCase(OtpViewModelFactory target, ResendOtp value){
        target.requestOtpWithdrawUseCase = value;
    }

    public static void injectVerifyPasswordUseCase(OtpViewModelFactory target, LoginByPhone value){
        target.verifyPasswordUseCase = value;
    }
}
