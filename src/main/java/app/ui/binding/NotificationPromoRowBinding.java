/*
 * Keeps typed references to the views of a promo notification row: the root LinearLayout plus a
 * background view, a card, three texts and an image. The inflate overloads hand the new tree to
 * bind, which looks up the six children beneath the root and only then calls the constructor. The
 * constructor is public and stores what it is given without checks, so a caller who builds an
 * instance directly must supply the non-null views itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds references to the views of notification_promo_row.xml. bind requires every one of them.
 */
public final class NotificationPromoRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View rowBackground;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final ImageView image;

    /**
     * No lookups or casts happen here. The argument order must match the order in which bind
     * passes the views; swapping two TextView arguments still compiles but binds the wrong views.
     */
    public NotificationPromoRowBinding(
        @NonNull LinearLayout rootView,
        @NonNull View rowBackground,
        @NonNull CardView card,
        @NonNull TextView dateText,
        @NonNull TextView titleText,
        @NonNull TextView bodyText,
        @NonNull ImageView image
    ) {
        this.rootView = rootView;
        this.rowBackground = rowBackground;
        this.card = card;
        this.dateText = dateText;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationPromoRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater generates no layout params for the root, and
        // attachToParent is false so nothing is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationPromoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Parent is given only so layout params can be generated. attachToRoot stays false so that
        // inflate returns the row's own root rather than parent, and bind then searches the right
        // tree; the addView below does the attaching.
        View root = inflater.inflate(R.layout.notification_promo_row, parent, false);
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
    public static NotificationPromoRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rowBackground;
            View rowBackground = ViewBindings.findChildViewById(rootView, id);
            if (rowBackground == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.bodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Otherwise a
            // ClassCastException escapes instead of the missing-view error, even when all six
            // lookups succeeded.
            return new NotificationPromoRowBinding((LinearLayout) rootView, rowBackground, card, dateText, titleText, bodyText, image);
        }
        // id still names the lookup that failed. For example, arriving here with id equal to
        // R.id.card means rowBackground was found but card was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
