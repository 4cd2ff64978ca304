/*
 * Shows a same-day screen whose description has one bold phrase highlighted, backed by a
 * SameDayViewModel scoped to this fragment. onCreateView inflates the binding and stores its root
 * as rootView. onRefresh then styles the description, so the binding must already be inflated by
 * then.
 */
package app.sameday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.SameDayBraviNiaBinding
import app.ui4.ViewBindingProvider
import app.util.highlightStrings
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.sameday.SameDayViewModel

class SameDayBraviNiaFragment : BaseSimpleFragment<SameDayViewModel>(), ViewBindingProvider<SameDayBraviNiaBinding> {

  override fun getTitleResId(): Int = -1

  override lateinit var binding: SameDayBraviNiaBinding

  override fun createViewModel(): SameDayViewModel {
    val viewModelFactory = SameDayViewModelFactory()
    // ViewModelProvider keyed on this fragment reuses an existing SameDayViewModel across
    // configuration changes. The new factory is used only when no SameDayViewModel exists yet.
    return ViewModelProvider(
      this,
      viewModelFactory
    )[SameDayViewModel::class.java]
  }

  override fun onRefresh() {
    super.onRefresh()

    // Both the full description and the phrase to emphasize come from string resources.
    binding.txtDescription.highlightStrings(
      getString(R.string.same_day_drop_package_coming_soon_description),
      arrayOf(getString(R.string.same_day_drop_package_coming_soon_bold_description))
    )
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SameDayBraviNiaBinding {
    binding = SameDayBraviNiaBinding.inflate(inflater, container, false)
    return binding
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    rootView = inflateBinding(inflater, container).root
    return rootView
  }
}
