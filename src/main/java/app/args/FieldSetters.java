/*
 * Static setters that write a ClaimProvisionsUseCase and a TncClaimContentQuery straight into
 * fields of a given TermsConditionClaimViewModelFactory, with no null checks, so a null argument
 * is stored as is.
 */
package app.args;

import app.config.ClaimProvisionsUseCase;
import app.config.TncClaimContentQuery;

public final class FieldSetters {
  public static void injectClaimProvisionsUseCase(TermsConditionClaimViewModelFactory instance,
      ClaimProvisionsUseCase claimProvisionsUseCase) {
    instance.getClaimProvisionsUseCase = claimProvisionsUseCase;
  }

  public static void injectTncClaimContentUseCase(TermsConditionClaimViewModelFactory instance,
      TncClaimContentQuery tncClaimContentQuery) {
    instance.getTncClaimContentUseCase = tncClaimContentQuery;
  }
}
