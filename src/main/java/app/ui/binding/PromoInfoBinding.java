/*
 * Binds a small layout whose root ConstraintLayout is also exposed as its content field, plus an
 * icon and two text views. bind uses the root directly for content and looks up the other three
 * children in order. It throws a NullPointerException naming the first id that is absent.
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

public final class PromoInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, since bind assigns the cast root to both.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView info;

    @NonNull
    public final TextView promo;

    @NonNull
    public final TextView see;

    public PromoInfoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout content,
        @NonNull ImageView info,
        @NonNull TextView promo,
        @NonNull TextView see
    ) {
        this.rootView = rootView;
        this.content = content;
        this.info = info;
        this.promo = promo;
        this.see = see;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromoInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself serves as content; no lookup is needed, since findChildViewById
            // searches only descendants. This cast runs before any lookup, so a root of another
            // class fails at once with ClassCastException.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.ivInfo;
            ImageView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.txtPromo;
            TextView promo = ViewBindings.findChildViewById(rootView, id);
            if (promo == null) {
                break missingId;
            }

            id = R.id.txtSee;
            TextView see = ViewBindings.findChildViewById(rootView, id);
            if (see == null) {
                break missingId;
            }

            return new PromoInfoBinding((ConstraintLayout) rootView, content, info, promo, see);
        }
        // Reached only when ivInfo, txtPromo or txtSee is absent; id names whichever was checked
        // last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
