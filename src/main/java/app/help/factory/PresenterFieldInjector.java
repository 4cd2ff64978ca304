package app.help.factory;

import app.config.HelpLinkQuery;

public final class PresenterFieldInjector {
  /**
   * Member-injection hook that stores the HelpLinkQuery in getHelpLinkUseCase.
   */
  public static void injectPresenter(HelpAnswerViewModelFactory instance, HelpLinkQuery presenter) {
    instance.getHelpLinkUseCase = presenter;
  }
}
