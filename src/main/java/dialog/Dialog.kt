package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ServiceNotAvailableDialogBinding
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.data.config.entity.IndopaketInfo

/**
 * Tells that a drop-off service is not available now, with the texts of [IndopaketInfo]. The
 * three callbacks are, in order: the favorite option, the regular option and the close icon.
 * Each closes the dialog before it runs.
 */
class Dialog(
    private val onFavoriteClick: () -> Unit,
    private val onRegularClick: () -> Unit,
    private val onCloseClick: () -> Unit
) : BaseDialogFragment(), ViewBindingProvider<ServiceNotAvailableDialogBinding> {

    override lateinit var binding: ServiceNotAvailableDialogBinding

    private var info: IndopaketInfo? = null

    // How many times the user has been sent back to this dialog; the caller starts it at 0.
    private var retry = 0

    fun setRetry(retry: Int) {
        this.retry = retry
    }

    fun setInfo(info: IndopaketInfo) {
        this.info = info
    }

    override fun initViews() {
        super.initViews()
        setWidthPercentage(85)
        makeWindowTransparent()

        binding.titleText.text = info?.menuTitle.orEmpty()
        binding.descriptionText.text = info?.menuDescription.orEmpty()

        binding.favoriteButton.setOnClickListener {
            dismiss()
            onFavoriteClick()
        }
        binding.regularButton.setOnClickListener {
            dismiss()
            onRegularClick()
        }
        binding.closeImage.setOnClickListener {
            dismiss()
            onCloseClick()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ServiceNotAvailableDialogBinding {
        binding = ServiceNotAvailableDialogBinding.inflate(inflater, container, false)
        return binding
    }

    // The view comes from the binding in onCreateView rather than from a layout id.
    override fun getLayoutResId(): Int = -1
}
