/*
 * Gives any View a typed property for each view of the package_detail_row layout, and each
 * property is a findViewById call on the R.id of the same name. Nothing is cached, so every read
 * searches the receiver's view tree again. Code that reads one property many times pays for each
 * lookup. Because each type is declared non-null, a receiver that lacks the id fails at the read
 * instead of returning null.
 */
package kotlinx.android.synthetic.main.package_detail_row.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.pickup.newdetail.FieldDetailPackage
import com.quavivik.services.consumer.view.pickup.newdetail.PickupStepIndicator
import com.quavivik.services.consumer.view.pickup.newdetail.SuggestionPickUpDataView

/**
 * Synthetic view properties of layout package_detail_row, one per view id.
 */

val View.header: LinearLayout get() = findViewById<LinearLayout>(R.id.header)

val View.vSeparator2: View get() = findViewById<View>(R.id.vSeparator2)

val View.idc_second: PickupStepIndicator get() = findViewById<PickupStepIndicator>(R.id.idc_second)

val View.idcThird: PickupStepIndicator get() = findViewById<PickupStepIndicator>(R.id.idcThird)

val View.llExpand: LinearLayout get() = findViewById<LinearLayout>(R.id.llExpand)

val View.tv_package: TextView get() = findViewById<TextView>(R.id.tv_package)

val View.iv_toggle_expand: ImageView get() = findViewById<ImageView>(R.id.iv_toggle_expand)

/**
 * The property repeats its layout id as spelled, so renaming that id in the layout stops this line
 * from compiling.
 */
val View.txtPackageTittle: TextView get() = findViewById<TextView>(R.id.txtPackageTittle)

val View.iv_package_header: ImageView get() = findViewById<ImageView>(R.id.iv_package_header)

val View.tv_package_header: TextView get() = findViewById<TextView>(R.id.tv_package_header)

val View.llDelete: LinearLayout get() = findViewById<LinearLayout>(R.id.llDelete)

val View.clBody: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.clBody)

/**
 * fdpReceiverDetail and field_package are both FieldDetailPackage, so only the id tells them
 * apart.
 */
val View.fdpReceiverDetail: FieldDetailPackage get() = findViewById<FieldDetailPackage>(R.id.fdpReceiverDetail)

/**
 * spdReceiver and spdPackage share the SuggestionPickUpDataView type, so only the id tells them
 * apart.
 */
val View.spdReceiver: SuggestionPickUpDataView get() = findViewById<SuggestionPickUpDataView>(R.id.spdReceiver)

val View.tv_package_label: TextView get() = findViewById<TextView>(R.id.tv_package_label)

val View.field_package: FieldDetailPackage get() = findViewById<FieldDetailPackage>(R.id.field_package)

val View.spdPackage: SuggestionPickUpDataView get() = findViewById<SuggestionPickUpDataView>(R.id.spdPackage)

val View.ll_tariff_choice: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_tariff_choice)

/**
 * ll_tariff_choice and cl_tariff_choice are separate views with different container types.
 */
val View.cl_tariff_choice: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.cl_tariff_choice)

val View.tv_tariff_not_found_title: TextView get() = findViewById<TextView>(R.id.tv_tariff_not_found_title)

val View.txtProductTypeHint: TextView get() = findViewById<TextView>(R.id.txtProductTypeHint)

val View.txtProductType: TextView get() = findViewById<TextView>(R.id.txtProductType)

val View.txtEta: TextView get() = findViewById<TextView>(R.id.txtEta)

val View.txtProductTypePrice: TextView get() = findViewById<TextView>(R.id.txtProductTypePrice)

val View.ivArrowRightProductType: ImageView get() = findViewById<ImageView>(R.id.ivArrowRightProductType)

val View.txtProductTypeErrorMessage: TextView get() = findViewById<TextView>(R.id.txtProductTypeErrorMessage)

val View.txtJagopackDesc: TextView get() = findViewById<TextView>(R.id.txtJagopackDesc)

/**
 * A fresh lookup runs on each read, so the CheckBox state comes from the view currently in the
 * tree.
 */
val View.cb_insurance: CheckBox get() = findViewById<CheckBox>(R.id.cb_insurance)

val View.tv_insurance_info: TextView get() = findViewById<TextView>(R.id.tv_insurance_info)

val View.iv_info: ImageView get() = findViewById<ImageView>(R.id.iv_info)

val View.llFooter: LinearLayout get() = findViewById<LinearLayout>(R.id.llFooter)

val View.tv_price_info_label: TextView get() = findViewById<TextView>(R.id.tv_price_info_label)

val View.tv_price: TextView get() = findViewById<TextView>(R.id.tv_price)

val View.llAddPackage: LinearLayout get() = findViewById<LinearLayout>(R.id.llAddPackage)
