/*
 * Shows a list of privacy policy entries in a dialog window sized to 90% of the screen, with agree
 * and disagree buttons that pass the fragment itself to callbacks supplied by the caller. The
 * entries and both callbacks are plain fields that only newInstance fills, so an instance built
 * any other way shows an empty list and its buttons do nothing. Neither button dismisses the
 * dialog; that is left to the callbacks.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.InitialPrivacyPolicyDialogFragmentBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy
import com.quavivik.services.consumer.view.profile.privacypolicy.PrivacyPolicyContentsAdapter
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider

class InitialPrivacyPolicyDialogFragment : BaseDialogFragment(), ViewBindingProvider<InitialPrivacyPolicyDialogFragmentBinding> {
    override fun getLayoutResId(): Int = R.layout.initial_privacy_policy_dialog_fragment
    override lateinit var binding: InitialPrivacyPolicyDialogFragmentBinding

    /**
     * Stays null until newInstance sets it; initViews then falls back to an empty list.
     */
    private var contents: List<PrivacyPolicy>? = null
    private var onPositiveButtonClickListener: ((InitialPrivacyPolicyDialogFragment) -> Unit)? = null
    private var onNegativeButtonClickListener: ((InitialPrivacyPolicyDialogFragment) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // inflateBinding also stores the result in the binding property, which initViews and its
        // click handlers read later.
        val binding = inflateBinding(inflater, container)
        makeWindowTransparent()

        return binding.root
    }

    override fun initViews() {
        super.initViews()
        resizeDialog()

        val adapter = PrivacyPolicyContentsAdapter(
            requireContext(), contents ?: emptyList()
        )
        binding.contentList.adapter = adapter
        binding.agreeButton.setOnClickListener { onPositiveButtonClick(it) }
        binding.disagreeButton.setOnClickListener { onNegativeButtonClick(it) }
    }

    private fun onPositiveButtonClick(view: View) {
        // The caller gets the fragment so it can dismiss it or act on it; nothing happens when no
        // listener was given.
        onPositiveButtonClickListener?.invoke(this@InitialPrivacyPolicyDialogFragment)
    }

    private fun onNegativeButtonClick(view: View) {
        onNegativeButtonClickListener?.invoke(this@InitialPrivacyPolicyDialogFragment)
    }

    fun resizeDialog() {
        // Sizes from the system-wide display metrics rather than the fragment's own context,
        // taking 90% of each side: a 1080×2340 display gives a 972×2106 window.
        val metrics = Resources.getSystem().displayMetrics
        val bounds = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)

        val width = bounds.width().toFloat() * .90f
        val height = bounds.height().toFloat() * .90f

        // Skipped silently when the dialog or its window is not there yet.
        dialog?.window?.setLayout(
            width.toInt(),
            height.toInt()
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): InitialPrivacyPolicyDialogFragmentBinding {
        binding = InitialPrivacyPolicyDialogFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    companion object {
        fun newInstance(
            content: List<PrivacyPolicy>,
            onPositiveButtonClickListener: ((InitialPrivacyPolicyDialogFragment) -> Unit)?,
            onNegativeButtonClickListener: ((InitialPrivacyPolicyDialogFragment) -> Unit)?
        ): InitialPrivacyPolicyDialogFragment {
            return InitialPrivacyPolicyDialogFragment().apply {
                this.contents = content
                this.onPositiveButtonClickListener = onPositiveButtonClickListener
                this.onNegativeButtonClickListener = onNegativeButtonClickListener
            }
        }
    }
}
