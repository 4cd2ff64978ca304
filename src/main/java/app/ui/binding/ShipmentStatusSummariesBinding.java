/*
 * Binds a layout of eleven ImageViews and one label to typed final fields. Callers can use
 * inflate, which inflates the layout and then calls bind, or pass an existing ConstraintLayout
 * root straight to bind. bind casts the root, then checks twelve child IDs in a fixed order. If
 * all are found they go to the constructor, which keeps them by position. A missing ID stops
 * binding with a NullPointerException that names it. The root is stored in both rootView and
 * contentLayout, and getRoot returns it.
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

public final class ShipmentStatusSummariesBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Set by bind to the same root object as rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imgProcess12;

    @NonNull
    public final ImageView imgProcess1BadgeIcon;

    @NonNull
    public final ImageView imgProcess1Icon;

    @NonNull
    public final ImageView imgProcess23;

    @NonNull
    public final ImageView imgProcess2BadgeIcon;

    @NonNull
    public final ImageView imgProcess2Icon;

    @NonNull
    public final ImageView imgProcess34;

    @NonNull
    public final ImageView imgProcess3BadgeIcon;

    @NonNull
    public final ImageView imgProcess3Icon;

    @NonNull
    public final ImageView imgProcess4BadgeIcon;

    @NonNull
    public final ImageView imgProcess4Icon;

    /**
     * Returned by getRoot, and the same object as contentLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView txtCurrentStatusLabel;

    /**
     * Eleven of these parameters are ImageViews, so position is the only thing tying each one to
     * its field. imageView goes to imgProcess12, imageView4 to imgProcess23, imageView7 to
     * imgProcess34, and imageView10 and imageView11 to the step 4 badge and icon. Swapping two
     * arguments in bind would compile and silently show images in the wrong places.
     */
    public ShipmentStatusSummariesBinding(@NonNull ConstraintLayout constraintLayout,
        @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView,
        @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
        @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
        @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView imageView10,
        @NonNull ImageView imageView11, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.imgProcess12 = imageView;
        this.imgProcess1BadgeIcon = imageView2;
        this.imgProcess1Icon = imageView3;
        this.imgProcess23 = imageView4;
        this.imgProcess2BadgeIcon = imageView5;
        this.imgProcess2Icon = imageView6;
        this.imgProcess34 = imageView7;
        this.imgProcess3BadgeIcon = imageView8;
        this.imgProcess3Icon = imageView9;
        this.imgProcess4BadgeIcon = imageView10;
        this.imgProcess4Icon = imageView11;
        this.txtCurrentStatusLabel = textView;
    }

    @NonNull
    public static ShipmentStatusSummariesBinding bind(@NonNull View view) {
        // The cast runs first, so a non-ConstraintLayout root fails with ClassCastException before
        // any child ID is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is reassigned before every lookup, so after a null it still holds the ID that was not
        // found.
        int i = R.id.imgProcess12;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.imgProcess1BadgeIcon;
            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.imgProcess1Icon;
                ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = R.id.imgProcess23;
                    ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (imageView4 != null) {
                        i = R.id.imgProcess2BadgeIcon;
                        ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (imageView5 != null) {
                            i = R.id.imgProcess2Icon;
                            ImageView imageView6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (imageView6 != null) {
                                i = R.id.imgProcess34;
                                ImageView imageView7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (imageView7 != null) {
                                    i = R.id.imgProcess3BadgeIcon;
                                    ImageView imageView8 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (imageView8 != null) {
                                        i = R.id.imgProcess3Icon;
                                        ImageView imageView9 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (imageView9 != null) {
                                            // The last two image lookups, for the step 4 badge and
                                            // icon, feed imageView10 and imageView11.
                                            i = R.id.imgProcess4BadgeIcon;
                                            ImageView imageView10 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                            if (imageView10 != null) {
                                                i = R.id.imgProcess4Icon;
                                                ImageView imageView11 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                if (imageView11 != null) {
                                                    i = R.id.txtCurrentStatusLabel;
                                                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                    if (textView != null) {
                                                        // constraintLayout is passed for both rootView and
                                                        // contentLayout. The image arguments follow in the
                                                        // same order as the lookups above.
                                                        return new ShipmentStatusSummariesBinding(constraintLayout, constraintLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, textView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and only the first missing ID in the sequence
        // is named. For example, if imgProcess3Icon and txtCurrentStatusLabel are both missing,
        // the message ends in id/imgProcess3Icon.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ShipmentStatusSummariesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so parent only supplies layout params. The view is
        // attached below if requested.
        View view = inflater.inflate(R.layout.shipment_status_summaries, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null.
            parent.addView(view);
        }
        // bind runs on the freshly inflated view, so a layout missing any of the twelve IDs fails
        // here.
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
