/*
 * Binds R.layout.shop_product_section_loading, whose only required child is a ShimmerFrameLayout
 * from the Facebook Shimmer library. The inflate overloads create the tree and delegate to bind.
 * bind performs one lookup and either builds the binding or throws an exception naming the missing
 * id. Starting or stopping the shimmer animation is left to callers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Binding for R.layout.shop_product_section_loading, rooted at a LinearLayout. Every listed child view is required.
 */
public final class ShopProductSectionLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ShimmerFrameLayout. bind requires the view under this id to be that class or a
     * subclass; otherwise the implicit cast throws ClassCastException.
     */
    @NonNull
    public final ShimmerFrameLayout rvProductSectionLoading;

    private ShopProductSectionLoadingBinding(@NonNull LinearLayout rootView, @NonNull ShimmerFrameLayout rvProductSectionLoading) {
        this.rootView = rootView;
        this.rvProductSectionLoading = rvProductSectionLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopProductSectionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopProductSectionLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true a non-null parent is needed, because addView is called on it
        // directly. Attaching before bind means the root stays in the parent if bind throws.
        View root = inflater.inflate(R.layout.shop_product_section_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopProductSectionLoadingBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.rvProductSectionLoading;
            ShimmerFrameLayout rvProductSectionLoading = ViewBindings.findChildViewById(rootView, id);
            if (rvProductSectionLoading == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; only the child was checked above.
            return new ShopProductSectionLoadingBinding((LinearLayout) rootView, rvProductSectionLoading);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
