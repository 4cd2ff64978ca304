/*
 * Wraps the view tree of R.layout.shop_merchant_group so callers reach its TextView and
 * RecyclerView through typed fields instead of repeated id lookups. Either inflate overload builds
 * the tree and hands its root to bind. bind resolves both children in turn and creates the
 * instance through the private constructor. bind can also be called directly on a root inflated
 * elsewhere. Once built, the binding only holds final references and keeps no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Binding for R.layout.shop_merchant_group, rooted at a LinearLayout. Every listed child view is required.
 */
public final class ShopMerchantGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGroupTitle;

    @NonNull
    public final RecyclerView rvMerchantGroup;

    private ShopMerchantGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroupTitle, @NonNull RecyclerView rvMerchantGroup) {
        this.rootView = rootView;
        this.tvGroupTitle = tvGroupTitle;
        this.rvMerchantGroup = rvMerchantGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopMerchantGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopMerchantGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it; attaching is done
        // by the lines below instead. With attachToParent true the parent must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.shop_merchant_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopMerchantGroupBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.tvGroupTitle;
            TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTitle == null) {
                break missingId;
            }

            id = R.id.rvMerchantGroup;
            RecyclerView rvMerchantGroup = ViewBindings.findChildViewById(rootView, id);
            if (rvMerchantGroup == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The cast requires the layout's top element
            // itself to be a LinearLayout; any other root class throws ClassCastException here.
            return new ShopMerchantGroupBinding((LinearLayout) rootView, tvGroupTitle, rvMerchantGroup);
        }
        // Only a break from the labelled block gets here, so id is always assigned. It holds the
        // failed lookup, which getResourceName expands to a name of the form package:id/entry.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
