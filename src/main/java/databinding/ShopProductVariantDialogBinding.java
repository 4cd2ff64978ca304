/*
 * Binds R.layout.shop_product_variant_dialog under a LinearLayout root. Its children are two
 * TextView and RecyclerView pairs, a close ImageView, a Button, a plain View and two more
 * TextViews. Either inflate overload leads into bind, which resolves the nine ids in a fixed
 * order. bind stops at the first missing id and throws a NullPointerException that names it. The
 * class holds references only; it sets no listeners or adapters, so the RecyclerViews' contents
 * and every click response are wired by its caller.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for the shop product variant dialog rooted at a LinearLayout. Every listed child view is required.
 */
public final class ShopProductVariantDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFirstVariant;

    /**
     * rvVariantValues1 and rvVariantValues2 are independent lookups; bind neither links them nor
     * gives them adapters.
     */
    @NonNull
    public final RecyclerView rvVariantValues1;

    @NonNull
    public final TextView tvSecondVariant;

    @NonNull
    public final RecyclerView rvVariantValues2;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final Button btnSelectVariant;

    /**
     * Declared as the base View type, so any view class under this id satisfies bind; only its
     * presence is checked.
     */
    @NonNull
    public final View vTransparentView;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQty;

    /**
     * Private, so the only route to an instance is bind, after all nine lookups have returned
     * non-null views.
     */
    private ShopProductVariantDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFirstVariant, @NonNull RecyclerView rvVariantValues1, @NonNull TextView tvSecondVariant, @NonNull RecyclerView rvVariantValues2, @NonNull ImageView ivClose, @NonNull Button btnSelectVariant, @NonNull View vTransparentView, @NonNull TextView tvPrice, @NonNull TextView tvQty) {
        this.rootView = rootView;
        this.tvFirstVariant = tvFirstVariant;
        this.rvVariantValues1 = rvVariantValues1;
        this.tvSecondVariant = tvSecondVariant;
        this.rvVariantValues2 = rvVariantValues2;
        this.ivClose = ivClose;
        this.btnSelectVariant = btnSelectVariant;
        this.vTransparentView = vTransparentView;
        this.tvPrice = tvPrice;
        this.tvQty = tvQty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopProductVariantDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopProductVariantDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attachment happens below, and only when
        // requested. With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException. The root is attached before bind runs, so it stays attached if
        // bind throws.
        View root = inflater.inflate(R.layout.shop_product_variant_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopProductVariantDialogBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.tvFirstVariant;
            TextView tvFirstVariant = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstVariant == null) {
                break missingId;
            }

            // If the layout lacked both rvVariantValues1 and tvQty, the break would happen here
            // with id set to R.id.rvVariantValues1, so only that id appears in the message.
            id = R.id.rvVariantValues1;
            RecyclerView rvVariantValues1 = ViewBindings.findChildViewById(rootView, id);
            if (rvVariantValues1 == null) {
                break missingId;
            }

            id = R.id.tvSecondVariant;
            TextView tvSecondVariant = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondVariant == null) {
                break missingId;
            }

            id = R.id.rvVariantValues2;
            RecyclerView rvVariantValues2 = ViewBindings.findChildViewById(rootView, id);
            if (rvVariantValues2 == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.btnSelectVariant;
            Button btnSelectVariant = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectVariant == null) {
                break missingId;
            }

            id = R.id.vTransparentView;
            View vTransparentView = ViewBindings.findChildViewById(rootView, id);
            if (vTransparentView == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvQty;
            TextView tvQty = ViewBindings.findChildViewById(rootView, id);
            if (tvQty == null) {
                break missingId;
            }

            // Reached after all nine lookups succeed. The cast requires the layout's top element
            // to be a LinearLayout, or it throws ClassCastException.
            return new ShopProductVariantDialogBinding((LinearLayout) rootView, tvFirstVariant, rvVariantValues1, tvSecondVariant, rvVariantValues2, ivClose, btnSelectVariant, vTransparentView, tvPrice, tvQty);
        }
        // Reached solely through a break, where id holds the failed lookup; getResourceName
        // returns it in the form package:id/entry.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
