/*
 * Gives typed access to the four child views of the shipment_detail_pickup_location_section
 * layout. inflate creates the tree and calls bind. bind finds an image view and three text views
 * by ID in a fixed order, stops at the first one absent and throws an exception that names it.
 * Only bind checks the views; the public constructor stores whatever it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickupLocationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView locationIcon;

    /**
     * Comes from ID txtCity; each field here drops its ID's prefix, as locationIcon does from
     * imgLocationIcon.
     */
    @NonNull
    public final TextView city;

    @NonNull
    public final TextView locationLabel;

    @NonNull
    public final TextView merchantName;

    public PickupLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView locationIcon, @NonNull TextView city,
            @NonNull TextView locationLabel, @NonNull TextView merchantName) {
        this.rootView = rootView;
        this.locationIcon = locationIcon;
        this.city = city;
        this.locationLabel = locationLabel;
        this.merchantName = merchantName;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickupLocationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters because attachToRoot is false;
        // attaching separately means bind always receives the layout's root.
        View root = inflater.inflate(R.layout.shipment_detail_pickup_location_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickupLocationBinding bind(@NonNull View rootView) {
        // id holds the last looked-up ID, reported by name if that view is missing.
        int id;
        missingId: {
            id = R.id.imgLocationIcon;
            // The cast throws ClassCastException if a view with this ID exists but is not an
            // ImageView.
            ImageView locationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            // Setting id before the lookup keeps it pointing at the view being searched for when
            // the break happens.
            id = R.id.txtCity;
            TextView city = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.txtLocationLabel;
            TextView locationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (locationLabel == null) {
                break missingId;
            }

            id = R.id.txtMerchantName;
            TextView merchantName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (merchantName == null) {
                break missingId;
            }

            return new PickupLocationBinding((ConstraintLayout) rootView, locationIcon, city,
                    locationLabel, merchantName);
        }
        // If txtCity is missing, the icon lookup succeeds and id is R.id.txtCity at the break. The
        // message then reads Missing required view with ID: followed by a name of the form
        // package:id/txtCity.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
