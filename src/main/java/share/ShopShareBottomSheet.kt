package share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.quavivik.services.consumer.R

/**
 * Bottom sheet that shows a shop deep link with two actions: copy it (confirmed by a snackbar on
 * [anchorView], the screen under the sheet) or hand it to the system share sheet.
 */
abstract class ShopShareBottomSheet : BottomSheetDialogFragment() {

    var anchorView: View? = null

    /**
     * The link to the shared page.
     */
    abstract fun shareLink(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.shop_share_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val link = shareLink()
        view.findViewById<TextView>(R.id.txtShareLink).text = link
        view.findViewById<View>(R.id.btnCopyLink).setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(link, link))
            anchorView?.let { Snackbar.make(it, R.string.shop_share_link_copied, Snackbar.LENGTH_SHORT).show() }
            dismiss()
        }
        view.findViewById<View>(R.id.btnShareLink).setOnClickListener {
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, link)
            }
            startActivity(Intent.createChooser(sendIntent, null))
            dismiss()
        }
    }

    companion object {
        const val SHOP_LINK = "exampleapp://app/shop/"
    }
}
