/*
 * Gives typed access to the tariff_product_type_improvement_layout. The layout holds three nested
 * ConstraintLayouts for content, ETA and price, five image views for icons and badges, eight text
 * views for prices, discount, ETA, badges and messages, and two plain views. inflate builds the
 * tree and calls bind, which finds the eighteen children by ID in a fixed order and throws naming
 * the first one absent. The constructor takes the root plus those eighteen views in that same
 * order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TariffProductTypeBinding implements ViewBinding {

    /**
     * The outer root, separate from content, which is a ConstraintLayout found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Comes from ID clContent; etaLayout and priceLayout likewise come from clEta and clPrice.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ConstraintLayout etaLayout;

    @NonNull
    public final ConstraintLayout priceLayout;

    /**
     * Comes from ID ivEmbargoinfo, with a lowercase i in info, unlike ivEtaInfo.
     */
    @NonNull
    public final ImageView embargoInfoIcon;

    @NonNull
    public final ImageView etaBadge;

    @NonNull
    public final ImageView etaInfoIcon;

    @NonNull
    public final ImageView productTypeIcon;

    @NonNull
    public final ImageView recommendBadge;

    @NonNull
    public final TextView discountInfo;

    @NonNull
    public final TextView discountPrice;

    @NonNull
    public final TextView embargoMessage;

    /**
     * Comes from ID txtEta; priceText likewise comes from txtPrice, so field and ID words are in a
     * different order.
     */
    @NonNull
    public final TextView etaText;

    @NonNull
    public final TextView newBadge;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView productLongMessage;

    @NonNull
    public final TextView productShortMessage;

    /**
     * Typed as View, so bind accepts a view of any class under ID vSeparator without a cast; space
     * works the same way.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final View space;

    /**
     * Stores nineteen references without checks; bind is the path that guarantees none is null.
     */
    public TariffProductTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content, @NonNull ConstraintLayout etaLayout,
            @NonNull ConstraintLayout priceLayout, @NonNull ImageView embargoInfoIcon,
            @NonNull ImageView etaBadge, @NonNull ImageView etaInfoIcon,
            @NonNull ImageView productTypeIcon, @NonNull ImageView recommendBadge,
            @NonNull TextView discountInfo, @NonNull TextView discountPrice,
            @NonNull TextView embargoMessage, @NonNull TextView etaText,
            @NonNull TextView newBadge, @NonNull TextView priceText,
            @NonNull TextView productLongMessage, @NonNull TextView productShortMessage,
            @NonNull View separator, @NonNull View space) {
        this.rootView = rootView;
        this.content = content;
        this.etaLayout = etaLayout;
        this.priceLayout = priceLayout;
        this.embargoInfoIcon = embargoInfoIcon;
        this.etaBadge = etaBadge;
        this.etaInfoIcon = etaInfoIcon;
        this.productTypeIcon = productTypeIcon;
        this.recommendBadge = recommendBadge;
        this.discountInfo = discountInfo;
        this.discountPrice = discountPrice;
        this.embargoMessage = embargoMessage;
        this.etaText = etaText;
        this.newBadge = newBadge;
        this.priceText = priceText;
        this.productLongMessage = productLongMessage;
        this.productShortMessage = productShortMessage;
        this.separator = separator;
        this.space = space;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TariffProductTypeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and attached by hand afterwards, so bind always gets
        // the layout's root rather than the parent. The parent still supplies layout parameters
        // when it is non-null.
        View root = inflater.inflate(R.layout.tariff_product_type_improvement_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TariffProductTypeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up ID, reported by name if that view is missing.
        int id;
        missingId: {
            // The three layouts are looked up first; if clContent is missing, nothing else is
            // searched.
            id = R.id.clContent;
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.clEta;
            ConstraintLayout clEta = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clEta == null) {
                break missingId;
            }

            id = R.id.clPrice;
            ConstraintLayout clPrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPrice == null) {
                break missingId;
            }

            // If this ID belongs to a view that is not an ImageView, the result is
            // ClassCastException rather than the missing-view error. The same holds for each
            // lookup that casts.
            id = R.id.ivEmbargoinfo;
            ImageView ivEmbargoinfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEmbargoinfo == null) {
                break missingId;
            }

            id = R.id.ivEtaBadge;
            ImageView ivEtaBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEtaBadge == null) {
                break missingId;
            }

            id = R.id.ivEtaInfo;
            ImageView ivEtaInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEtaInfo == null) {
                break missingId;
            }

            id = R.id.ivProductType;
            ImageView ivProductType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProductType == null) {
                break missingId;
            }

            id = R.id.ivRecommendBadge;
            ImageView ivRecommendBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendBadge == null) {
                break missingId;
            }

            id = R.id.txtDiscountInfo;
            TextView txtDiscountInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDiscountInfo == null) {
                break missingId;
            }

            id = R.id.txtDiscountPrice;
            TextView txtDiscountPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDiscountPrice == null) {
                break missingId;
            }

            id = R.id.txtEmbargoMessage;
            TextView txtEmbargoMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEmbargoMessage == null) {
                break missingId;
            }

            id = R.id.txtEta;
            TextView txtEta = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEta == null) {
                break missingId;
            }

            id = R.id.txtNewBadge;
            TextView txtNewBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNewBadge == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txtProductLongMessage;
            TextView txtProductLongMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtProductLongMessage == null) {
                break missingId;
            }

            id = R.id.txtProductShortMessage;
            TextView txtProductShortMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtProductShortMessage == null) {
                break missingId;
            }

            // No cast here or for vSpace, so these two lookups can fail only by being absent.
            id = R.id.vSeparator;
            View vSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vSeparator == null) {
                break missingId;
            }

            id = R.id.vSpace;
            View vSpace = ViewBindings.findChildViewById(rootView, id);
            if (vSpace == null) {
                break missingId;
            }

            // Argument order follows the lookups. With eight TextView and five ImageView
            // parameters in runs, swapping two of one type compiles but binds the wrong view. The
            // root is cast to ConstraintLayout only at this point, after every child is found.
            return new TariffProductTypeBinding((ConstraintLayout) rootView, clContent, clEta,
                    clPrice, ivEmbargoinfo, ivEtaBadge, ivEtaInfo, ivProductType, ivRecommendBadge,
                    txtDiscountInfo, txtDiscountPrice, txtEmbargoMessage, txtEta, txtNewBadge,
                    txtPrice, txtProductLongMessage, txtProductShortMessage, vSeparator, vSpace);
        }
        // If only txtNewBadge is missing, twelve lookups succeed and id is R.id.txtNewBadge at the
        // break. The last five IDs are never checked, and the message ends with the resource name
        // of that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
