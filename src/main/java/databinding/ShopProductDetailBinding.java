/*
 * Gives typed access to the twenty-six child views of R.layout.shop_product_detail and its
 * LinearLayout root, so screen code reads fields instead of calling findViewById. Both inflate
 * overloads build the view tree and end in bind. bind looks up every id in a fixed sequence and
 * stops at the first one absent from the tree. Otherwise it passes all results to the private
 * constructor in field order. Every field is final and set once, so a binding stays tied to the
 * single tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.quavivik.commonandroid.stepper.LPStepperCarousel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Binding for the shop product detail screen rooted at a LinearLayout. Every listed child view is required.
 */
public final class ShopProductDetailBinding implements ViewBinding {
    /**
     * The exact view passed to bind, kept as LinearLayout so getRoot can return the narrower type
     * without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the AppCompat Toolbar, so bind throws ClassCastException if the layout puts the
     * framework android.widget.Toolbar under this id.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout llMerchantInfo;

    @NonNull
    public final LinearLayout llProductVariantContainer;

    @NonNull
    public final TextView txtShopProductPrice;

    @NonNull
    public final LinearLayout llProductInfoContainer;

    @NonNull
    public final LinearLayout llProductDescriptionContainer;

    @NonNull
    public final LinearLayout llProductInfoContainerLoading;

    @NonNull
    public final LinearLayout llProductDescriptionContainerLoading;

    @NonNull
    public final ViewPager2 vpProductImages;

    /**
     * Declared as LPStepperCarousel, so the layout must place that class or a subclass under this
     * id; bind checks nothing about its configuration.
     */
    @NonNull
    public final LPStepperCarousel diProductImages;

    @NonNull
    public final ImageView ivEmptyListPlaceholder;

    @NonNull
    public final ImageView ivMerchantLogo;

    @NonNull
    public final TextView txtShopMerchantName;

    @NonNull
    public final TextView txtShopMerchantAddress;

    @NonNull
    public final TextView txtShopProductName;

    @NonNull
    public final TextView txtShopProductWeight;

    @NonNull
    public final TextView txtShopProductSpecification;

    @NonNull
    public final TextView txtShopProductDescription;

    @NonNull
    public final Button btnShopDecreaseQty;

    @NonNull
    public final Button btnShopIncreaseQty;

    @NonNull
    public final EditText edtShopCurrentQty;

    @NonNull
    public final Button btnConfirmAddProduct;

    @NonNull
    public final Button btnBackToMerchant;

    @NonNull
    public final TextView txtShopProductStock;

    @NonNull
    public final LinearLayout llStockContainer;

    /**
     * bind checks only that a ConstraintLayout exists under this id, not what it contains.
     */
    @NonNull
    public final ConstraintLayout clToastViewAnchor;

    /**
     * Private, so instances come only from bind, which has already proved every argument non-null.
     * The arguments follow field order.
     */
    private ShopProductDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout llMerchantInfo, @NonNull LinearLayout llProductVariantContainer, @NonNull TextView txtShopProductPrice, @NonNull LinearLayout llProductInfoContainer, @NonNull LinearLayout llProductDescriptionContainer, @NonNull LinearLayout llProductInfoContainerLoading, @NonNull LinearLayout llProductDescriptionContainerLoading, @NonNull ViewPager2 vpProductImages, @NonNull LPStepperCarousel diProductImages, @NonNull ImageView ivEmptyListPlaceholder, @NonNull ImageView ivMerchantLogo, @NonNull TextView txtShopMerchantName, @NonNull TextView txtShopMerchantAddress, @NonNull TextView txtShopProductName, @NonNull TextView txtShopProductWeight, @NonNull TextView txtShopProductSpecification, @NonNull TextView txtShopProductDescription, @NonNull Button btnShopDecreaseQty, @NonNull Button btnShopIncreaseQty, @NonNull EditText edtShopCurrentQty, @NonNull Button btnConfirmAddProduct, @NonNull Button btnBackToMerchant, @NonNull TextView txtShopProductStock, @NonNull LinearLayout llStockContainer, @NonNull ConstraintLayout clToastViewAnchor) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.llMerchantInfo = llMerchantInfo;
        this.llProductVariantContainer = llProductVariantContainer;
        this.txtShopProductPrice = txtShopProductPrice;
        this.llProductInfoContainer = llProductInfoContainer;
        this.llProductDescriptionContainer = llProductDescriptionContainer;
        this.llProductInfoContainerLoading = llProductInfoContainerLoading;
        this.llProductDescriptionContainerLoading = llProductDescriptionContainerLoading;
        this.vpProductImages = vpProductImages;
        this.diProductImages = diProductImages;
        this.ivEmptyListPlaceholder = ivEmptyListPlaceholder;
        this.ivMerchantLogo = ivMerchantLogo;
        this.txtShopMerchantName = txtShopMerchantName;
        this.txtShopMerchantAddress = txtShopMerchantAddress;
        this.txtShopProductName = txtShopProductName;
        this.txtShopProductWeight = txtShopProductWeight;
        this.txtShopProductSpecification = txtShopProductSpecification;
        this.txtShopProductDescription = txtShopProductDescription;
        this.btnShopDecreaseQty = btnShopDecreaseQty;
        this.btnShopIncreaseQty = btnShopIncreaseQty;
        this.edtShopCurrentQty = edtShopCurrentQty;
        this.btnConfirmAddProduct = btnConfirmAddProduct;
        this.btnBackToMerchant = btnBackToMerchant;
        this.txtShopProductStock = txtShopProductStock;
        this.llStockContainer = llStockContainer;
        this.clToastViewAnchor = clToastViewAnchor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root's layout_ attributes until the root is
        // added to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here, and attachment is done explicitly below.
        // Passing attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.shop_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before bind runs. If a required view is missing, the root is already
        // added to the parent when the exception propagates.
        return bind(root);
    }

    @NonNull
    public static ShopProductDetailBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the exception names the first missing view.
        int id;
        missingId: {
            // Each step first stores the id and then searches below rootView for it; a null result
            // means no view with that id exists in the tree.
            id = R.id.toolbar;
            // The lookup is generic, so the result is cast to Toolbar at this assignment. A view
            // of another class under the id throws ClassCastException here instead of reaching the
            // NullPointerException at the end.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.llMerchantInfo;
            LinearLayout llMerchantInfo = ViewBindings.findChildViewById(rootView, id);
            if (llMerchantInfo == null) {
                break missingId;
            }

            id = R.id.llProductVariantContainer;
            LinearLayout llProductVariantContainer = ViewBindings.findChildViewById(rootView, id);
            if (llProductVariantContainer == null) {
                break missingId;
            }

            id = R.id.txtShopProductPrice;
            TextView txtShopProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtShopProductPrice == null) {
                break missingId;
            }

            id = R.id.llProductInfoContainer;
            LinearLayout llProductInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (llProductInfoContainer == null) {
                break missingId;
            }

            id = R.id.llProductDescriptionContainer;
            LinearLayout llProductDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (llProductDescriptionContainer == null) {
                break missingId;
            }

            // These containers are required like all the others, because bind has no optional
            // views. A layout variant that drops any of them cannot be bound.
            id = R.id.llProductInfoContainerLoading;
            LinearLayout llProductInfoContainerLoading = ViewBindings.findChildViewById(rootView, id);
            if (llProductInfoContainerLoading == null) {
                break missingId;
            }

            id = R.id.llProductDescriptionContainerLoading;
            LinearLayout llProductDescriptionContainerLoading = ViewBindings.findChildViewById(rootView, id);
            if (llProductDescriptionContainerLoading == null) {
                break missingId;
            }

            // The pager and the carousel are separate lookups; bind does not connect them, so any
            // linking between them is left to the caller.
            id = R.id.vpProductImages;
            ViewPager2 vpProductImages = ViewBindings.findChildViewById(rootView, id);
            if (vpProductImages == null) {
                break missingId;
            }

            id = R.id.diProductImages;
            LPStepperCarousel diProductImages = ViewBindings.findChildViewById(rootView, id);
            if (diProductImages == null) {
                break missingId;
            }

            id = R.id.ivEmptyListPlaceholder;
            ImageView ivEmptyListPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyListPlaceholder == null) {
                break missingId;
            }

            id = R.id.ivMerchantLogo;
            ImageView ivMerchantLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivMerchantLogo == null) {
                break missingId;
            }

            id = R.id.txtShopMerchantName;
            TextView txtShopMerchantName = ViewBindings.findChildViewById(rootView, id);
            if (txtShopMerchantName == null) {
                break missingId;
            }

            id = R.id.txtShopMerchantAddress;
            TextView txtShopMerchantAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtShopMerchantAddress == null) {
                break missingId;
            }

            id = R.id.txtShopProductName;
            TextView txtShopProductName = ViewBindings.findChildViewById(rootView, id);
            if (txtShopProductName == null) {
                break missingId;
            }

            id = R.id.txtShopProductWeight;
            TextView txtShopProductWeight = ViewBindings.findChildViewById(rootView, id);
            if (txtShopProductWeight == null) {
                break missingId;
            }

            id = R.id.txtShopProductSpecification;
            TextView txtShopProductSpecification = ViewBindings.findChildViewById(rootView, id);
            if (txtShopProductSpecification == null) {
                break missingId;
            }

            id = R.id.txtShopProductDescription;
            TextView txtShopProductDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtShopProductDescription == null) {
                break missingId;
            }

            id = R.id.btnShopDecreaseQty;
            Button btnShopDecreaseQty = ViewBindings.findChildViewById(rootView, id);
            if (btnShopDecreaseQty == null) {
                break missingId;
            }

            id = R.id.btnShopIncreaseQty;
            Button btnShopIncreaseQty = ViewBindings.findChildViewById(rootView, id);
            if (btnShopIncreaseQty == null) {
                break missingId;
            }

            // Lookup order decides the reported id. If both edtShopCurrentQty and
            // btnConfirmAddProduct were absent, the message would name edtShopCurrentQty, because
            // id still holds it when the break happens.
            id = R.id.edtShopCurrentQty;
            EditText edtShopCurrentQty = ViewBindings.findChildViewById(rootView, id);
            if (edtShopCurrentQty == null) {
                break missingId;
            }

            id = R.id.btnConfirmAddProduct;
            Button btnConfirmAddProduct = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmAddProduct == null) {
                break missingId;
            }

            id = R.id.btnBackToMerchant;
            Button btnBackToMerchant = ViewBindings.findChildViewById(rootView, id);
            if (btnBackToMerchant == null) {
                break missingId;
            }

            id = R.id.txtShopProductStock;
            TextView txtShopProductStock = ViewBindings.findChildViewById(rootView, id);
            if (txtShopProductStock == null) {
                break missingId;
            }

            id = R.id.llStockContainer;
            LinearLayout llStockContainer = ViewBindings.findChildViewById(rootView, id);
            if (llStockContainer == null) {
                break missingId;
            }

            id = R.id.clToastViewAnchor;
            ConstraintLayout clToastViewAnchor = ViewBindings.findChildViewById(rootView, id);
            if (clToastViewAnchor == null) {
                break missingId;
            }

            // Reached only after all twenty-six lookups succeeded. The cast then requires the root
            // itself to be a LinearLayout, which none of the id checks above verifies.
            return new ShopProductDetailBinding((LinearLayout) rootView, toolbar, llMerchantInfo, llProductVariantContainer, txtShopProductPrice, llProductInfoContainer, llProductDescriptionContainer, llProductInfoContainerLoading, llProductDescriptionContainerLoading, vpProductImages, diProductImages, ivEmptyListPlaceholder, ivMerchantLogo, txtShopMerchantName, txtShopMerchantAddress, txtShopProductName, txtShopProductWeight, txtShopProductSpecification, txtShopProductDescription, btnShopDecreaseQty, btnShopIncreaseQty, edtShopCurrentQty, btnConfirmAddProduct, btnBackToMerchant, txtShopProductStock, llStockContainer, clToastViewAnchor);
        }
        // Only a break from the labelled block reaches here, so id is definitely assigned.
        // getResourceName expands it to the form package:id/entry; for example, the name ends in
        // id/toolbar when the first lookup failed.
        String resourceName = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException carrying the resolved resource name whenever the
        // layout lacks one of the required ids.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
