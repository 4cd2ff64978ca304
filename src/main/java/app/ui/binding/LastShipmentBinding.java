/*
 * Binds the last shipment layout: inflate builds the view tree from last_shipment_layout, attaches
 * it to the parent if asked, and hands the root to bind. bind finds four child views by id and
 * stores them in final fields alongside the root. Lookups run in a fixed order and stop at the
 * first missing view, whose resource name goes into a NullPointerException. Callers that already
 * hold an inflated view can call bind directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

public final class LastShipmentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ImageView imgShipmentType;

    @NonNull
    public final LinearLayout llLastShipmentContent;

    @NonNull
    public final TextView txtLastShipmentDetail;

    @NonNull
    public final TextView txtLastShipmentType;

    @NonNull
    public final ConstraintLayout rootView;

    public LastShipmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgShipmentType, @NonNull LinearLayout llLastShipmentContent, @NonNull TextView txtLastShipmentDetail, @NonNull TextView txtLastShipmentType) {
        this.rootView = rootView;
        this.imgShipmentType = imgShipmentType;
        this.llLastShipmentContent = llLastShipmentContent;
        this.txtLastShipmentDetail = txtLastShipmentDetail;
        this.txtLastShipmentType = txtLastShipmentType;
    }

    @NonNull
    public static LastShipmentBinding bind(@NonNull View rootView2) {
        // i is moved to each id just before its lookup, so when a check fails it still holds the
        // missing view's id for the message below.
        int i = R.id.imgShipmentType;
        ImageView imgShipmentType2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.imgShipmentType);
        if (imgShipmentType2 != null) {
            i = R.id.llLastShipmentContent;
            LinearLayout llLastShipmentContent2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.llLastShipmentContent);
            if (llLastShipmentContent2 != null) {
                i = R.id.txtLastShipmentDetail;
                TextView txtLastShipmentDetail2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.txtLastShipmentDetail);
                if (txtLastShipmentDetail2 != null) {
                    i = R.id.txtLastShipmentType;
                    TextView txtLastShipmentType2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.txtLastShipmentType);
                    if (txtLastShipmentType2 != null) {
                        // The root is cast only after all four lookups succeed; a root that is not
                        // a ConstraintLayout throws ClassCastException at this point.
                        return new LastShipmentBinding((ConstraintLayout) rootView2, imgShipmentType2, llLastShipmentContent2, txtLastShipmentDetail2, txtLastShipmentType2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    @NonNull
    public static LastShipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so LayoutInflater generates no layout params
        // from a parent for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LastShipmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater returning the layout's own root rather than the
        // parent; when attachToParent is true the root is added by addView below, so bind receives
        // the same root either way.
        View root = inflater.inflate(R.layout.last_shipment_layout, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
