/*
 * Shows OVO top-up instructions. The view model's instruction list fills the adapter and a
 * description sentence naming every option. Tapping a row opens its url in SimpleWebViewActivity,
 * titled with general_ovo. The view comes from the binding, which also supplies the content, error
 * and loading views.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.topup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.args.webview.SimpleWebViewActivityArgs
import app.factory.topup.TopUpOVOViewModelFactory
import app.payment10.OvoTopUpInstruction
import app.ui.binding.FragmentTopUpOvoBinding
import app.ui4.ViewBindingProvider
import app.util.observeLiveData as observeSafely
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.webview.SimpleWebViewActivity

class TopUpOVOFragment: BaseSimpleFragment<TopUpOVOViewModel>(),
  ViewBindingProvider<FragmentTopUpOvoBinding> {

  override lateinit var binding: FragmentTopUpOvoBinding

  override fun onRefresh() {
    super.onRefresh()
    // Uses the lateinit binding, so it must only run after onCreateView has inflated it.
    binding.rvMenus.setAdapter(topUpOVOAdapter)
  }

  override fun createViewModel(): TopUpOVOViewModel =
    ViewModelProvider(this, TopUpOVOViewModelFactory())[TopUpOVOViewModel::class.java]

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTopUpOvoBinding =
    FragmentTopUpOvoBinding.inflate(inflater, container, false).also {
      binding = it
    }

  /**
   * -1 stands in for a layout resource because the view is inflated from the binding in
   * onCreateView.
   */
  override fun getLayoutId(): Int = -1

  override fun initLiveDataObservers() {
    super.initLiveDataObservers()

    viewModel.getInstructions().observeSafely(viewLifecycleOwner) {
      it.setupInstructions()
    }
  }

  /**
   * Created empty and reused; rows arrive later through setupInstructions rather than a new
   * adapter.
   */
  private val topUpOVOAdapter: TopUpOVOAdapter by lazy {
    TopUpOVOAdapter(emptyList(), this::gotoTopUpInstructionWebView)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Set first so getRootView returns a root that already contains the binding's views.
    inflateBinding(inflater, container).also {
      setRootView(it.root)
    }
    // Returns the root stored just above, which is the binding's root.
    return getRootView()
  }

  override fun getContentView(): View = binding.pageContentView

  override fun getErrorView(): View = binding.pageErrorView.root

  override fun getLoadingView(): View = binding.pageLoadingView

  private fun gotoTopUpInstructionWebView(url: String) {
    val intent = Intent(requireContext(), SimpleWebViewActivity::class.java)
      .putExtras(
        SimpleWebViewActivityArgs.Builder(
          url,
          getString(R.string.general_ovo)
        ).build().toBundle()
      )
    startActivity(intent)
  }

  /**
   * Joins display texts with commas, "atau" before the last and a final period. For A, B, C the
   * steps give "A, ", then "B atau " (size 3 equals index 1 + 2), then "C." (3 equals index 2 +
   * 1), producing "A, B atau C." One item gives "A.", two give "A atau B.", and an empty list
   * gives "".
   */
  private fun List<OvoTopUpInstruction>.setupInstructions() {
    topUpOVOAdapter.setItems(this)
    var instructions = ""
    forEachIndexed { index, element ->
      instructions = instructions.plus(
        if (size == index + 2) "${element.displayText} atau "
        else if (size == index + 1) "${element.displayText}."
        else "${element.displayText}, "
      )
    }
    binding.txtDescription.text = getString(R.string.ovo_top_up_instruction_description, instructions)
  }
}
