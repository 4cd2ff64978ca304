/*
 * Inflates or wraps the product_type_item layout and exposes its LinearLayout root and its single
 * SendCategory child as final fields. Both inflate overloads end in bind, which does the child
 * lookup and the root cast. Because the constructor is public, a caller can also build an instance
 * directly, skipping every check bind makes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.pickup.newdetail.SendCategory;

/**
 * Holds references to the views of product_type_item.xml. bind requires every one of them.
 */
public final class ProductTypeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SendCategory sendCategory;

    public ProductTypeItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull SendCategory sendCategory
    ) {
        this.rootView = rootView;
        this.sendCategory = sendCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and stays
        // unattached; the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent is passed so its layout params are applied to the root, but attaching is left
        // to the explicit addView below. attachToParent true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.product_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in declared order and stops at the first id with no match, throwing
     * NullPointerException with that resource name.
     */
    @NonNull
    public static ProductTypeItemBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: the return inside it is the only way out on success, so the lines after
        // it run only when a break fires.
        missingId: {
            id = R.id.sendCategory;
            SendCategory sendCategory = ViewBindings.findChildViewById(rootView, id);
            if (sendCategory == null) {
                break missingId;
            }
            // The root cast runs only after the lookup succeeds, so a root that is not a
            // LinearLayout throws ClassCastException, not the missing-id exception.
            return new ProductTypeItemBinding((LinearLayout) rootView, sendCategory);
        }
        // id can only be R.id.sendCategory here; getResourceName gives the package:type/entry
        // form, so the message ends in id/sendCategory.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
