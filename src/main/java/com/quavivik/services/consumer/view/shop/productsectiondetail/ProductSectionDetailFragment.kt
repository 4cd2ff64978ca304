/*
 * Shows one shop product section on its own screen: a collapsing app bar with the section's banner
 * and title, a grid of its products that loads more pages as the user scrolls, a share action in
 * the menu, and an error page when the section cannot be loaded. The view model is built from the
 * navigation arguments. The observers registered in initLiveDataObservers drive every UI change:
 * the section resource switches between loaders, banner and error, and the product list feeds the
 * adapter. The first login-state emission sends the visit event. onResume also reacts to an error
 * that another screen left in ErrorCache.
 */
package com.quavivik.services.consumer.view.shop.productsectiondetail

import analytics.CategoryDetailVisited
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.ShopProductSection
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseActivity
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.exceptions.ShopOrShipmentInvalidException
import com.quavivik.services.consumer.view.shop.ShopBaseFragment
import app.ui3.AppBarCollapseListener
import common.ErrorCache
import common.LoadMoreScrollListener
import app.ui3.StatusResult as Resource
import app.ui.binding.ProductSectionDetailBinding
import decoration.GridSpacingItemDecoration
import dimension.dp
import util.EditTextDrawableHelper
import com.bumptech.glide.Glide as ImageLoader
import javax.inject.Inject
import app.util.observeLiveData as observeData
import productsection.ProductSectionDetailFragmentArgs
import productsection.ProductSectionDetailFragmentDirections
import productsection.ProductSectionDetailViewModel
import productsection.ProductSectionDetailViewModelFactory
import gv.ProductListAdapter
import shop.ShopShareDialog
import app.analytics4.MixpanelTracker
import app.ui4.ViewBindingProvider as ViewBindingHost

class ProductSectionDetailFragment :
    ShopBaseFragment<ProductSectionDetailViewModel>(),
    ViewBindingHost<ProductSectionDetailBinding> {
    override lateinit var binding: ProductSectionDetailBinding

    override val cartMenuEnabled: Boolean = true

    override val menuRes: Int = R.menu.shop_product_section_menu

    /**
     * The adapter is created with the fragment rather than with the view, so it keeps its items
     * when the view is recreated. Tapping an item navigates to the product detail with that item's
     * productId.
     */
    private val productListAdapter = ProductListAdapter(
        ArrayList(),
        R.layout.shop_featured_product_item,
        onItemClicked = {
            findNavController().navigate(
                ProductSectionDetailFragmentDirections.actionShopProductSectionDetailFragment(it.productId)
            )
        }
    )

    /**
     * Kept so that onCreateOptionsMenu can hand the tinted share icon to extraIcons.
     */
    private var shareIconView: ImageView? = null

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    // Sends the category detail visit event once, on first access
    private val trackVisitCategoryDetailTriggered by lazy {
        // The argument id wins, and the section object's id is used only when no id was passed. If
        // both are null, no event is sent, yet the lazy value still becomes true, so it is never
        // retried.
        val categoryId = viewModel.sectionId ?: viewModel.section?.id
        if (categoryId != null) {
            mixpanelTracker.trackAnalyticsEvent(
                CategoryDetailVisited(
                    viewModel.isUserLoggedInLiveData.value ?: false,
                    getTrackingSource(),
                    categoryId
                )
            )
        }
        true
    }

    override fun createViewModel(): ProductSectionDetailViewModel {
        // viewModels only calls this factory when no view model is stored for the fragment yet, so
        // the arguments are parsed only for a fresh instance.
        val sectionViewModel: ProductSectionDetailViewModel by viewModels {
            // A "sectionId" string in the arguments is parsed to Long and takes priority over the
            // Safe Args sectionId. The section object always comes from the Safe Args bundle.
            ProductSectionDetailViewModelFactory(
                requireArguments().getString("sectionId")?.toLong()
                    ?: ProductSectionDetailFragmentArgs.fromBundle(requireArguments()).sectionId,
                ProductSectionDetailFragmentArgs.fromBundle(requireArguments()).section
            )
        }
        return sectionViewModel
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ProductSectionDetailBinding {
        // The binding is stored in the lateinit field before it is returned, because setupViews,
        // the observers and the error page all read it directly.
        binding = ProductSectionDetailBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // Injection fills mixpanelTracker. It must run before the login observer first reads the
        // lazy tracking value.
        appComponent.inject(this)
    }

    override fun setupViews() {
        super.setupViews()
        configureCollapsingToolbar()
        setupToolbar(binding.toolbar, true, true, true)
        setupProductList()
        // The loader animation is loaded once here, and handleShopProductSectionResource only
        // toggles its visibility.
        ImageLoader.with(this).load(R.raw.anim_default_loader).into(binding.imgSectionDetailLoadMore)
    }

    override fun showError(view: View?, throwable: Throwable) {
        super.showError(view, throwable)
        // The toolbar gets the collapsed style because the banner that would sit behind it is
        // hidden next.
        styleToolbar(binding.toolbar, true)
        binding.imgProductSectionDetailBanner.isGone = true
        binding.layoutError.apply {
            txtErrorPageMessageTitle.isVisible = true
            txtErrorPageMessageTitle.setText(R.string.shop_product_section_unavailable_title)
            tvDescription.setText(R.string.shop_product_section_unavailable_description)
            // Retry is hidden, and the relabelled reload button pops back to the previous screen
            // instead of requesting the section again.
            btnErrorPageRetry.isGone = true
            ivPage.setImageResource(R.drawable.ic_product_unavailable)
            btnReload.isVisible = true
            btnReload.setText(R.string.shop_cart_empty_cta_label)

            btnReload.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun configureCollapsingToolbar() {
        binding.appBar.addOnOffsetChangedListener(
            AppBarCollapseListener(callback = null, onCollapseStateChanged = { isCollapsed: Boolean ->
                styleToolbar(binding.toolbar, isCollapsed)
            })
        )
    }

    private fun handleShopProductSectionResource(resource: Resource<ShopProductSection>) {
        // Both loaders are hidden first, so each status only turns on what it needs, and SUCCESS
        // and ERROR leave both hidden.
        binding.imgSectionDetailLoadMore.isGone = true
        binding.alpSectionDetail.isGone = true

        when (resource.status) {
            Status.SUCCESS -> {
                // A SUCCESS without data leaves the title and banner unchanged.
                resource.data?.also { bindSection(it) }
            }
            Status.LOADING -> {
                // A loaded page shows the load-more spinner, otherwise the full-page loader
                binding.imgSectionDetailLoadMore.isVisible = viewModel.currentPage != null
                binding.alpSectionDetail.isVisible = viewModel.currentPage == null
            }
            Status.ERROR -> {
                resource.error?.also { showError(binding.layoutError.root, it) }
            }
            else -> {}
        }
    }

    private fun bindSection(section: ShopProductSection) {
        binding.toolbar.title = section.sectionName

        Glide.with(this)
            .load(section.imageUrl)
            .placeholder(R.drawable.bg_rectangle_interpack7)
            .error(R.drawable.bg_rectangle_interpack7)
            .transform(GranularRoundedCorners(0f, 0f, 120f, 120f))
            .into(binding.imgProductSectionDetailBanner)
    }

    private fun attachScrollListener() {
        // Clearing first means that calling this again never leaves two listeners that would each
        // request the next page.
        binding.productSectionList.clearOnScrollListeners()
        binding.productSectionList.addOnScrollListener(object : LoadMoreScrollListener() {
            override fun onLoadMore() {
                // Paging uses the id of the loaded section, so no further page is requested until
                // the section resource has delivered data.
                viewModel.sectionLiveData.value?.data?.id?.also {
                    viewModel.loadMoreProducts(it)
                }
            }
        })
    }

    private fun setupProductList() {
        binding.productSectionList.addItemDecoration(
            GridSpacingItemDecoration(
                resources.getInteger(R.integer.shop_product_category_item_span_count),
                4.dp
            )
        )

        // The existing adapter is attached to the new list, so products already loaded appear
        // again without a new request.
        binding.productSectionList.adapter = productListAdapter
        attachScrollListener()
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Observers are bound to viewLifecycleOwner, so they stop with the view and do not pile up
        // when the view is recreated.
        viewModel.sectionLiveData.observeData(viewLifecycleOwner, ::handleShopProductSectionResource)
        viewModel.productsLiveData.observeData(viewLifecycleOwner) { products ->
            productListAdapter.updateProducts(products ?: emptyList())
        }

        viewModel.isUserLoggedInLiveData.observeData(viewLifecycleOwner) { _: Boolean ->
            trackVisitCategoryDetailTriggered
        }
    }

    private fun shareSection() {
        // The tag check keeps a second share sheet from opening on a quick double tap.
        if (!isDialogShowing("BOTTOM_SHARE_DIALOG")) {
            val categoryId =
                viewModel.sectionId ?: viewModel.section?.id ?: return
            showDialog(
                "BOTTOM_SHARE_DIALOG",
                ShopShareDialog.newInstance(categoryId, binding.root)
            )
        }
    }

    override fun onPause() {
        // This undoes the transparent status bar set in onResume, so the next screen does not
        // inherit it.
        super.onPause()
        (requireActivity() as BaseActivity).setStatusBarTransparent(false)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as BaseActivity).setStatusBarTransparent(true)

        // An invalid shop or shipment error is consumed here. The list is emptied and reloaded,
        // since the adapter outlives the view and would otherwise keep stale items. Any other
        // Exception leads to findNavController().popBackStack().
        val throwable = ErrorCache.get("productErrorThrowable")
        if (throwable is ShopOrShipmentInvalidException) {
            // The error is removed from the cache so that this reload happens once per cached
            // error.
            ErrorCache.remove("productErrorThrowable")
            productListAdapter.resetProducts(emptyList())
            viewModel.reload()
        } else if (throwable is Exception) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is kept in the base class's rootView field before it is returned.
        rootView = inflateBinding(inflater, container).root
        return (rootView as CoordinatorLayout).rootView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu resource must contain menuShare, since the item is used without a null check.
        val shareItem = menu.findItem(R.id.menuShare)
        val shareActionView: View? = shareItem.actionView
        shareIconView = shareActionView?.findViewById(R.id.imgIcon)
        shareIconView?.setImageDrawable(
            EditTextDrawableHelper.getTintedDrawable(
                requireContext(),
                R.drawable.ics_f_share,
                R.color.white
            )
        )
        // The action layout has a counter badge, and the share action shows no count.
        shareActionView?.findViewById<TextView?>(R.id.txtCounter)?.isVisible = false

        shareIconView?.let { extraIcons.add(it) }
        shareActionView?.setOnClickListener {
            shareSection()
        }
    }

    /**
     * The "source" query parameter of the deep link that opened the shop, if any.
     */
    private fun getTrackingSource(): String? = requireActivity().intent.data?.getQueryParameter("source")

    companion object {}

    /**
     * This screen identifies itself to the base class as the category detail page.
     */
    override val screen: Screen get() = Screen.CATEGORY_DETAIL_PAGE

    override fun getLayoutResId(): Int = R.layout.product_section_detail_fragment
}
