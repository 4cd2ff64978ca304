/*
 * Hosts the phone-number field for credit top-ups, watches its text and maps the first four digits
 * to a cellular provider from cellularProviderPrefix. Each edit runs updateTypeface, which calls
 * onPhoneNumberChanged. That call either clears the provider state, for fewer than four
 * characters, or calls updateProviderLogo. currentPrefix remembers the last matched provider type,
 * so requestCreditProducts fires only when the type changes. logoTarget tracks the pending Glide
 * logo load, so a newer load can cancel the older one first.
 */
package com.quavivik.services.consumer.view.ppob.topup.credit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.binding.LayoutInputPhoneNumberPpobBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.extensions.setPhoneNumberListener
import androidx.core.content.ContextCompat
import app.content.CellularProviderPrefix
import androidx.core.content.res.ResourcesCompat
import app.ui4.ViewBindingProvider
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import app.ui3.PhonePrefixWatcher

class InputPhoneNumberPPOB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ViewBindingProvider<LayoutInputPhoneNumberPpobBinding> {

    /**
     * Assigned by inflateBinding during init, so every later member can rely on it being set.
     */
    override lateinit var binding: LayoutInputPhoneNumberPpobBinding

    /**
     * Holds the Disposable from the phone-number listener. The field is public and nothing in this
     * class disposes it.
     */
    val compositeDisposableView = CompositeDisposable()

    /**
     * With the default empty list no prefix matches, so any input of four or more characters puts
     * the view into the error state.
     */
    var cellularProviderPrefix: List<CellularProviderPrefix> = listOf()

    private var currentPrefix: String = ""

    private var logoTarget: LogoImageTarget? = null

    var gotoContactPage: (() -> Unit)? = null

    var requestCreditProducts: ((productType: String) -> Unit)? = null

    var removeCurrentProductsCallback: (() -> Unit)? = null

    var callbackSetIsPhoneNumberValid: ((isError: Boolean) -> Unit)? = null

    /**
     * Added in init before setPhoneNumberListener, so it is attached to the field first.
     */
    private val phoneNumberTextWatcher by lazy { PhonePrefixWatcher() }

    var phoneNumber: String = ""

    init {
        val inflater = LayoutInflater.from(context)
        inflateBinding(inflater, this)

        binding.contactImage.setOnClickListener {
            gotoContactPage?.invoke()
        }
        binding.phoneNumberInput.addTextChangedListener(phoneNumberTextWatcher)
        // The listener passes the current text to updateTypeface, which also drives all provider
        // matching through onPhoneNumberChanged.
        binding.phoneNumberInput.setPhoneNumberListener(14) {
            updateTypeface(it)
        }.addToComposite()

        binding.clearButton.setOnClickListener {
            binding.phoneNumberInput.text?.clear()
        }
    }

    /**
     * Returns CompositeDisposable.add's result, which is false if the composite is already
     * disposed.
     */
    fun Disposable.addToComposite(): Boolean = compositeDisposableView.add(this)

    private fun updateTypeface(text: CharSequence) {
        // An empty field gets the regular weight and any typed text gets semi-bold.
        val fontRes = if (text.isEmpty()) {
            R.font.montserrat_regular
        } else {
            R.font.montserrat_semi_bold
        }
        val typeface = ResourcesCompat.getFont(context, fontRes)
        binding.phoneNumberInput.setTypeface(typeface)
        onPhoneNumberChanged(text)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutInputPhoneNumberPpobBinding {
        binding = LayoutInputPhoneNumberPpobBinding.inflate(inflater, container, true)

        return binding
    }

    private fun onPhoneNumberChanged(text: CharSequence) {
        binding.clearButton.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        phoneNumber = text.toString()
        // Fewer than four characters cannot be matched, so the provider state is reset instead.
        // currentPrefix is emptied, so retyping the same provider requests products again.
        if (text.length >= 4) {
            updateProviderLogo(text)
        } else {
            removeCurrentProductsCallback?.invoke()
            setErrorState(false)
            binding.providerImage.visibility = View.GONE
            currentPrefix = ""
            clearLogoLoad()
        }
    }

    private fun clearLogoLoad() {
        // Cancels any pending logo request before the reference is dropped, so a late result
        // cannot show a stale logo.
        logoTarget?.let { Glide.with(binding.providerImage.context).clear(it) }
        logoTarget = null
    }

    /**
     * Callers must pass at least four characters, since substring(0..3) throws on shorter text.
     * With resetCurrentPrefix true, the error state and logo visibility are left as they were, and
     * products are requested even if the type is unchanged. For example, "08121" and then "081212"
     * map to the same type, so only the first call invokes requestCreditProducts.
     */
    fun updateProviderLogo(text: CharSequence, resetCurrentPrefix: Boolean = false) {
        // The provider is matched by the first four digits of the number
        val mappedProvider = cellularProviderPrefix.firstOrNull { it.prefix.contains(text.substring(0..3)) }
        if (!resetCurrentPrefix) {
            setErrorState(mappedProvider == null)
            // Hidden here and shown again only by LogoImageTarget once the new bitmap arrives.
            binding.providerImage.visibility = View.GONE
        }
        val imageView = binding.providerImage
        clearLogoLoad()
        if (mappedProvider != null) {
            if (mappedProvider.type != currentPrefix || resetCurrentPrefix) {
                requestCreditProducts?.invoke(mappedProvider.type)
                currentPrefix = mappedProvider.type
            }
            logoTarget = Glide.with(imageView.context)
                .asBitmap()
                .load(mappedProvider.icon)
                .placeholder(R.drawable.image_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(LogoImageTarget(imageView))
        }
    }

    private fun setErrorState(isError: Boolean) {
        val background = if (!isError) {
            R.drawable.bg_white_outline_shades2_rounded_8
        } else {
            R.drawable.bg_rounded_white_interpack7_outlined_8
        }
        binding.contentLayout.background = ContextCompat.getDrawable(context, background)
        binding.errorMessage.visibility = if (isError) View.VISIBLE else View.GONE
        // Runs on every call, including the short-input reset with false, so listeners always
        // learn the latest validity.
        callbackSetIsPhoneNumberValid?.invoke(isError)
    }

    fun setPhoneNumber(phoneNumber: PhoneNumber) {
        // Emptying currentPrefix makes the next match count as a new provider, so products are
        // requested for the set number.
        currentPrefix = ""
        binding.phoneNumberInput.setText(phoneNumber.localNumber)
    }

    /**
     * Shows the bitmap and makes the view visible only once loading succeeds. Clearing leaves the
     * view unchanged.
     */
    private class LogoImageTarget(
        private val imageView: ImageView,
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            imageView.setImageBitmap(resource)
            imageView.visibility = View.VISIBLE
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // no op
        }
    }

    companion object
}
