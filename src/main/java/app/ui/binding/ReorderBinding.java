/*
 * Binds the reorder layout: a LinearLayout root with a TabLayout, a ViewPager, a ConstraintLayout,
 * a Button and a TextView, all required. inflate creates the views and calls bind, which looks
 * each child up by id in field order and returns a binding only when all five are found. The
 * binding does not link tlReorder to vpReorder or set any listener; callers wire those through the
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds references to the views of reorder.xml. bind requires every one of them.
 */
public final class ReorderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tlReorder;

    @NonNull
    public final ViewPager vpReorder;

    /**
     * clFloating is a ConstraintLayout found anywhere under the root; btnEdit and tvInterval are
     * separate lookups from rootView, not from inside clFloating.
     */
    @NonNull
    public final ConstraintLayout clFloating;

    /**
     * Typed Button, so the view under R.id.btnEdit must be a Button or a subclass, or bind fails
     * with ClassCastException at that lookup.
     */
    @NonNull
    public final Button btnEdit;

    @NonNull
    public final TextView tvInterval;

    /**
     * Public constructor: it performs no lookups, so the caller must supply non-null views that
     * match the layout.
     */
    public ReorderBinding(
        @NonNull LinearLayout rootView,
        @NonNull TabLayout tlReorder,
        @NonNull ViewPager vpReorder,
        @NonNull ConstraintLayout clFloating,
        @NonNull Button btnEdit,
        @NonNull TextView tvInterval
    ) {
        this.rootView = rootView;
        this.tlReorder = tlReorder;
        this.vpReorder = vpReorder;
        this.clFloating = clFloating;
        this.btnEdit = btnEdit;
        this.tvInterval = tvInterval;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The inflater never attaches; addView below does, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.reorder, parent, false);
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
    public static ReorderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of lookups decides which id is reported when several are absent; tlReorder
            // wins over every later one.
            id = R.id.tlReorder;
            TabLayout tlReorder = ViewBindings.findChildViewById(rootView, id);
            if (tlReorder == null) {
                break missingId;
            }

            id = R.id.vpReorder;
            ViewPager vpReorder = ViewBindings.findChildViewById(rootView, id);
            if (vpReorder == null) {
                break missingId;
            }

            id = R.id.clFloating;
            ConstraintLayout clFloating = ViewBindings.findChildViewById(rootView, id);
            if (clFloating == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            Button btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.tvInterval;
            TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
            if (tvInterval == null) {
                break missingId;
            }

            // The root cast runs only after all five children are found; a different root type
            // gives ClassCastException instead.
            return new ReorderBinding((LinearLayout) rootView, tlReorder, vpReorder, clFloating, btnEdit, tvInterval);
        }
        // Example: if tlReorder, vpReorder and clFloating are found but btnEdit is not, tvInterval
        // is never looked up and the message ends in id/btnEdit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
