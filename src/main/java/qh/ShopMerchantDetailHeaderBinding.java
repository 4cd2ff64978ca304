/*
 * Wraps an inflated merchant header layout and hands out its root LinearLayout with the shop name
 * text, shop location text and shop profile image views. Both inflate overloads end in bind. bind
 * looks up each child by id inside the given root and builds the binding only when all three are
 * found. A missing child stops the lookup at that view and throws, so callers get either a full
 * binding or an exception.
 */
package qh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Binding for the merchant info header rooted at a LinearLayout. Every listed child view is required.
 */
public final class ShopMerchantDetailHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvShopLocation;

    @NonNull
    public final ImageView ivShopProfile;

    private ShopMerchantDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShopName, @NonNull TextView tvShopLocation, @NonNull ImageView ivShopProfile) {
        this.rootView = rootView;
        this.tvShopName = tvShopName;
        this.tvShopLocation = tvShopLocation;
        this.ivShopProfile = ivShopProfile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopMerchantDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopMerchantDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attaching, so inflate returns
        // the header itself rather than parent. With attachToParent true the header is then added
        // by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.shop_merchant_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopMerchantDetailHeaderBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the exception names the first missing view.
        int id;
        // Each failed lookup breaks out of this labelled block. That skips the return and reaches
        // the throw below with id still set to the missing view.
        missingId: {
            id = R.id.tvShopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tvShopLocation;
            TextView tvShopLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvShopLocation == null) {
                break missingId;
            }

            id = R.id.ivShopProfile;
            ImageView ivShopProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivShopProfile == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other View throws
            // ClassCastException here.
            return new ShopMerchantDetailHeaderBinding((LinearLayout) rootView, tvShopName, tvShopLocation, ivShopProfile);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
