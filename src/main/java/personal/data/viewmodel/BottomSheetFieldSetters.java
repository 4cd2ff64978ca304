/*
 * Fills the use-case fields of PersonalDataViewModelFactory, one per method, each under the same
 * name as its parameter. There is no null check, the calls are independent, and a repeated call
 * overwrites the earlier value. Several parameter types differ from the field names, so wiring
 * must follow the declared types.
 */
package personal.data.viewmodel;

import account2.GetAccountUseCase;
import account2.UpdatePersonalDataUseCase;
import account2.GetAccountInfoUseCase;
import account2.GetDeferStatusUseCase;
import account2.GetSuccessStatusUseCase;

import app.auth2.RequestOtp;

import app.usecase.routes.AllRoutesQuery;

public final class BottomSheetFieldSetters {
  public static void bindGetAccountUseCase(PersonalDataViewModelFactory instance,
      GetAccountUseCase getAccountUseCase) {
    // The field must be visible from this package for the assignment to compile.
    instance.getAccountUseCase = getAccountUseCase;
  }

  public static void bindGetCityUseCase(PersonalDataViewModelFactory instance,
      AllRoutesQuery getCityUseCase) {
    // The field takes an AllRoutesQuery, so its type must accept that class.
    instance.getCityUseCase = getCityUseCase;
  }

  public static void bindGetPersonalDataProgressUseCase(
      PersonalDataViewModelFactory instance,
      GetAccountInfoUseCase getPersonalDataProgressUseCase) {
    // The field takes a GetAccountInfoUseCase.
    instance.getPersonalDataProgressUseCase = getPersonalDataProgressUseCase;
  }

  public static void bindRedeemPointGamificationUseCase(
      PersonalDataViewModelFactory instance,
      GetDeferStatusUseCase redeemPointGamificationUseCase) {
    // The field takes a GetDeferStatusUseCase.
    instance.redeemPointGamificationUseCase = redeemPointGamificationUseCase;
  }

  public static void bindRequestEmailVerificationUseCase(
      PersonalDataViewModelFactory instance,
      GetSuccessStatusUseCase requestEmailVerificationUseCase) {
    // The field takes a GetSuccessStatusUseCase.
    instance.requestEmailVerificationUseCase = requestEmailVerificationUseCase;
  }

  public static void bindRequestOtpUseCase(PersonalDataViewModelFactory instance,
      RequestOtp requestOtpUseCase) {
    // The field takes a RequestOtp instance.
    instance.requestOtpUseCase = requestOtpUseCase;
  }

  public static void bindUpdatePersonalDataAccountUseCase(
      PersonalDataViewModelFactory instance,
      UpdatePersonalDataUseCase updatePersonalDataAccountUseCase) {
    // The field takes an UpdatePersonalDataUseCase.
    instance.updatePersonalDataAccountUseCase = updatePersonalDataAccountUseCase;
  }
}
