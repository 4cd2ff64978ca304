/*
 * Builds the logged-in user's profile tab, with the account card, balance, points, monthly report
 * charts, badges and a menu of links to other screens. The view model exposes one state per
 * section. initObservers wires each state to the view for the view's lifetime, either through a
 * handler object built around this fragment or through an inline lambda that toggles one view. The
 * public handle and relay methods write those results into the binding. initMenuListeners, run on
 * refresh, connects each menu row to an activity start, a navigation action or a view model call.
 */
package com.quavivik.services.consumer.view.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.account.progress.PersonalDataProgress
import app.analytics4.MixpanelTracker
import app.navigation.AppDirections
import app.balance2.ParcelPoint
import app.content.Subscription
import app.format.CurrencyFormatter
import app.ui.binding.ProfileBinding
import app.ui3.StatusResult
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider
import app.util.observe
import app.insider.tracking.TrackingView
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.quavivik.services.consumer.view.common.widget.walkthrough.WalkThrough
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.CommonReferralDetail
import com.quavivik.services.consumer.data.config.entity.MissionStatus
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.balance.entity.Balance
import com.quavivik.services.consumer.domain.shipment.entity.MonthlyReport
import com.quavivik.services.consumer.view.address.AddressManagerActivity
import com.quavivik.services.consumer.view.balance.BalanceActivity
import com.quavivik.services.consumer.view.balance.parcel.ParcelPointActivity
import com.quavivik.services.consumer.view.calreza.CalreZaActivity
import com.quavivik.services.consumer.view.cod.termsandconditions.CodTermsAndConditionsActivity
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.dashboard.DashboardActivity
import com.quavivik.services.consumer.view.help.home.HelpCenterActivity
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType
import com.quavivik.services.consumer.view.pickup.improvement.savedaddress.SavedAddressActivity
import com.quavivik.services.consumer.view.profile.dropshipper.DropShipperManagementActivity
import com.quavivik.services.consumer.view.profile.interpacktermsandconditions.InterpackTNCActivity
import com.quavivik.services.consumer.view.profile.privacypolicy.PrivacyPolicyActivity
import com.quavivik.services.consumer.view.profile.termsandconditions.TermsAndConditionsActivity
import com.quavivik.services.consumer.view.referral.ReferralActivity
import com.quavivik.services.consumer.view.subscription.SubscriptionActivity
import com.quavivik.services.consumer.view.voucher.home.promo.DaldaZaActivity
import profile.ProfileViewModelFactory
import javax.inject.Inject

/**
 * The PROFILE tab for a logged-in user: the account card, balance and points, the monthly
 * report charts and the menu to the account's settings and features.
 */
class ProfileFragment : BaseResourceFragment<ProfileViewModel>(), ViewBindingProvider<ProfileBinding> {

    /**
     * Filled by component.inject in onCreate, so it can only be read from onCreate onward.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Filled by the same injection as the tracker above.
     */
    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * Set in inflateBinding. Reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: ProfileBinding

    /**
     * The slice kept highlighted in each chart when the selection is cleared.
     */
    var selectedStatus = 0
    /**
     * Kept beside selectedStatus for the tariff chart.
     */
    var selectedPayment = 0

    /**
     * The step of the profile tour currently on screen, if any.
     */
    var walkThrough: WalkThrough? = null

    /**
     * Exposes the base class's view model under this fragment's own type.
     */
    val profileViewModel: ProfileViewModel
        get() = viewModel

    override val screen: Screen?
        get() = Screen.PROFILE

    /**
     * The provider is scoped to this fragment, so a later call for the same fragment returns the
     * instance already stored rather than a new one.
     */
    override fun createViewModel(): ProfileViewModel =
        ViewModelProvider(this, ProfileViewModelFactory())[ProfileViewModel::class.java]

    /**
     * The binding is inflated with attachToParent false because the fragment system attaches the
     * returned root itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileBinding {
        binding = ProfileBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is also stored in the base class's rootView, not only returned.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.root

    /**
     * Menu listeners are set again on every refresh. setOnClickListener replaces the earlier
     * listener, so a row never gains a second one.
     */
    override fun onRefresh() {
        super.onRefresh()
        initMenuListeners()
    }

    override fun initObservers() {
        super.initObservers()
        // Each of these states is observed through a handler object that receives the fragment, so
        // the handling runs against this binding.
        observe(viewModel.accountState, viewLifecycleOwner, HandleMyAccountFunction(this))
        observe(viewModel.balanceState, viewLifecycleOwner, HandleBalanceFunction(this))
        observe(viewModel.parcelPointState, viewLifecycleOwner, HandleParcelPointFunction(this))
        observe(viewModel.monthlyReportState, viewLifecycleOwner, HandleMonthlyReportFunction(this))
        observe(viewModel.pinSetState, viewLifecycleOwner, HandleIsPinSetFunction(this))
        observe(viewModel.forceLoginState, viewLifecycleOwner, HandleForceLoginFunction(this))
        observe(viewModel.missionStatusState, viewLifecycleOwner, HandleMissionStatusFunction(this))
        observe(viewModel.personalDataProgressState, viewLifecycleOwner, HandlePersonalDataProgressFunction(this))
        observe(viewModel.commonReferralDetailState, viewLifecycleOwner, HandleCommonReferralDetailFunction(this))
        observe(viewModel.subscriptionState, viewLifecycleOwner, HandleSubscriptionFunction(this))
        // The logout state is observed with the plain LiveData observe call instead of the observe
        // helper, but it is still bound to the view lifecycle.
        viewModel.logoutState.observe(viewLifecycleOwner, HandleProfileLogoutFunction(this))
        // Membership level and badge change only when the resource carries data. A resource
        // without data leaves the last shown values in place.
        observe(viewModel.membershipMasterState, viewLifecycleOwner) { resource ->
            resource.data?.let {
                binding.txtMembershipLevel.text = it.levelName
                binding.ivMembershipBadge.setImageResource(it.badge)
            }
        }
        // Each badge and section below is shown or hidden directly from its Boolean state.
        observe(viewModel.helpBadgeState, viewLifecycleOwner) { binding.txtHelpBadgeIndicator.isVisible = it }
        observe(viewModel.interpackTncBadgeState, viewLifecycleOwner) {
            binding.txtInterpackTNCBadgeIndicator.isVisible = it
        }
        observe(viewModel.flatRateTncBadgeState, viewLifecycleOwner) {
            binding.txtFlatRateTNCBadgeIndicator.isVisible = it
        }
        observe(viewModel.eWalletBadgeState, viewLifecycleOwner) { binding.txtEWalletBadgeIndicator.isVisible = it }
        observe(viewModel.dropShipperBadgeState, viewLifecycleOwner) { binding.txtDropShipperIndicator.isVisible = it }
        observe(viewModel.referralEntryState, viewLifecycleOwner) { binding.llReferralRegion.isVisible = it }
        observe(viewModel.codTncStatusState, viewLifecycleOwner) { binding.clCod.isVisible = it }
        observe(viewModel.interpackTncStatusState, viewLifecycleOwner) { binding.clInterpackTNC.isVisible = it }
        observe(viewModel.flatRateTncStatusState, viewLifecycleOwner) { binding.clFlatRateTNC.isVisible = it }
        observe(viewModel.pinConfigurationState, viewLifecycleOwner) { binding.clPin.isVisible = it }
        observe(viewModel.loyaltyPointState, viewLifecycleOwner) { binding.clLoyaltyPoin.isVisible = it }
    }

    /**
     * Only SUCCESS and ERROR change anything; LOADING and any other status are ignored.
     */
    fun handleMyAccount(resource: StatusResult<Account>) {
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { account ->
                binding.txtUserName.text = account.fullname
                // A missing email shows as blank text instead of the literal null.
                binding.txtEmail.text = account.email.orEmpty()
                binding.txtPhoneNumber.text = account.phoneNumber.internationalNumber
                // The level name from the account is passed back to the view model rather than
                // shown here.
                viewModel.setMembershipLevelName(account.customerLevel.name)
            }
            Status.ERROR -> resource.error?.let { handleError(it) }
            else -> Unit
        }
    }

    /**
     * The shimmer appears only while loading, and the reload button only on error.
     */
    fun handleBalance(resource: StatusResult<Balance>) {
        binding.llShimmerBalance.isVisible = resource.status == Status.LOADING
        binding.btnReloadBalance.isVisible = resource.status == Status.ERROR
        // The amount is rewritten whenever data is present, whatever the status. An error that
        // still carries data keeps the amount on screen beside the reload button.
        resource.data?.let {
            binding.tvSaldoAmount.text = getString(
                R.string.general_rupiah_symbol_template,
                CurrencyFormatter.formatNumber(it.balanceTotalCurrentAmount)
            )
        }
    }

    /**
     * The shimmer is hidden as soon as any point value arrives.
     */
    fun handleParcelPoint(parcelPoint: ParcelPoint) {
        binding.llShimmerPoint.isVisible = false
        binding.tvParcelPointAmount.text = CurrencyFormatter.formatPoint(parcelPoint.totalPoint)
    }

    fun handleIsPinSet(resource: StatusResult<Boolean>) {
        // The badge asks the user to set a PIN while none is set.
        if (resource.status == Status.SUCCESS) {
            // The check compares against false, so null data counts as set and hides the badge.
            // Only an explicit false shows it.
            binding.txtPinBadgeIndicator.isVisible = resource.data == false
        }
    }

    /**
     * A session that must log in again goes back to onboarding.
     */
    fun handleForceLogin(isForceLogin: Boolean) {
        if (isForceLogin) openOnBoarding()
    }

    fun handleMissionStatus(missionStatus: MissionStatus) {
        binding.clBoS.isVisible = missionStatus.isActive
    }

    fun handlePersonalDataProgressSuccess(progress: PersonalDataProgress) {
        // The card shows only while the profile is incomplete. With currentValue 3 of totalValue 5
        // it stays visible, and at 5 of 5 it hides.
        binding.clPersonalDataProgress.isVisible = progress.currentValue < progress.totalValue
        // The percentage is truncated, not rounded: 66.7 gives a bar at 66 and the text "66%".
        binding.pbPersonalDataProgress.progress = progress.percentage.toInt()
        binding.tvPersonalDataProgress.text = "${progress.percentage.toInt()}%"
    }

    fun handleCommonReferralDetail(referralDetail: CommonReferralDetail) {
        binding.txtReferralTitle.text = referralDetail.benefitHeader
    }

    /**
     * The banner shows only when the subscription config carries home page info.
     */
    fun handleSubscription(subscription: Subscription?) {
        // A null subscription and a subscription without page info both hide the banner. In that
        // case the old title and description are left untouched.
        val pageInfo = subscription?.subscriptionInfoHomePage
        binding.viewSubscriptionBanner.isVisible = pageInfo != null
        pageInfo?.let {
            binding.viewSubscriptionBanner.setTitle(it.title)
            binding.viewSubscriptionBanner.setDescription(it.subtitle)
        }
    }

    /**
     * The loading indicator is hidden on both success and error before the next step runs, so it
     * never stays up after a result.
     */
    fun handleProfileLogout(resource: StatusResult<Unit>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideLoading()
                openOnBoarding()
            }
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { handleError(it) }
            }
            else -> Unit
        }
    }

    /**
     * Only a successful report with data is drawn. Loading and error leave whatever was shown
     * before.
     */
    fun handleMonthlyReport(resource: StatusResult<MonthlyReport>) {
        if (resource.status != Status.SUCCESS) return
        val report = resource.data ?: return
        val reportBinding = binding.clMonthlyReport
        // A total of zero or less counts as empty. The empty image then replaces the report, while
        // the package count and tariff labels are still filled in.
        val isEmpty = report.totalPackage <= 0
        reportBinding.ivEmptyState.isVisible = isEmpty
        reportBinding.llReport.isVisible = !isEmpty
        reportBinding.tvTotalStt.text = getString(R.string.dashboard_receipt_template, report.totalPackage)
        reportBinding.tvTotalTariff.text = CurrencyFormatter.formatWithCurrency(
            getString(R.string.general_rupiah_symbol),
            report.totalTariff
        )
        // Empty reports stop here, so the charts and their listeners keep their previous data.
        if (isEmpty) return

        // One slice per status, sized by package quantity, with an empty legend label.
        val statusSet = PieDataSet(
            report.listStatusReport.map { PieEntry(it.packageQuantity.toFloat(), it.name) },
            String()
        ).apply { colors = chartColors(report.listStatusReport.size) }
        reportBinding.pcShipmentReport.data = PieData(statusSet)
        // The listener gets the binding, this fragment, the report and the data set so it can
        // react to a tapped slice.
        reportBinding.pcShipmentReport.setOnChartValueSelectedListener(
            StatusChartListener(reportBinding, this, report, statusSet)
        )

        // Built the same way as the status chart, but slices are sized by each payment type's
        // tariff.
        val paymentSet = PieDataSet(
            report.listPaymentTypeReport.map { PieEntry(it.tariff.toFloat(), it.name) },
            String()
        ).apply { colors = chartColors(report.listPaymentTypeReport.size) }
        reportBinding.pcTariffReport.data = PieData(paymentSet)
        reportBinding.pcTariffReport.setOnChartValueSelectedListener(
            PaymentChartListener(reportBinding, this, report, paymentSet)
        )
    }

    /**
     * Finishing the dashboard tour opens the dashboard with its own walkthrough; hiding it only
     * records that it was seen.
     */
    fun relayTourFinished(isFinished: Boolean) {
        // The tour is recorded as shown whether it was finished or hidden, and this happens before
        // any activity starts.
        viewModel.setDashboardTourShown()
        if (isFinished) {
            // The extra asks the new dashboard to run its own walkthrough.
            startActivity(
                Intent(requireContext(), DashboardActivity::class.java)
                    .putExtra("SHOW_PROFILE_DASHBOARD_WALKTHROUGH", true)
            )
        }
    }

    /**
     * The scroll is posted so it runs after the pending layout pass rather than against stale
     * sizes.
     */
    fun relayScrollTo(y: Int) {
        binding.pageContentView.post { binding.pageContentView.smoothScrollTo(0, y) }
    }

    fun relayProfileTourFinished() {
        // The reference to the current tour step is dropped before the view model records the tour
        // as shown.
        walkThrough = null
        viewModel.setProfileTourShown()
    }

    /**
     * A tapped status slice shows its label and package count under the shipment chart.
     */
    fun relayStatusFilter(label: String, packageQuantity: Int) {
        // The panel shows only for a non-empty label and a count of zero or more. An empty label
        // hides it, and so does a count of -1.
        binding.clMonthlyReport.llSelectedShipmentChart.isVisible = label.isNotEmpty() && packageQuantity >= 0
    }

    /**
     * A tapped payment slice shows its label and tariff under the tariff chart.
     */
    fun relayPaymentFilter(label: String, tariff: Int) {
        // Uses the same rule as the status panel: a non-empty label and a tariff of zero or more.
        binding.clMonthlyReport.llSelectedTariffChart.isVisible = label.isNotEmpty() && tariff >= 0
    }

    /**
     * Some rows clear a badge through the view model before leaving. Others only open a screen or
     * navigate.
     */
    private fun initMenuListeners() {
        binding.clAccountInfo.setOnClickListener { navigate(AppDirections.toChangePersonalData()) }
        binding.clPersonalDataProgress.setOnClickListener { navigate(AppDirections.toChangePersonalData()) }
        binding.llMembershipLevel.setOnClickListener { navigate(AppDirections.toMembership()) }
        binding.clSaldoSection.setOnClickListener { open(BalanceActivity::class.java) }
        binding.clPointSection.setOnClickListener { open(ParcelPointActivity::class.java) }
        binding.viewSubscriptionBanner.setOnBannerClickListener { open(SubscriptionActivity::class.java) }
        binding.llReferral.setOnClickListener { open(ReferralActivity::class.java) }
        // A set PIN is changed; without one, one is made.
        binding.clPin.setOnClickListener {
            // A state with no value yet, or no data, counts as unset, so the tap leads to creating
            // a PIN.
            val pinSet = viewModel.pinSetState.value?.data == true
            navigate(AppDirections.toPin(if (pinSet) PinRequestType.UPDATE_PIN else PinRequestType.CREATE_PIN))
        }
        binding.clAddressManagement.setOnClickListener { open(AddressManagerActivity::class.java) }
        binding.clPackageReceiver.setOnClickListener { open(SavedAddressActivity::class.java) }
        binding.clFavoriteLocation.setOnClickListener { navigate(AppDirections.toFavoritePickupLocation()) }
        binding.clEWallet.setOnClickListener {
            // The e-wallet badge is cleared before navigating. The payment method screen opens
            // with an empty string argument and the E_WALLET page type.
            viewModel.setEWalletProfileBadge()
            navigate(AppDirections.toPaymentMethod(String()).setPageType(PaymentMethodPageType.E_WALLET))
        }
        binding.clDaldaZa.setOnClickListener { open(DaldaZaActivity::class.java) }
        binding.clMonthlyReport.txtSeeDashboard.setOnClickListener { open(DashboardActivity::class.java) }
        binding.clBoS.setOnClickListener { open(CalreZaActivity::class.java) }
        binding.clDropShipper.setOnClickListener {
            // The badge is cleared first, then drop shipper management opens.
            viewModel.setDropShipperBadgeState()
            open(DropShipperManagementActivity::class.java)
        }
        binding.clHelpCenter.setOnClickListener {
            viewModel.setHelpBadge()
            open(HelpCenterActivity::class.java)
        }
        binding.clFeedback.setOnClickListener { navigate(AppDirections.toFeedback()) }
        binding.clTermsAndConditions.setOnClickListener { open(TermsAndConditionsActivity::class.java) }
        binding.clPrivacyPolicy.setOnClickListener { open(PrivacyPolicyActivity::class.java) }
        binding.clCod.setOnClickListener { open(CodTermsAndConditionsActivity::class.java) }
        // The one screen shows the Interpack terms when asked, else the flat-rate terms.
        binding.clInterpackTNC.setOnClickListener {
            // The Interpack badge is cleared before the screen opens with IS_INTERPACK_PAGE set to
            // true.
            viewModel.setInterpackTncBadge()
            startActivity(Intent(requireContext(), InterpackTNCActivity::class.java).putExtra("IS_INTERPACK_PAGE", true))
        }
        binding.clFlatRateTNC.setOnClickListener {
            viewModel.setFlatRateTncBadge()
            // Opened with no extras, so the screen gets no IS_INTERPACK_PAGE value.
            open(InterpackTNCActivity::class.java)
        }
        // Both reload buttons only re-request from the view model. The results come back through
        // the balance and parcel point observers.
        binding.btnReloadBalance.setOnClickListener { viewModel.requestBalance() }
        binding.btnReloadPoint.setOnClickListener { viewModel.requestParcelPoint() }
        // Logout results arrive through logoutState, which drives the loading indicator and
        // onboarding in handleProfileLogout.
        binding.txtLogout.setOnClickListener { viewModel.logout() }
    }

    /**
     * Starts the activity with a plain intent that carries no extras and no flags.
     */
    private fun open(activityClass: Class<*>) {
        startActivity(Intent(requireContext(), activityClass))
    }

    /**
     * findNavController throws IllegalStateException if this fragment is not inside a navigation
     * host.
     */
    private fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    /**
     * Colours cycle through the four resources by index. For six slices the order is 0, 1, 2, 3,
     * 0, 1, so slices five and six reuse the first two colours.
     */
    private fun chartColors(count: Int): List<Int> =
        List(count) { index -> ContextCompat.getColor(requireContext(), CHART_COLORS[index % CHART_COLORS.size]) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate, so the injected trackers are not available before
        // this point.
        component.inject(this)
    }

    companion object {
        /**
         * The palette the chart slices cycle through.
         */
        private val CHART_COLORS = listOf(
            R.color.interpack7,
            R.color.shades5,
            R.color.shades3,
            R.color.purple4
        )
    }
}
