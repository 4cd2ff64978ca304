/*
 * Sets the two fields of a CodTermsViewModelFactory without checks; getUserSessionUseCase is
 * filled with a GetDraftDetailUseCase, so wire it by that parameter type.
 */
package app.cod;

import app.config.GetCodTermsAndConditions;
import app.home.preference.GetDraftDetailUseCase;

public final class CodInjector {
  public static void injectCodTermsAndConditionsUseCase(CodTermsViewModelFactory instance,
      GetCodTermsAndConditions codTermsAndConditionsUseCase) {
    instance.getCodTermsAndConditionsUseCase = codTermsAndConditionsUseCase;
  }

  public static void injectUserSessionUseCase(CodTermsViewModelFactory instance,
      GetDraftDetailUseCase userSessionUseCase) {
    instance.getUserSessionUseCase = userSessionUseCase;
  }
}
