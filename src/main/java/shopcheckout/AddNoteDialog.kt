package shopcheckout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.LiveData
import app.ui3.StatusResult as Resource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.ShopCheckout

/**
 * Bottom sheet where the buyer writes a note for the merchant of [checkoutData]'s order. Saving
 * passes the dialog and the typed text to [onNoteSaved].
 */
class AddNoteDialog(
    private val checkoutData: LiveData<Resource<ShopCheckout?>>,
    private val onNoteSaved: (AddNoteDialog, String) -> Unit
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.shop_add_note_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val noteField = view.findViewById<EditText>(R.id.edtShopNote)
        view.findViewById<View>(R.id.btnSaveShopNote).setOnClickListener {
            onNoteSaved(this, noteField.text.toString())
        }
        // The sheet closes when the checkout it belongs to is no longer there.
        checkoutData.observe(viewLifecycleOwner) { resource ->
            if (resource?.data == null) dismiss()
        }
    }
}
