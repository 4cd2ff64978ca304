package app.di2

import app.injection.LoginViewModelFactory
import app.main.MainViewModelFactory
import balance.BalanceViewModelFactory
import app.balance5.BalanceWithdrawViewModelFactory
import app.voucher3.PublicVoucherViewModelFactory
import app.voucher3.VoucherViewModelFactory
import syvovel.SyvoVelViewModelFactory
import app.balance.pending.BalancePendingDetailViewModelFactory
import app.balance3.BalanceHistoryPendingViewModelFactory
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

    fun inject(factory: LoginViewModelFactory)

    fun inject(factory: BalanceViewModelFactory)

    fun inject(factory: BalanceHistoryPendingViewModelFactory)

    fun inject(factory: BalancePendingDetailViewModelFactory)

    fun inject(factory: SyvoVelViewModelFactory)

    fun inject(factory: VoucherViewModelFactory)

    fun inject(factory: PublicVoucherViewModelFactory)

    fun inject(factory: BalanceWithdrawViewModelFactory)

    fun inject(factory: app.di.injector.ParcelPointHistoryViewModelFactory)

    fun inject(factory: app.obtazo.ObtaZoViewModelFactory)

    fun inject(factory: app.injector.service.WithdrawalBankViewModelFactory)

    fun inject(factory: app.alletor.ParcelPointDetailViewModelFactory)

    fun inject(factory: app.chat2.ChatViewModelFactory)
}
