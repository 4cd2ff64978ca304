/*
 * Binds a tip dialog laid out inside a NestedScrollView. It holds apply and skip buttons, a close
 * image and an illustration, a benefit section with title and RecyclerView, three tip option texts
 * with their row, a nominal amount field inside a TextInputLayout, plus title and subtitle.
 * inflate produces the tree and passes it to bind, which looks up all fifteen children in a fixed
 * order. Only when each is present does it cast the root and return a binding; otherwise it throws
 * naming the first ID not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;

public final class PickupBoosterDriverTipDialogFragmentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final Button applyButton;
    @NonNull
    public final RecyclerView benefitList;
    @NonNull
    public final LinearLayout benefitLayout;
    @NonNull
    public final TextView benefitTitle;
    /**
     * bind finds tipOption1 to tipOption3 by searching the root view, not this layout. The binding
     * therefore does not depend on those texts sitting inside it.
     */
    @NonNull
    public final LinearLayout tipOptionsLayout;
    @NonNull
    public final ImageView closeImage;
    /**
     * nominalInput and nominalLayout come from separate lookups, and neither is derived from the
     * other, so both IDs must be present in the layout.
     */
    @NonNull
    public final TextInputEditText nominalInput;
    @NonNull
    public final TextInputLayout nominalLayout;
    @NonNull
    public final ImageView illustrationImage;
    /**
     * The NestedScrollView that bind casts from its argument; getRoot returns it.
     */
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * The three options are separate fields with distinct IDs, searched in the order txtTipOpt1,
     * txtTipOpt2, txtTipOpt3.
     */
    @NonNull
    public final TextView tipOption1;
    @NonNull
    public final TextView tipOption2;
    @NonNull
    public final TextView tipOption3;

    /**
     * Parameter order differs from field declaration order, and many arguments share a type: two
     * Buttons, two ImageViews, two LinearLayouts and six TextViews. Swapping any same-typed pair,
     * such as tipOption1 and tipOption3, compiles yet binds the wrong view. Call sites must follow
     * this exact order.
     */
    public PickupBoosterDriverTipDialogFragmentBinding(@NonNull NestedScrollView root, @NonNull Button applyButton, @NonNull Button skipButton, @NonNull TextInputEditText nominalInput, @NonNull ImageView closeImage, @NonNull ImageView illustrationImage, @NonNull LinearLayout benefitLayout, @NonNull LinearLayout tipOptionsLayout, @NonNull RecyclerView benefitList, @NonNull TextInputLayout nominalLayout, @NonNull TextView benefitTitle, @NonNull TextView subtitle, @NonNull TextView tipOption1, @NonNull TextView tipOption2, @NonNull TextView tipOption3, @NonNull TextView title) {
        this.root = root;
        this.applyButton = applyButton;
        this.skipButton = skipButton;
        this.nominalInput = nominalInput;
        this.closeImage = closeImage;
        this.illustrationImage = illustrationImage;
        this.benefitLayout = benefitLayout;
        this.tipOptionsLayout = tipOptionsLayout;
        this.benefitList = benefitList;
        this.nominalLayout = nominalLayout;
        this.benefitTitle = benefitTitle;
        this.subtitle = subtitle;
        this.tipOption1 = tipOption1;
        this.tipOption2 = tipOption2;
        this.tipOption3 = tipOption3;
        this.title = title;
    }

    /**
     * missingId is set before each lookup to the ID about to be searched, so the single throw at
     * the end reports the first child that returned null. Tracing one case: if btnApply through
     * llTipOptions resolve but rvBenefit does not, missingId holds rvBenefit, the remaining seven
     * lookups are skipped, and the message names rvBenefit.
     */
    @NonNull
    public static PickupBoosterDriverTipDialogFragmentBinding bind(@NonNull View view) {
        int missingId = R.id.btnApply;
        // Lookups run in this order; reordering them changes which ID is reported when several are
        // missing.
        Button applyButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnApply);
        if (applyButton != null) {
            missingId = R.id.btnSkip;
            Button skipButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnSkip);
            if (skipButton != null) {
                missingId = R.id.edtNominal;
                TextInputEditText nominalInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.edtNominal);
                if (nominalInput != null) {
                    missingId = R.id.imgClose;
                    ImageView closeImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgClose);
                    if (closeImage != null) {
                        missingId = R.id.imgIllus;
                        ImageView illustrationImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgIllus);
                        if (illustrationImage != null) {
                            missingId = R.id.llBenefit;
                            LinearLayout benefitLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.llBenefit);
                            if (benefitLayout != null) {
                                missingId = R.id.llTipOptions;
                                LinearLayout tipOptionsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.llTipOptions);
                                if (tipOptionsLayout != null) {
                                    missingId = R.id.rvBenefit;
                                    RecyclerView benefitList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rvBenefit);
                                    if (benefitList != null) {
                                        missingId = R.id.tflNominal;
                                        TextInputLayout nominalLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tflNominal);
                                        if (nominalLayout != null) {
                                            missingId = R.id.txtBenefitTitle;
                                            TextView benefitTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtBenefitTitle);
                                            if (benefitTitle != null) {
                                                missingId = R.id.txtSubtitle;
                                                TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtSubtitle);
                                                if (subtitle != null) {
                                                    missingId = R.id.txtTipOpt1;
                                                    TextView tipOption1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtTipOpt1);
                                                    if (tipOption1 != null) {
                                                        missingId = R.id.txtTipOpt2;
                                                        TextView tipOption2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtTipOpt2);
                                                        if (tipOption2 != null) {
                                                            missingId = R.id.txtTipOpt3;
                                                            TextView tipOption3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtTipOpt3);
                                                            if (tipOption3 != null) {
                                                                missingId = R.id.txtTitle;
                                                                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtTitle);
                                                                if (title != null) {
                                                                    // Arguments follow the lookup order, which matches
                                                                    // the constructor's parameters. The root cast runs
                                                                    // last here, so a root that is not a
                                                                    // NestedScrollView throws ClassCastException only
                                                                    // after all fifteen children are found.
                                                                    return new PickupBoosterDriverTipDialogFragmentBinding((NestedScrollView) view, applyButton, skipButton, nominalInput, closeImage, illustrationImage, benefitLayout, tipOptionsLayout, benefitList, nominalLayout, benefitTitle, subtitle, tipOption1, tipOption2, tipOption3, title);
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
        // getResourceName turns the numeric ID into its full resource name for the message, so the
        // failure identifies the layout child by name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static PickupBoosterDriverTipDialogFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent so it can generate layout params, but attachToRoot is false
        // so this method decides the add itself. With attachToParent true, parent must be non-null
        // or addView throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.pickup_booster_driver_tip_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Satisfies ViewBinding with a covariant NestedScrollView return type, giving callers the
     * scroll container without a cast.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return this.root;
    }
}
