/*
 * Holds typed references to the views of a promo item whose root is a ConstraintLayout. bind runs
 * six child lookups nested one inside the next, recording each id as it goes. It builds the
 * binding only when all six succeed; otherwise control falls out to a single throw that names the
 * last id tried. inflate creates the view tree from the layout resource and delegates to bind, so
 * both entry points share the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Binding for ixnoto_promo_item. bind throws before construction if any child is absent, so no
 * field is ever null.
 */
public final class IxnoToPromoItemBinding implements ViewBinding {
    @NonNull
    public final CardView imageCard;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Refers to the same object as root, because bind passes the root view for both parameters.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView promoImage;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final View spacer;

    /**
     * The view found under clContainer by a child lookup, as opposed to root, which is taken
     * directly from rootView.
     */
    @NonNull
    public final ConstraintLayout container;

    public IxnoToPromoItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container, @NonNull ConstraintLayout rootLayout, @NonNull CardView imageCard, @NonNull ImageView promoImage, @NonNull TextView subtitle, @NonNull TextView title, @NonNull View spacer) {
        this.root = root;
        this.container = container;
        this.rootLayout = rootLayout;
        this.imageCard = imageCard;
        this.promoImage = promoImage;
        this.subtitle = subtitle;
        this.title = title;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static IxnoToPromoItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id must track each lookup: when a nested check fails, control skips to the break,
            // and the throw reads id to name the absent view. For example, if clContainer and
            // txtTitle are both absent, the first check already fails, so the message names
            // clContainer.
            id = R.id.clContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clContainer);
            if (constraintLayout != null) {
                // The root is cast only after clContainer is found, so a root that is not a
                // ConstraintLayout fails with ClassCastException rather than with the missing-view
                // message.
                ConstraintLayout root = (ConstraintLayout) rootView;
                id = R.id.cvImage;
                CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvImage);
                if (cardView != null) {
                    id = R.id.ivPromo;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPromo);
                    if (imageView != null) {
                        id = R.id.txtSubtitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSubtitle);
                        if (textView != null) {
                            id = R.id.txtTitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
                            if (textView2 != null) {
                                id = R.id.vSpace;
                                View view2 = ViewBindings.findChildViewById(rootView, R.id.vSpace);
                                if (view2 != null) {
                                    return new IxnoToPromoItemBinding(root, constraintLayout, root, cardView, imageView, textView, textView2, view2);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, since the full success path returns
            // from inside the innermost if.
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static IxnoToPromoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the parent supplies layout parameters without the view
        // being added yet, then attaches it by hand; attachToParent true with a null parent makes
        // addView throw NullPointerException.
        View view = inflater.inflate(R.layout.ixnoto_promo_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
