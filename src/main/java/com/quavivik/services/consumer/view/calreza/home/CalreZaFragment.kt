/*
 * Shows the board screen: the action bar title, the mission deadline, prize wording, a ranked list
 * of senders, a banner and a reward background. The view model's currentRankLiveData is observed
 * with the view's lifecycle. Each result goes through handleCurrentRankCalreZa, which sends
 * successes to showCurrentRank and errors to handleError. onRefresh wires the list to a single
 * shared adapter and sets up the rules and delivery buttons. The data that fills the list arrives
 * later. Tapping a non-empty ranking works through a gesture detector that turns a confirmed
 * single tap into a click, which opens the rewards screen with the user's name.
 */
package com.quavivik.services.consumer.view.calreza.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.MixpanelTracker
import app.ui.binding.CalreZaFragmentBinding
import app.ui3.StatusResult as Resource
import util.DimensionUtils
import app.util.orZero
import app.util.observe
import calreza.CalreZaFragmentDirections
import calreza.CalreZaViewModelFactory
import calreza.RankAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.CurrentRankCalreZa
import com.quavivik.services.consumer.domain.shipment.entity.TopSenderCalreZa
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseActivity
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.exceptions.UniqueErrorException
import javax.inject.Inject
import app.ui4.ViewBindingProvider

class CalreZaFragment :
    BaseSimpleFragment<CalreZaViewModel>(),
    ViewBindingProvider<CalreZaFragmentBinding> {

    override lateinit var binding: CalreZaFragmentBinding

    @Inject
    lateinit var disposable: MixpanelTracker

    /**
     * The adapter is created once with an empty list and then reused. showCurrentRank replaces its
     * contents and refreshes it instead of building a new adapter.
     */
    private val currentRankWinnerCalreZaAdapter by lazy { RankAdapter(emptyList()) }

    /**
     * Turns a confirmed single tap, meaning one not followed by a second tap within the double-tap
     * window, into performClick on the list. This makes the list's own click listener run.
     */
    class SingleTapListener(private val recyclerView: RecyclerView) : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            recyclerView.performClick()
            return super.onSingleTapConfirmed(e)
        }
    }

    override val screen: Screen = Screen.BOARD_OF_SENDER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, so the injected tracker is set before any view is created.
        getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        var decoratedPageErrorView = pageErrorView

        // A UniqueErrorException gets an error page whose retry action reloads through
        // viewModel.onRefresh. Every other error goes to the base error page and then to the
        // generic handler with an empty string.
        if (throwable is UniqueErrorException) {
            showErrorPageWithCallback(throwable) { viewModel.onRefresh() }
        } else {
            super.showErrorPage(decoratedPageErrorView, throwable)
            handleGenericPageError(decoratedPageErrorView, throwable, "")
        }
    }

    override fun onRefresh() {
        super.onRefresh()

        val activity = activity
        val baseActivity = activity as BaseActivity?
        baseActivity?.supportActionBar?.setTitle("")

        // The list is attached to the shared adapter on each refresh; showCurrentRank supplies its
        // items later.
        binding.rvRatingToday.adapter = currentRankWinnerCalreZaAdapter
        binding.rvRatingToday.layoutManager = LinearLayoutManager(binding.rvRatingToday.context)

        binding.llRulesMission.setOnClickListener {
            findNavController().navigate(R.id.action_to_calreZaRulesRewardFragment)
        }

        binding.btnDoDelivery.setOnClickListener {
            findNavController().navigate(R.id.action_to_selectTransactionFragment)
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        observe(viewModel.currentRankLiveData, viewLifecycleOwner) {
            handleCurrentRankCalreZa(it)
        }
    }

    override fun createViewModel(): CalreZaViewModel {
        val viewModelFactory = CalreZaViewModelFactory()
        // A ViewModelProvider scoped to this fragment returns the same view model across
        // configuration changes. The factory only builds it the first time.
        return ViewModelProvider(this, viewModelFactory)
            .get(CalreZaViewModel::class.java)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): CalreZaFragmentBinding {
        binding = CalreZaFragmentBinding.inflate(layoutInflater, container, false)
        return binding
    }

    override fun getContentView(): View {
        return binding.pageContentView
    }

    override fun getErrorView(): View {
        return binding.pageErrorView.root
    }

    override fun getLoadingView(): View {
        return binding.pageLoadingView
    }

    override fun getLayoutId(): Int = R.layout.board_of_sender_fragment

    private fun navigateToRankRewards(item: CurrentRankCalreZa) {
        // Navigates only for a real ranking. The full name comes from the session the view model
        // loaded, and it is null if that session has not arrived yet.
        if (item.topSenderCalreZa.isNotEmpty()) {
            val name = viewModel.getUser()?.account?.fullname
            val navDirection =
                CalreZaFragmentDirections.actionToCalreZaRankRewards(name)
            findNavController().navigate(navDirection)
        }
    }

    private fun handleCurrentRankCalreZa(
        statusResult: Resource<CurrentRankCalreZa>
    ) {
        // LOADING and any other status are ignored. SUCCESS with null data and ERROR with a null
        // error also do nothing.
        when (statusResult.status) {
            Status.SUCCESS -> {
                statusResult.data?.let { showCurrentRank(it) }
            }
            Status.ERROR -> {
                statusResult.error?.let { handleError(it) }
            }
            else -> {
                // no - op
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        // For this error, only the deadline labels, the rules link and the ranking list are
        // hidden, and the rest of the page stays. Other errors go to the base handling.
        if (throwable is UniqueErrorException) {
            binding.txtMissionExpiredLabel.visibility = View.GONE
            binding.txtMissionExpired.visibility = View.GONE
            binding.llRulesMission.visibility = View.GONE
            binding.rvRatingToday.visibility = View.GONE
        } else {
            handleThrowable(throwable)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showCurrentRank(item: CurrentRankCalreZa) {
        // Returns early when the fragment is not attached, because requireContext below would
        // throw.
        if (context == null) return

        val activity = activity
        val baseActivity = activity as BaseActivity?
        val actionBar = baseActivity?.supportActionBar
        val title = item.title
        // A null or empty title falls back to the board_of_sender_title string.
        if (title.isNullOrEmpty()) {
            actionBar?.setTitle(R.string.board_of_sender_title)
        } else {
            actionBar?.setTitle(title)
        }

        // The number of days is formatted into the expired-days string, for example 3 is passed in
        // as "3". When it is null, the text keeps its previous value.
        item.remainingDays?.let {
            binding.txtMissionExpired.text =
                getString(R.string.board_of_sender_expired_days, it.toString())
        }

        item.briefWordingCalreZa?.let {
            binding.txtTotalPrize.text = it.title
            binding.txtInfoPrizeLabel.text = it.description
        }

        // current rank lists view
        val topSenderCalreZaItems = item.topSenderCalreZa.takeIf { it.isNotEmpty() } ?: TopSenderCalreZa.buildEmptyBoard(requireContext())
        currentRankWinnerCalreZaAdapter.apply {
            items = topSenderCalreZaItems
            // A null spotSkip is stored as 0.
            spotSkip = item.spotSkip.orZero()
            currentRankImageUrl = item.currentRankImageUrl
            userSession = viewModel.getUser()
            // Every adapter field is set first, and then one full refresh redraws the list, since
            // the items and their settings change together.
            notifyDataSetChanged()
        }

        val bannerUrl = item.bannerImageUrl
        // A null or empty banner URL hides the image. Otherwise the image loads with 40 dp rounded
        // corners, and a tap opens bannerUrl through Router, or does nothing if bannerUrl is null.
        if (bannerUrl.isNullOrEmpty()) {
            binding.imgBosBanner.visibility = View.GONE
        } else {
            binding.imgBosBanner.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(bannerUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(RoundedCorners(DimensionUtils.dpToPx(40)))
                .into(binding.imgBosBanner)

            binding.imgBosBanner.setOnClickListener {
                val landingUrl = item.bannerUrl ?: return@setOnClickListener
                Router.navigate(
                    context = requireContext(),
                    link = landingUrl,
                    name = item.title.orEmpty()
                )
            }
        }

        val tncImageUrl = item.tncImageUrl
        // The bundled drawable is used both when no URL is given and when loading the URL fails.
        if (tncImageUrl.isNullOrEmpty()) {
            binding.imgTncBackground.setImageResource(R.drawable.bg_bos_reward_prize)
        } else {
            Glide.with(requireContext())
                .load(tncImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.bg_bos_reward_prize)
                .transform(RoundedCorners(DimensionUtils.dpToPx(8)))
                .into(binding.imgTncBackground)
        }

        // Tap handling is installed only for a real ranking. Every touch on the list goes to the
        // detector, and its SingleTapListener calls performClick, which runs the click listener
        // below.
        if (item.topSenderCalreZa.isNotEmpty()) {
            val detector = GestureDetector(
                binding.rvRatingToday.context,
                SingleTapListener(binding.rvRatingToday)
            )
            binding.rvRatingToday.setOnTouchListener { _, event ->
                detector.onTouchEvent(event)
            }

            binding.rvRatingToday.setOnClickListener {
                navigateToRankRewards(item)
            }
        }
    }
}
