/*
 * Shows a terms dialog whose content, last approval date and callbacks come from the Factory and
 * are kept only in fields, not in fragment arguments. initViews fills the terms list and the
 * illustration from that data. It presets the agreement checkbox from the data's flags and the
 * approval date, and ties the next button's enabled state to the checkbox. Pressing next dismisses
 * the dialog and then runs the button callback; the close icon only dismisses. The binding exists
 * only after inflateBinding has run.
 */
package app.consent

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.SameDayTNC
import app.content.SameDayTNCItem
import app.sameday.TncAdapter
import app.ui.binding.SameDayTncDialogBinding
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider
import com.bumptech.glide.Glide
import java.util.Date

open class ConsentDialogFragment : BaseDialogFragment(), ViewBindingProvider<SameDayTncDialogBinding> {
    private var data: SameDayTNC? = null
    private var onButtonClick: (() -> Unit)? = null
    private var lastApproved: Date? = null
    private var onAgreementChecked: (() -> Unit)? = null

    override lateinit var binding: SameDayTncDialogBinding

    override fun getLayoutResId(): Int = -1

    companion object Factory {
        fun newInstance(
            data: SameDayTNC,
            onButtonClick: () -> Unit,
            lastApproved: Date?,
            onAgreementChecked: () -> Unit
        ): ConsentDialogFragment {
            return ConsentDialogFragment().apply {
                this.data = data
                this.onButtonClick = onButtonClick
                this.lastApproved = lastApproved
                this.onAgreementChecked = onAgreementChecked
            }
        }
    }

    fun showContents(contents: List<SameDayTNCItem>) {
        binding.termsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.termsRecyclerView.adapter = TncAdapter(contents)
    }

    fun setupAgreementState(tnc: SameDayTNC) {
        // A stored approval counts only if it falls on today's date, and a null date gives false.
        // For example, with approval yesterday and neither flag set, the box starts unchecked.
        val checked = lastApproved?.let { DateUtils.isToday(it.time) } ?: false
        // The first true branch wins, so autoCheck overrides requiredCheckEachTime when both are
        // set.
        when {
            tnc.autoCheck -> binding.agreementCheckBox.isChecked = true
            tnc.requiredCheckEachTime -> binding.agreementCheckBox.isChecked = false
            else -> binding.agreementCheckBox.isChecked = checked
        }
    }

    override fun initViews() {
        super.initViews()
        setWidthPercentage(85)

        data?.let {
            showContents(it.terms)
            setupAgreementState(it)
            // The button is set from the preset state here because the listener below only reacts
            // to later changes. With null data, the button keeps its layout default.
            binding.nextButton.isEnabled = binding.agreementCheckBox.isChecked
            Glide.with(this).load(it.illustration).into(binding.illustrationImage)
        }

        binding.agreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The agreement callback runs only when the box becomes checked, never on
                // unchecking.
                onAgreementChecked?.invoke()
            }
            binding.nextButton.isEnabled = isChecked
        }

        binding.nextButton.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback sees it already
            // closing.
            dialog?.dismiss()
            onButtonClick?.invoke()
        }
        binding.closeImage.setOnClickListener {
            dialog?.dismiss()
        }
        // Back presses and outside taps can't cancel the dialog, so the next button and the close
        // icon are the ways out defined here.
        dialog?.setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = inflateBinding(inflater, container)
        makeWindowTransparent()
        return viewBinding.root
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SameDayTncDialogBinding {
        // The binding is stored in the lateinit property so that initViews and the listeners can
        // reach it; it is not attached to the container.
        binding = SameDayTncDialogBinding.inflate(inflater, container, false)
        return binding
    }
}
