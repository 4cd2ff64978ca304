/*
 * Holds direct, typed references to the views of one inflated layout. bind takes the root, which
 * must be a ConstraintLayout, and looks up each required child by ID in a fixed order. It passes
 * the found views to the constructor, which keeps them in final fields. There is no inflate
 * method, so the caller must supply an already inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;

public final class PickupBoosterBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final TextView txtPickupBoosterAmount;

    /**
     * Filled by bind with the same root object as rootView, so both fields point to one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llPickupBoosterCod;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final View vSwipe;

    public PickupBoosterBinding(@NonNull ConstraintLayout constraintLayout,
        @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView,
        @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
        @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.ivClose = imageView;
        this.llPickupBoosterCod = linearLayout;
        this.rvContent = recyclerView;
        this.txtPickupBoosterAmount = textView;
        this.txtTitle = textView2;
        this.vSwipe = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickupBoosterBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any child is checked.
        ConstraintLayout root = (ConstraintLayout) view;
        // i always holds the ID currently being looked up, so when a lookup returns null the throw
        // at the end can name that exact view.
        int i = R.id.ivClose;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.llPickupBoosterCod;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.rvContent;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.txtPickupBoosterAmount;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.txtTitle;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.vSwipe;
                            View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (view2 != null) {
                                // root is passed twice, filling both rootView and contentLayout.
                                return new PickupBoosterBinding(root, root, imageView, linearLayout, recyclerView, textView, textView2, view2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Lookups run in order, so only the first
        // missing view is reported. For example, if vSwipe is absent, i is R.id.vSwipe and the
        // message ends in id/vSwipe.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
