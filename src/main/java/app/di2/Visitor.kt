package app.di2

import app.main.MainViewModelFactory
import app.onboarding.OnBoardingViewModelFactory
import app.splash.SplashViewModelFactory

/**
 * Injects the ViewModel factories. Each factory type has its own overload, so a factory that joins
 * needs its own method here.
 */
interface Visitor {
    fun inject(factory: SplashViewModelFactory)

    fun inject(factory: OnBoardingViewModelFactory)

    fun inject(factory: MainViewModelFactory)
}
