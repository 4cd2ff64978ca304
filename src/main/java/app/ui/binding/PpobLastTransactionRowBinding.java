/*
 * Binds a recent-transaction row whose ConstraintLayout root holds a chevron, an icon, a price
 * text and a product name text. bind casts the root first, then runs four nested lookups,
 * recording each id before its lookup. It builds the binding only inside the innermost check. If
 * any lookup yields null, control falls through to the break and the exception names the id last
 * assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class PpobLastTransactionRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Same object as root, because bind passes the one cast root view for both parameters.
     */
    @NonNull
    public final ConstraintLayout rootAlias;

    @NonNull
    public final ImageView chevronIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView productNameText;

    public PpobLastTransactionRowBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootAlias,
            @NonNull ImageView chevronIcon, @NonNull ImageView icon,
            @NonNull TextView priceText, @NonNull TextView productNameText) {
        this.root = root;
        this.rootAlias = rootAlias;
        this.chevronIcon = chevronIcon;
        this.icon = icon;
        this.priceText = priceText;
        this.productNameText = productNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static PpobLastTransactionRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when every child exists.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.imgChevron;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgChevron);
            if (imageView != null) {
                id = R.id.imgIcon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgIcon);
                if (imageView2 != null) {
                    // Example: with imgChevron and imgIcon present but txtPrice absent, id is
                    // txtPrice when the block is left, so the message names txtPrice, not
                    // txtProductName.
                    id = R.id.txtPrice;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPrice);
                    if (textView != null) {
                        id = R.id.txtProductName;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtProductName);
                        if (textView2 != null) {
                            return new PpobLastTransactionRowBinding(constraintLayout, constraintLayout, imageView, imageView2, textView, textView2);
                        }
                    }
                }
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
