/*
 * Binds a payment-detail screen rooted in a FrameLayout: three ConstraintLayout containers, four
 * images, a LinearLayout, a shimmer layout, seventeen text views, four plain separator views and a
 * nested PaymentInfoBinding. bind looks up thirty-one ids in a fixed sequence, each lookup nested
 * inside the success of the previous one. Only when every lookup succeeds does it call the
 * constructor. The shared local id always holds the id being checked, so the exception thrown on a
 * miss names the first missing resource. Fields are public and final, set once in the constructor
 * and read directly by callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.services.consumer.R;

public final class PaymentDetailBinding implements ViewBinding {
    /**
     * The view handed to bind, narrowed to FrameLayout by a cast. getRoot returns it, and every
     * other view field was found beneath it.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * First id that bind checks. If it is absent, nothing else is searched and the error names
     * R.id.clContent.
     */
    @NonNull
    public final ConstraintLayout clContent;

    /**
     * Like every typed field here, this one fails differently when a view has the right id but the
     * wrong class. The assignment from the generic lookup then throws ClassCastException instead
     * of the missing-view NullPointerException.
     */
    @NonNull
    public final ConstraintLayout clDetailContent;

    /**
     * The last of the three containers, checked just before the nested section's container.
     */
    @NonNull
    public final ConstraintLayout clVoucherCashback;

    /**
     * Not a view but a PaymentInfoBinding, built by PaymentInfoBinding.bind from the view under
     * R.id.iPaidPaymentDetailSection. The id and the field name differ, so searching layouts for
     * the field name will not find this view.
     */
    @NonNull
    public final PaymentInfoBinding paymentDetailSection;

    /**
     * First of the four ImageView fields, which are filled in the order imgChevron, imgCodBadge,
     * imgIconVoucher, ivCategory. It is checked only after PaymentInfoBinding.bind has returned.
     */
    @NonNull
    public final ImageView imgChevron;

    @NonNull
    public final ImageView imgCodBadge;

    @NonNull
    public final ImageView imgIconVoucher;

    /**
     * Uses an iv prefix where the other images use img. The lookup still uses exactly
     * R.id.ivCategory, and this id sorts after the three img ids.
     */
    @NonNull
    public final ImageView ivCategory;

    /**
     * Checked before sflHeader, so a layout missing both of them reports only llShimmerHeader.
     */
    @NonNull
    public final LinearLayout llShimmerHeader;

    /**
     * Typed as the shimmer library's ShimmerFrameLayout, so the view under R.id.sflHeader must be
     * that class or a subclass for the lookup's assignment to succeed.
     */
    @NonNull
    public final ShimmerFrameLayout sflHeader;

    /**
     * First of the seventeen TextView fields. Their lookups start here and follow the alphabetical
     * order of the id names.
     */
    @NonNull
    public final TextView txtBkdAdjustment;

    @NonNull
    public final TextView txtCategory;

    @NonNull
    public final TextView txtCodStatus;

    @NonNull
    public final TextView txtMembershipDiscount;

    /**
     * Value and label pairs such as txtMembershipDiscount and this label are separate fields with
     * separate lookups. A layout that has the value but not its label fails with the label's name.
     */
    @NonNull
    public final TextView txtMembershipDiscountLabel;

    @NonNull
    public final TextView txtProductName;

    @NonNull
    public final TextView txtQuantity;

    @NonNull
    public final TextView txtTotalBill;

    /**
     * Checked right after txtTotalBill, because a name sorts before any longer name it is a prefix
     * of.
     */
    @NonNull
    public final TextView txtTotalBillLabel;

    /**
     * Sorts between txtTotalBillLabel and txtTotalPayment, so a miss here leaves the two
     * total-payment views unchecked.
     */
    @NonNull
    public final TextView txtTotalLabel;

    @NonNull
    public final TextView txtTotalPayment;

    @NonNull
    public final TextView txtTotalPaymentLabel;

    @NonNull
    public final TextView txtTotalPrice;

    /**
     * Paired with txtTotalPrice and checked immediately after it. The two fields are distinct, so
     * one must not be written where the other is meant.
     */
    @NonNull
    public final TextView txtTotalPriceLabel;

    @NonNull
    public final TextView txtVoucherDiscount;

    @NonNull
    public final TextView txtVoucherDiscountLabel;

    /**
     * Last TextView in the chain. Only the four separators are checked after it.
     */
    @NonNull
    public final TextView txtVoucherType;

    /**
     * Typed as plain View, so a widget of any class under R.id.vSeparator satisfies the lookup;
     * only its absence fails.
     */
    @NonNull
    public final View vSeparator;

    /**
     * Checked after vSeparator, because a name sorts before any longer name it is a prefix of. The
     * numbered separators then run 2, 3, 4.
     */
    @NonNull
    public final View vSeparator2;

    @NonNull
    public final View vSeparator3;

    /**
     * The thirty-first and last id in the chain. Finding it is what lets bind reach the
     * constructor call.
     */
    @NonNull
    public final View vSeparator4;

    /**
     * Parameter order mirrors field order, and bind passes its arguments in that same order.
     * Seventeen TextView parameters and four View parameters sit side by side, so swapping two of
     * them still compiles and silently binds one view to another's field.
     */
    public PaymentDetailBinding(@NonNull FrameLayout root,
            @NonNull ConstraintLayout clContent,
            @NonNull ConstraintLayout clDetailContent,
            @NonNull ConstraintLayout clVoucherCashback,
            @NonNull PaymentInfoBinding paymentDetailSection,
            @NonNull ImageView imgChevron,
            @NonNull ImageView imgCodBadge,
            @NonNull ImageView imgIconVoucher,
            @NonNull ImageView ivCategory,
            @NonNull LinearLayout llShimmerHeader,
            @NonNull ShimmerFrameLayout sflHeader,
            @NonNull TextView txtBkdAdjustment,
            @NonNull TextView txtCategory,
            @NonNull TextView txtCodStatus,
            @NonNull TextView txtMembershipDiscount,
            @NonNull TextView txtMembershipDiscountLabel,
            @NonNull TextView txtProductName,
            @NonNull TextView txtQuantity,
            @NonNull TextView txtTotalBill,
            @NonNull TextView txtTotalBillLabel,
            @NonNull TextView txtTotalLabel,
            @NonNull TextView txtTotalPayment,
            @NonNull TextView txtTotalPaymentLabel,
            @NonNull TextView txtTotalPrice,
            @NonNull TextView txtTotalPriceLabel,
            @NonNull TextView txtVoucherDiscount,
            @NonNull TextView txtVoucherDiscountLabel,
            @NonNull TextView txtVoucherType,
            @NonNull View vSeparator,
            @NonNull View vSeparator2,
            @NonNull View vSeparator3,
            @NonNull View vSeparator4) {
        // Plain assignments with no checks. A direct caller can store nulls despite @NonNull,
        // which androidx marks for tooling and does not enforce at run time.
        this.root = root;
        this.clContent = clContent;
        this.clDetailContent = clDetailContent;
        this.clVoucherCashback = clVoucherCashback;
        this.paymentDetailSection = paymentDetailSection;
        this.imgChevron = imgChevron;
        this.imgCodBadge = imgCodBadge;
        this.imgIconVoucher = imgIconVoucher;
        this.ivCategory = ivCategory;
        this.llShimmerHeader = llShimmerHeader;
        this.sflHeader = sflHeader;
        this.txtBkdAdjustment = txtBkdAdjustment;
        this.txtCategory = txtCategory;
        this.txtCodStatus = txtCodStatus;
        this.txtMembershipDiscount = txtMembershipDiscount;
        this.txtMembershipDiscountLabel = txtMembershipDiscountLabel;
        this.txtProductName = txtProductName;
        this.txtQuantity = txtQuantity;
        this.txtTotalBill = txtTotalBill;
        this.txtTotalBillLabel = txtTotalBillLabel;
        this.txtTotalLabel = txtTotalLabel;
        this.txtTotalPayment = txtTotalPayment;
        this.txtTotalPaymentLabel = txtTotalPaymentLabel;
        this.txtTotalPrice = txtTotalPrice;
        this.txtTotalPriceLabel = txtTotalPriceLabel;
        this.txtVoucherDiscount = txtVoucherDiscount;
        this.txtVoucherDiscountLabel = txtVoucherDiscountLabel;
        this.txtVoucherType = txtVoucherType;
        this.vSeparator = vSeparator;
        this.vSeparator2 = vSeparator2;
        this.vSeparator3 = vSeparator3;
        this.vSeparator4 = vSeparator4;
    }

    /**
     * Narrows the View that ViewBinding declares to FrameLayout. It returns the same object that
     * bind received.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * Each of the thirty-one ids is searched only after every earlier one was found, so the work
     * stops at the first miss and later ids stay unchecked. The sequence follows the alphabetical
     * order of the id names, with uppercase sorting before lowercase. For example,
     * iPaidPaymentDetailSection comes before imgChevron because P sorts before m.
     */
    public static @NonNull PaymentDetailBinding bind(@NonNull View rootView) {
        // Declared once and reassigned before each lookup. The failure path at the end reads it
        // after control drops out of every nested if, and that is how the message points at the
        // lookup that returned null.
        int id;
        id = R.id.clContent;
        ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
        if (clContent != null) {
            id = R.id.clDetailContent;
            ConstraintLayout clDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (clDetailContent != null) {
                id = R.id.clVoucherCashback;
                ConstraintLayout clVoucherCashback = ViewBindings.findChildViewById(rootView, id);
                if (clVoucherCashback != null) {
                    id = R.id.iPaidPaymentDetailSection;
                    // Fetched as a plain View, because its only use is as input to
                    // PaymentInfoBinding.bind.
                    View paymentDetailSectionView = ViewBindings.findChildViewById(rootView, id);
                    if (paymentDetailSectionView != null) {
                        // The nested binding is built at this point, before imgChevron and every
                        // later id are searched. Anything PaymentInfoBinding.bind throws surfaces
                        // ahead of those checks, and if a later lookup fails this binding is
                        // simply dropped.
                        PaymentInfoBinding paymentDetailSection = PaymentInfoBinding.bind(paymentDetailSectionView);
                        id = R.id.imgChevron;
                        ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
                        if (imgChevron != null) {
                            id = R.id.imgCodBadge;
                            ImageView imgCodBadge = ViewBindings.findChildViewById(rootView, id);
                            if (imgCodBadge != null) {
                                id = R.id.imgIconVoucher;
                                ImageView imgIconVoucher = ViewBindings.findChildViewById(rootView, id);
                                if (imgIconVoucher != null) {
                                    id = R.id.ivCategory;
                                    ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
                                    if (ivCategory != null) {
                                        id = R.id.llShimmerHeader;
                                        LinearLayout llShimmerHeader = ViewBindings.findChildViewById(rootView, id);
                                        if (llShimmerHeader != null) {
                                            id = R.id.sflHeader;
                                            ShimmerFrameLayout sflHeader = ViewBindings.findChildViewById(rootView, id);
                                            if (sflHeader != null) {
                                                // The TextView lookups start here; Bkd sorts before
                                                // Category, which sorts before CodStatus.
                                                id = R.id.txtBkdAdjustment;
                                                TextView txtBkdAdjustment = ViewBindings.findChildViewById(rootView, id);
                                                if (txtBkdAdjustment != null) {
                                                    id = R.id.txtCategory;
                                                    TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
                                                    if (txtCategory != null) {
                                                        id = R.id.txtCodStatus;
                                                        TextView txtCodStatus = ViewBindings.findChildViewById(rootView, id);
                                                        if (txtCodStatus != null) {
                                                            id = R.id.txtMembershipDiscount;
                                                            TextView txtMembershipDiscount = ViewBindings.findChildViewById(rootView, id);
                                                            if (txtMembershipDiscount != null) {
                                                                id = R.id.txtMembershipDiscountLabel;
                                                                TextView txtMembershipDiscountLabel = ViewBindings.findChildViewById(rootView, id);
                                                                if (txtMembershipDiscountLabel != null) {
                                                                    id = R.id.txtProductName;
                                                                    TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
                                                                    if (txtProductName != null) {
                                                                        id = R.id.txtQuantity;
                                                                        TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
                                                                        if (txtQuantity != null) {
                                                                            id = R.id.txtTotalBill;
                                                                            TextView txtTotalBill = ViewBindings.findChildViewById(rootView, id);
                                                                            if (txtTotalBill != null) {
                                                                                // As elsewhere, id is set before the lookup. If only
                                                                                // this label is missing, the message names
                                                                                // R.id.txtTotalBillLabel even though txtTotalBill
                                                                                // was found.
                                                                                id = R.id.txtTotalBillLabel;
                                                                                TextView txtTotalBillLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                if (txtTotalBillLabel != null) {
                                                                                    id = R.id.txtTotalLabel;
                                                                                    TextView txtTotalLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (txtTotalLabel != null) {
                                                                                        id = R.id.txtTotalPayment;
                                                                                        TextView txtTotalPayment = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (txtTotalPayment != null) {
                                                                                            id = R.id.txtTotalPaymentLabel;
                                                                                            TextView txtTotalPaymentLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (txtTotalPaymentLabel != null) {
                                                                                                id = R.id.txtTotalPrice;
                                                                                                TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (txtTotalPrice != null) {
                                                                                                    id = R.id.txtTotalPriceLabel;
                                                                                                    TextView txtTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (txtTotalPriceLabel != null) {
                                                                                                        id = R.id.txtVoucherDiscount;
                                                                                                        TextView txtVoucherDiscount = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (txtVoucherDiscount != null) {
                                                                                                            id = R.id.txtVoucherDiscountLabel;
                                                                                                            TextView txtVoucherDiscountLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (txtVoucherDiscountLabel != null) {
                                                                                                                id = R.id.txtVoucherType;
                                                                                                                TextView txtVoucherType = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (txtVoucherType != null) {
                                                                                                                    // The four separator lookups close the chain. A
                                                                                                                    // missing vSeparator2 leaves vSeparator3 and
                                                                                                                    // vSeparator4 unchecked.
                                                                                                                    id = R.id.vSeparator;
                                                                                                                    View vSeparator = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (vSeparator != null) {
                                                                                                                        id = R.id.vSeparator2;
                                                                                                                        View vSeparator2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (vSeparator2 != null) {
                                                                                                                            id = R.id.vSeparator3;
                                                                                                                            View vSeparator3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (vSeparator3 != null) {
                                                                                                                                id = R.id.vSeparator4;
                                                                                                                                View vSeparator4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (vSeparator4 != null) {
                                                                                                                                    // Reached only at full depth, with every local
                                                                                                                                    // non-null. The cast of rootView to FrameLayout
                                                                                                                                    // happens here, so a root of another class fails
                                                                                                                                    // with ClassCastException only after all thirty-one
                                                                                                                                    // lookups succeed.
                                                                                                                                    return new PaymentDetailBinding((FrameLayout) rootView, clContent,
                                                                                                                                            clDetailContent,
                                                                                                                                            clVoucherCashback,
                                                                                                                                            paymentDetailSection,
                                                                                                                                            imgChevron,
                                                                                                                                            imgCodBadge,
                                                                                                                                            imgIconVoucher,
                                                                                                                                            ivCategory,
                                                                                                                                            llShimmerHeader,
                                                                                                                                            sflHeader,
                                                                                                                                            txtBkdAdjustment,
                                                                                                                                            txtCategory,
                                                                                                                                            txtCodStatus,
                                                                                                                                            txtMembershipDiscount,
                                                                                                                                            txtMembershipDiscountLabel,
                                                                                                                                            txtProductName,
                                                                                                                                            txtQuantity,
                                                                                                                                            txtTotalBill,
                                                                                                                                            txtTotalBillLabel,
                                                                                                                                            txtTotalLabel,
                                                                                                                                            txtTotalPayment,
                                                                                                                                            txtTotalPaymentLabel,
                                                                                                                                            txtTotalPrice,
                                                                                                                                            txtTotalPriceLabel,
                                                                                                                                            txtVoucherDiscount,
                                                                                                                                            txtVoucherDiscountLabel,
                                                                                                                                            txtVoucherType,
                                                                                                                                            vSeparator,
                                                                                                                                            vSeparator2,
                                                                                                                                            vSeparator3,
                                                                                                                                            vSeparator4);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any miss falls through to here. Example: the three containers are found but nothing sits
        // under R.id.iPaidPaymentDetailSection. id was last set to that value, getResourceName
        // turns it into its full resource name, and the NullPointerException message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
