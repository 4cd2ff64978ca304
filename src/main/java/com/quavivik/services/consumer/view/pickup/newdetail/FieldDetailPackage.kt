/*
 * Renders one detail entry, either a package or a receiver, inside an outlined field that also
 * holds an empty state, a save checkbox and an optional label input. The constructor inflates the
 * layout, copies title, message and error text from XML attributes and reads the package-mode
 * flag. Callers then fill the content with setPackageData or setReceiverData, or reset it with
 * clear or showEmptyState. The private flags active, saved and packageMode are shared across these
 * calls and decide colors and which controls appear. Every child lookup goes through
 * findViewCached, so each view is found once and then reused.
 */
package com.quavivik.services.consumer.view.pickup.newdetail

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import util.NumberFormatter
import app.format.TextSpanHelper
import com.quavivik.services.consumer.R.id as ViewIds

class FieldDetailPackage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Keyed by view id and filled lazily by findViewCached; nothing ever removes entries, so a
     * cached view is reused for the lifetime of this layout.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Read by getColorByState, buildSpannableText and setEmptyClickCallback, so call setState
     * before building text or wiring clicks if the state should affect them.
     */
    private var active: Boolean = true
    /**
     * Assigned by setPackageData and setReceiverData before updateSaveVisibility reads it; when
     * true, the separator, checkbox, message and label input stay hidden.
     */
    private var saved: Boolean = false
    /**
     * Defaults to false when attribute 3 is absent; only package-mode instances can show the label
     * input, and it picks which message showEmptyState uses.
     */
    private var packageMode: Boolean = false

    init {
        inflate(context, R.layout.field_detail_package_layout, this)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FieldDetailPackage,
            0, 0
        )

        // Styleable indices: 0 error message, 1 title, 2 message, 3 package mode
        typedArray.getString(1)?.let {
            findViewCached<TextView>(ViewIds.txtTitle).text = it
        }

        typedArray.getString(2)?.let {
            findViewCached<TextView>(ViewIds.txtMessage).text = it
        }

        typedArray.getString(0)?.let {
            findViewCached<TextView>(ViewIds.txtErrorMessage).text = it
        }

        packageMode = typedArray.getBoolean(3, false)
        typedArray.recycle()
        // Fires on every checked change, including the programmatic isChecked assignments in
        // setPackageData, clear and showEmptyState, so those also re-evaluate the label input; for
        // example, checking with packageMode true and saved false shows it.
        findViewCached<CheckBox>(ViewIds.cbSave).setOnCheckedChangeListener { _, checked ->
            findViewCached<TextInputLayout>(ViewIds.tflPackageLabel).isVisible =
                checked && packageMode && !saved
        }
    }

    /**
     * Returns a color resource id, not a resolved color, so callers pass it through
     * ContextCompat.getColor.
     */
    private fun getColorByState(): Int {
        return if (!active) R.color.shades2 else R.color.shades5
    }

    private fun setLabelState(active: Boolean) {
        // The background only changes while the label text is visible; if it becomes visible
        // later, setState has to run again to apply the matching background.
        if (findViewCached<TextView>(ViewIds.txtPackageLabel).isVisible) {
            findViewCached<TextView>(ViewIds.txtPackageLabel).background =
                ContextCompat.getDrawable(
                    context,
                    if (active) R.drawable.bg_rounded_blue3_4 else R.drawable.bg_rounded_pensive1_4
                )
        }
    }

    private fun setViewState(views: List<TextView>) {
        views.forEach { it.setTextColor(ContextCompat.getColor(context, getColorByState())) }
    }

    /**
     * Example: visible true, saved false and enabled false shows the checkbox but disabled, and
     * the label input stays hidden because enabled is false.
     */
    fun updateSaveVisibility(visible: Boolean, enabled: Boolean) {
        findViewCached<View>(ViewIds.vSeparator).isVisible = visible && !saved
        findViewCached<CheckBox>(ViewIds.cbSave).isVisible = visible && !saved
        findViewCached<CheckBox>(ViewIds.cbSave).isEnabled = enabled
        findViewCached<TextView>(ViewIds.txtMessage).isVisible = visible && !saved

        // The checkbox isVisible read here is the value assigned just above, so saved true or
        // visible false always hides the label input regardless of the checked state.
        val showTextField = findViewCached<CheckBox>(ViewIds.cbSave).isChecked &&
            findViewCached<CheckBox>(ViewIds.cbSave).isVisible &&
            enabled &&
            packageMode

        findViewCached<TextInputLayout>(ViewIds.tflPackageLabel).isVisible = showTextField
    }

    fun setInputCallback(callback: (String) -> Unit) {
        // The callback receives the current text only when the input loses focus; the editor
        // action listener below clears focus, which is how pressing done reaches the callback.
        findViewCached<TextInputEditText>(ViewIds.etPackageLabel).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                callback(findViewCached<TextInputEditText>(ViewIds.etPackageLabel).text.toString())
            }
        }

        findViewCached<TextInputEditText>(ViewIds.etPackageLabel).setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.action == KeyEvent.ACTION_UP) {
                view.clearFocus()
            }

            true
        }
    }

    fun buildNamePhoneText(name: String, phoneNumber: PhoneNumber): String {
        val formattedPhoneNumber = phoneNumber.value.ifEmpty { "-" }
        // Names longer than 10 characters keep only their first 10 and use the long-name template;
        // an empty phone value is shown as a dash in either template.
        val finalName = if (name.length > 10) {
            context.getString(
                R.string.pickup_detail_long_name_phone_number_template,
                name.take(10),
                formattedPhoneNumber
            )
        } else {
            context.getString(
                R.string.pickup_detail_name_phone_number_template,
                name,
                formattedPhoneNumber
            )
        }

        return finalName
    }

    fun buildLabelText(packageData: PackageData): String {
        // Labels up to 30 characters are shown unchanged; a label of 31 characters keeps its first
        // 30 and goes through the label template.
        val labelText = if (packageData.packageLabel.length <= 30) {
            packageData.packageLabel
        } else {
            context.getString(
                R.string.detail_package_label_template,
                packageData.packageLabel.take(30)
            )
        }

        return labelText
    }

    fun buildQuantityText(packageData: PackageData): String {
        // Quantities above 1 use the plural template; 1 and anything lower, including 0, use the
        // single template, and the weight goes through NumberFormatter in both.
        val quantityText = if (packageData.quantity > 1) {
            context.getString(
                R.string.pickup_detail_quantity_and_weight_template,
                packageData.quantity,
                NumberFormatter.format(packageData.weight)
            )
        } else {
            context.getString(
                R.string.pickup_detail_single_quantity_and_weight_template,
                packageData.quantity,
                NumberFormatter.format(packageData.weight)
            )
        }

        return quantityText
    }

    /**
     * Builds one span over key when given, otherwise over the whole text, in semibold with a no-op
     * click. Color: inactive gives shades2, active with a key gives interpack7, active without a
     * key gives shades5.
     */
    fun buildSpannableText(
        text: String,
        key: String? = null
    ): SpannableStringBuilder {
        val spannableStringBuilder = TextSpanHelper.buildSpannableText(
            context,
            text,
            listOf(
                mapOf(
                    "SPAN_STRING" to (key ?: text),
                    "SPAN_FACE" to R.font.montserrat_semi_bold,
                    "SPAN_ONCLICK" to { },
                    "SPAN_COLOR" to if (active) {
                        if (key != null) {
                            R.color.interpack7
                        } else {
                            R.color.shades5
                        }
                    } else {
                        R.color.shades2
                    }
                )
            ),
            false
        )

        return spannableStringBuilder
    }

    fun setDeleteClickCallback(callback: () -> Unit) {
        findViewCached<ImageView>(ViewIds.ivDeleteDetail).setOnClickListener {
            callback.invoke()
        }
    }

    fun setCheckBoxClickCallBack(callback: (Boolean) -> Unit) {
        findViewCached<CheckBox>(ViewIds.cbSave).setOnClickListener {
            callback.invoke(findViewCached<CheckBox>(ViewIds.cbSave).isChecked)
        }
    }

    fun setPackageData(
        packageData: PackageData,
        isInPickupMode: Boolean,
        errorMessage: String?,
        saved: Boolean = false,
        checkBoxChecked: Boolean = false,
        skipUpdateSaveVisibility: Boolean = false
    ) {
        findViewCached<LinearLayout>(ViewIds.llEmptyState).isVisible = false
        findViewCached<ConstraintLayout>(ViewIds.clContent).isVisible = true
        findViewCached<ImageView>(ViewIds.ivDeleteDetail).isVisible = true

        val quantityText = buildQuantityText(packageData)
        // An invalid package highlights only its pieces-count string inside the summary, while a
        // valid one styles the whole summary.
        val finalText = if (packageData.isValid) {
            buildSpannableText(text = quantityText)
        } else {
            buildSpannableText(
                text = quantityText,
                key = context.getString(R.string.general_pcs, packageData.quantity)
            )
        }
        val packageDetail = packageData.getDetail(context)

        // Must be assigned before updateSaveVisibility, which reads saved to decide whether the
        // save controls appear.
        this.saved = saved

        updateSaveVisibility(
            visible = !skipUpdateSaveVisibility,
            enabled = isInPickupMode
        )

        // The checkbox and label input are only restored for unsaved entries in pickup mode;
        // otherwise they keep their previous values.
        if (isInPickupMode && !saved) {
            findViewCached<CheckBox>(ViewIds.cbSave).isChecked = checkBoxChecked
            findViewCached<TextInputEditText>(ViewIds.etPackageLabel).setText(packageData.packageLabel)
        }

        // The label text is always set, but the view is shown only for saved entries with a
        // non-empty label.
        findViewCached<TextView>(ViewIds.txtPackageLabel).isVisible = (packageData.packageLabel.isNotEmpty() && saved)
        findViewCached<TextView>(ViewIds.txtPackageLabel).text = buildLabelText(packageData)
        findViewCached<TextView>(ViewIds.txtSummary).text = finalText
        findViewCached<TextView>(ViewIds.txtDetail).text = packageDetail

        // Any of the three conditions marks an error. Invalid packages pass waitingConfirmation,
        // so they get the red outline at full opacity, while a valid package with hasError is
        // outlined and dimmed to 0.5.
        updateErrorState(
            isError = !isInPickupMode || packageData.hasError || !packageData.isValid,
            errorMessage = errorMessage,
            waitingConfirmation = !packageData.isValid
        )
    }

    fun setReceiverData(
        name: String,
        phoneNumber: PhoneNumber,
        address: String,
        city: String,
        isInPickupMode: Boolean,
        errorMessage: String? = null,
        packageOnlySaved: Boolean = false,
        packageOnlyChecked: Boolean = false,
        stateCode: String? = null,
        skipUpdateSaveVisibility: Boolean = false
    ) {
        findViewCached<LinearLayout>(ViewIds.llEmptyState).isVisible = false
        findViewCached<ConstraintLayout>(ViewIds.clContent).isVisible = true
        findViewCached<ImageView>(ViewIds.ivDeleteDetail).isVisible = true

        saved = packageOnlySaved

        // Save controls appear if at least one of the four receiver fields is non-empty and the
        // update is not skipped; all four empty hides them.
        updateSaveVisibility(
            visible = (
                name.isNotEmpty() || address.isNotEmpty() ||
                    phoneNumber.value.isNotEmpty() || city.isNotEmpty()
                ) && !skipUpdateSaveVisibility,
            enabled = isInPickupMode
        )

        if (isInPickupMode && !packageOnlySaved) {
            findViewCached<CheckBox>(ViewIds.cbSave).isChecked = packageOnlyChecked
        }

        // Receiver entries are flagged as errors only outside pickup mode, and since
        // waitingConfirmation is false the content is then dimmed.
        updateErrorState(!isInPickupMode, errorMessage, false)

        val namePhone = buildNamePhoneText(name, phoneNumber)
        val finalText = buildSpannableText(
            text = namePhone
        )

        // Receiver entries never show the package label.
        findViewCached<TextView>(ViewIds.txtPackageLabel).isGone = true
        findViewCached<TextView>(ViewIds.txtSummary).text = finalText
        findViewCached<TextView>(ViewIds.txtDetail).text =
            if (stateCode?.toIntOrNull() == null) {
                context.getString(
                    R.string.detail_receiver_address_and_city_template,
                    address,
                    city
                )
            } else {
                context.getString(
                    R.string.detail_receiver_address_city_and_postal_code_template,
                    address,
                    city,
                    stateCode
                )
            }
    }

    fun setState(active: Boolean) {
        this.active = active

        // The icon tint and text colors use the active flag assigned just above, so the assignment
        // must stay first.
        findViewCached<ImageView>(ViewIds.ivIcon).setColorFilter(ContextCompat.getColor(context, getColorByState()))

        setViewState(
            listOf(
                findViewCached<TextView>(ViewIds.txtSummary),
                findViewCached<TextView>(ViewIds.txtDetail),
                findViewCached<TextView>(ViewIds.txtTitle)
            )
        )
        setLabelState(active)
    }

    /**
     * The listener goes on whichever container is visible at call time, so call this after setting
     * content or clearing. When inactive nothing is attached, and any listener set earlier stays
     * in place.
     */
    fun setEmptyClickCallback(callback: () -> Unit) {
        if (active) {
            if (findViewCached<LinearLayout>(ViewIds.llEmptyState).isVisible) {
                findViewCached<LinearLayout>(ViewIds.llEmptyState).setOnClickListener {
                    callback.invoke()
                }
            } else {
                findViewCached<LinearLayout>(ViewIds.llDetail).setOnClickListener {
                    callback.invoke()
                }
            }
        }
    }

    /**
     * Unlike showEmptyState, this hides the error; unchecking the checkbox also triggers its
     * change listener, which hides the label input.
     */
    fun clear() {
        findViewCached<LinearLayout>(ViewIds.llEmptyState).isVisible = true
        findViewCached<ConstraintLayout>(ViewIds.clContent).isVisible = false
        findViewCached<TextView>(ViewIds.txtSummary).text = ""
        findViewCached<TextView>(ViewIds.txtDetail).text = ""
        // Only hides the error text; with no message passed, the previous text stays in the view.
        updateErrorState(false)
        findViewCached<ImageView>(ViewIds.ivDeleteDetail).isVisible = false
        findViewCached<CheckBox>(ViewIds.cbSave).isChecked = false
    }

    fun showEmptyState() {
        findViewCached<LinearLayout>(ViewIds.llEmptyState).isVisible = true
        findViewCached<ConstraintLayout>(ViewIds.clContent).isVisible = false
        findViewCached<ImageView>(ViewIds.ivDeleteDetail).isVisible = false
        findViewCached<TextView>(ViewIds.txtSummary).text = ""
        findViewCached<TextView>(ViewIds.txtDetail).text = ""
        // The empty state is shown as an error, with a message chosen by packageMode.
        updateErrorState(true, context.getString(
            if (packageMode) R.string.pickup_detail_package_detail_empty else R.string.pickup_detail_package_receiver_empty
        ))
        findViewCached<CheckBox>(ViewIds.cbSave).isChecked = false
    }

    fun updateErrorState(
        isError: Boolean,
        errorMessage: String? = null,
        waitingConfirmation: Boolean = false
    ) {
        // A red outline marks the error state, and the neutral outline is restored otherwise.
        findViewCached<ConstraintLayout>(ViewIds.clField).background = ContextCompat.getDrawable(
            context,
            if (isError) R.drawable.bg_rounded_sexy_red_outlined_4 else R.drawable.bg_rounded_outline_pensive4_4
        )
        // Content is dimmed only for errors that are not waiting for confirmation.
        findViewCached<ConstraintLayout>(ViewIds.clContent).alpha = if (isError && !waitingConfirmation) 0.5f else 1.0f
        findViewCached<TextView>(ViewIds.txtErrorMessage).isVisible = isError
        // A null message leaves the previous error text in place, so callers that only toggle the
        // state keep the old message.
        errorMessage?.let { findViewCached<TextView>(ViewIds.txtErrorMessage).text = it }
    }

    // Caches child views by id; ids that are not found are not cached.
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findViewCached(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        // The cast is unchecked, so the type argument must match the actual class of the view
        // found for that id.
        return view as T
    }
}
