/*
 * Binds R.layout.shop_product_section_item, exposing its banner ImageView, three TextViews and a
 * RecyclerView as final fields. Inflation goes through the two inflate overloads into bind. bind
 * searches each id in field order and throws on the first absent one; otherwise the private
 * constructor stores the results. The RecyclerView gets no adapter or layout manager from this
 * class, so callers must configure it before it shows items.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Binding for R.layout.shop_product_section_item, rooted at a LinearLayout. Every listed child view is required.
 */
public final class ShopProductSectionItemBinding implements ViewBinding {
    /**
     * The same view passed to bind, kept as LinearLayout so getRoot returns it without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgSectionBanner;

    @NonNull
    public final TextView txtSectionTitle;

    @NonNull
    public final TextView txtSectionSubtitle;

    @NonNull
    public final TextView txtSeeAllProducts;

    @NonNull
    public final RecyclerView rvSectionProducts;

    private ShopProductSectionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSectionBanner, @NonNull TextView txtSectionTitle, @NonNull TextView txtSectionSubtitle, @NonNull TextView txtSeeAllProducts, @NonNull RecyclerView rvSectionProducts) {
        this.rootView = rootView;
        this.imgSectionBanner = imgSectionBanner;
        this.txtSectionTitle = txtSectionTitle;
        this.txtSectionSubtitle = txtSectionSubtitle;
        this.txtSeeAllProducts = txtSeeAllProducts;
        this.rvSectionProducts = rvSectionProducts;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopProductSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopProductSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; it is attached below, and only when asked. With
        // attachToParent true the parent must be non-null, or addView throws NullPointerException.
        // The root is attached before bind, so it stays attached if bind throws.
        View root = inflater.inflate(R.layout.shop_product_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopProductSectionItemBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.imgSectionBanner;
            // If a view exists under this id but is not an ImageView, the implicit cast from the
            // generic lookup throws ClassCastException at this assignment.
            ImageView imgSectionBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgSectionBanner == null) {
                break missingId;
            }

            id = R.id.txtSectionTitle;
            TextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSectionTitle == null) {
                break missingId;
            }

            id = R.id.txtSectionSubtitle;
            TextView txtSectionSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSectionSubtitle == null) {
                break missingId;
            }

            // With txtSeeAllProducts missing, id holds R.id.txtSeeAllProducts when the break runs.
            // The message then names that entry even if rvSectionProducts is missing too.
            id = R.id.txtSeeAllProducts;
            TextView txtSeeAllProducts = ViewBindings.findChildViewById(rootView, id);
            if (txtSeeAllProducts == null) {
                break missingId;
            }

            id = R.id.rvSectionProducts;
            RecyclerView rvSectionProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvSectionProducts == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException; only
            // the children were checked above.
            return new ShopProductSectionItemBinding((LinearLayout) rootView, imgSectionBanner, txtSectionTitle, txtSectionSubtitle, txtSeeAllProducts, rvSectionProducts);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
