/*
 * Binds the layout inflated from pickup_search_place_fragment: an address input with its enclosing
 * TextInputLayout and icon, a loading FrameLayout, a title, and an included sub-layout that gets
 * its own nested binding. inflate creates the view tree and delegates to bind. bind resolves each
 * child in a fixed order and throws a NullPointerException naming the first missing id. The nested
 * binding is built during the same pass, in between the other lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;

public final class PickupSearchPlaceFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText address;

    @NonNull
    public final FrameLayout favoriteLocationLoading;

    /**
     * Holds a nested binding built from the view found under incSearchLocationListLayout, not the
     * view itself.
     */
    @NonNull
    public final LocationSearchBinding searchLocationList;

    @NonNull
    public final ImageView addressIcon;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextView title;

    public PickupSearchPlaceFragmentBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextInputEditText address,
        @NonNull FrameLayout favoriteLocationLoading,
        @NonNull LocationSearchBinding searchLocationList,
        @NonNull ImageView addressIcon,
        @NonNull TextInputLayout addressLayout,
        @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.address = address;
        this.favoriteLocationLoading = favoriteLocationLoading;
        this.searchLocationList = searchLocationList;
        this.addressIcon = addressIcon;
        this.addressLayout = addressLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickupSearchPlaceFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edtAddress;
            TextInputEditText address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.flFavoriteLocationLoading;
            FrameLayout favoriteLocationLoading = ViewBindings.findChildViewById(rootView, id);
            if (favoriteLocationLoading == null) {
                break missingId;
            }

            id = R.id.incSearchLocationListLayout;
            // Only the included root's presence is checked here. Its children are validated by
            // LocationSearchBinding.bind, whose exception passes straight out of this method and
            // bypasses the missingId message below.
            View searchLocationListView = ViewBindings.findChildViewById(rootView, id);
            if (searchLocationListView == null) {
                break missingId;
            }
            LocationSearchBinding searchLocationList =
                LocationSearchBinding.bind(searchLocationListView);

            id = R.id.ivAddress;
            ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
            if (addressIcon == null) {
                break missingId;
            }

            id = R.id.tflAddress;
            TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new PickupSearchPlaceFragmentBinding((ConstraintLayout) rootView, address,
                favoriteLocationLoading, searchLocationList, addressIcon, addressLayout, title);
        }
        // Reached only when one of this layout's own lookups fails; id then names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call throws NullPointerException.
     */
    @NonNull
    public static PickupSearchPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the parent supply layout params
        // without attaching the view. This way inflate returns the layout root itself rather than
        // the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.pickup_search_place_fragment, parent, false);
        if (attachToParent) {
            // Attachment happens before bind runs, so if a child is missing the root is already
            // inside parent when the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }
}
