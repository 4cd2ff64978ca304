/*
 * Wraps the shop_home_header layout and holds thirteen descendant views: three ShimmerFrameLayout
 * containers, two RecyclerViews, four TextViews, a ViewPager, an LPStepperCarousel, a plain View
 * and a LinearLayout. inflate creates the root without attaching it, optionally adds it to a
 * parent and passes it to bind. bind runs thirteen lookups in declaration order, and the private
 * constructor stores them only when all succeed. Any missing ID aborts binding with an exception
 * naming that ID, so a caller either gets a fully populated instance or none at all.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.commonandroid.stepper.LPStepperCarousel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Binding for R.layout.shop_home_header, rooted at a LinearLayout. Every listed child view is required.
 */
public final class ShopHomeHeaderBinding implements ViewBinding {
    /**
     * Filled by casting bind's argument, so the layout root has to be a LinearLayout or bind fails
     * with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerProductCategory;

    @NonNull
    public final RecyclerView rvProductCategories;

    @NonNull
    public final TextView txtProductCategoryListLabel;

    @NonNull
    public final TextView tvAllMerchants;

    @NonNull
    public final TextView tvAllMerchantsLabel;

    /**
     * Declared as a plain View, so bind accepts a view of any class under this ID, and callers get
     * only View methods without a cast.
     */
    @NonNull
    public final View rvMerchantEmptyWarning;

    @NonNull
    public final TextView tvFeaturedMerchantLabel;

    @NonNull
    public final RecyclerView rvFeaturedMerchant;

    @NonNull
    public final ShimmerFrameLayout shimmerShopBanner;

    /**
     * bind finds this pager and the LPStepperCarousel below in two separate lookups. It does not
     * connect them to each other.
     */
    @NonNull
    public final ViewPager vpShopBanner;

    @NonNull
    public final LPStepperCarousel carouselIndicator;

    @NonNull
    public final ShimmerFrameLayout shimmerMerchant;

    /**
     * Looked up last in bind, so a missing pageErrorView is reported only after the twelve earlier
     * views have all been found.
     */
    @NonNull
    public final LinearLayout pageErrorView;

    /**
     * Private, so the only way to build an instance is through bind, which guarantees each
     * argument is a view it found.
     */
    private ShopHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull ShimmerFrameLayout shimmerProductCategory, @NonNull RecyclerView rvProductCategories, @NonNull TextView txtProductCategoryListLabel, @NonNull TextView tvAllMerchants, @NonNull TextView tvAllMerchantsLabel, @NonNull View rvMerchantEmptyWarning, @NonNull TextView tvFeaturedMerchantLabel, @NonNull RecyclerView rvFeaturedMerchant, @NonNull ShimmerFrameLayout shimmerShopBanner, @NonNull ViewPager vpShopBanner, @NonNull LPStepperCarousel carouselIndicator, @NonNull ShimmerFrameLayout shimmerMerchant, @NonNull LinearLayout pageErrorView) {
        this.rootView = rootView;
        this.shimmerProductCategory = shimmerProductCategory;
        this.rvProductCategories = rvProductCategories;
        this.txtProductCategoryListLabel = txtProductCategoryListLabel;
        this.tvAllMerchants = tvAllMerchants;
        this.tvAllMerchantsLabel = tvAllMerchantsLabel;
        this.rvMerchantEmptyWarning = rvMerchantEmptyWarning;
        this.tvFeaturedMerchantLabel = tvFeaturedMerchantLabel;
        this.rvFeaturedMerchant = rvFeaturedMerchant;
        this.shimmerShopBanner = shimmerShopBanner;
        this.vpShopBanner = vpShopBanner;
        this.carouselIndicator = carouselIndicator;
        this.shimmerMerchant = shimmerMerchant;
        this.pageErrorView = pageErrorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached and without layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root. The parent only supplies layout params, and
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.shop_home_header, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopHomeHeaderBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the exception names the first missing view.
        int id;
        // Each null result breaks out before the constructor is called. For example, with the
        // first nine views present but vpShopBanner missing, id holds R.id.vpShopBanner at the
        // throw, and carouselIndicator, shimmerMerchant and pageErrorView are never looked up.
        missingId: {
            id = R.id.shimmerProductCategory;
            ShimmerFrameLayout shimmerProductCategory = ViewBindings.findChildViewById(rootView, id);
            if (shimmerProductCategory == null) {
                break missingId;
            }

            id = R.id.rvProductCategories;
            RecyclerView rvProductCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvProductCategories == null) {
                break missingId;
            }

            id = R.id.txtProductCategoryListLabel;
            TextView txtProductCategoryListLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtProductCategoryListLabel == null) {
                break missingId;
            }

            id = R.id.tvAllMerchants;
            TextView tvAllMerchants = ViewBindings.findChildViewById(rootView, id);
            if (tvAllMerchants == null) {
                break missingId;
            }

            id = R.id.tvAllMerchantsLabel;
            TextView tvAllMerchantsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAllMerchantsLabel == null) {
                break missingId;
            }

            id = R.id.rvMerchantEmptyWarning;
            View rvMerchantEmptyWarning = ViewBindings.findChildViewById(rootView, id);
            if (rvMerchantEmptyWarning == null) {
                break missingId;
            }

            id = R.id.tvFeaturedMerchantLabel;
            TextView tvFeaturedMerchantLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFeaturedMerchantLabel == null) {
                break missingId;
            }

            id = R.id.rvFeaturedMerchant;
            RecyclerView rvFeaturedMerchant = ViewBindings.findChildViewById(rootView, id);
            if (rvFeaturedMerchant == null) {
                break missingId;
            }

            id = R.id.shimmerShopBanner;
            ShimmerFrameLayout shimmerShopBanner = ViewBindings.findChildViewById(rootView, id);
            if (shimmerShopBanner == null) {
                break missingId;
            }

            id = R.id.vpShopBanner;
            ViewPager vpShopBanner = ViewBindings.findChildViewById(rootView, id);
            if (vpShopBanner == null) {
                break missingId;
            }

            id = R.id.carouselIndicator;
            LPStepperCarousel carouselIndicator = ViewBindings.findChildViewById(rootView, id);
            if (carouselIndicator == null) {
                break missingId;
            }

            id = R.id.shimmerMerchant;
            ShimmerFrameLayout shimmerMerchant = ViewBindings.findChildViewById(rootView, id);
            if (shimmerMerchant == null) {
                break missingId;
            }

            id = R.id.pageErrorView;
            LinearLayout pageErrorView = ViewBindings.findChildViewById(rootView, id);
            if (pageErrorView == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups return non-null, so the new instance never
            // holds a null view.
            return new ShopHomeHeaderBinding((LinearLayout) rootView, shimmerProductCategory, rvProductCategories, txtProductCategoryListLabel, tvAllMerchants, tvAllMerchantsLabel, rvMerchantEmptyWarning, tvFeaturedMerchantLabel, rvFeaturedMerchant, shimmerShopBanner, vpShopBanner, carouselIndicator, shimmerMerchant, pageErrorView);
        }
        // Turns the failing integer ID into its package:type/entry name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
