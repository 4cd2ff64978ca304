/*
 * Each static method writes one use case into one field of a given DanaViewModelFactory; the calls
 * are independent and can run in any order.
 */
package app.dana;

import app.dana.usecase.CheckDanaPendingPaymentUseCase;
import app.dana.usecase.UploadDanaAuthCodeUseCase;
import app.home.preference.RemoveTourUseCase;

public final class PaymentFieldInjector {

    public static void injectSetTourShownUseCase(DanaViewModelFactory instance,
            RemoveTourUseCase setTourShownUseCase) {
        instance.setTourShownUseCase = setTourShownUseCase;
    }

    /**
     * The CheckDanaPendingPaymentUseCase passed here lands in the unBindingDanaUseCase field.
     */
    public static void injectUnbindUseCase(DanaViewModelFactory instance,
            CheckDanaPendingPaymentUseCase unbindUseCase) {
        instance.unBindingDanaUseCase = unbindUseCase;
    }

    public static void injectUploadUseCase(DanaViewModelFactory instance,
            UploadDanaAuthCodeUseCase uploadUseCase) {
        instance.uploadDanaAuthCodeUseCase = uploadUseCase;
    }
}
