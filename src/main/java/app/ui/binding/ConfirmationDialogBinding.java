/*
 * Holds typed references to the views of the confirmation_dialog layout, whose root is a
 * MaterialCardView. inflate builds the view tree and passes it to bind. bind finds each required
 * child by id, builds the holder and throws a NullPointerException naming the first id it cannot
 * find. All fields are final and set once in the constructor, so a holder stays tied to the one
 * tree it was bound from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmationDialogBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final Button btnNegative;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final View vLine;

    public ConfirmationDialogBinding(@NonNull MaterialCardView rootView, @NonNull Button btnNegative,
                                      @NonNull Button btnPositive, @NonNull MaterialCardView cardView,
                                      @NonNull TextView txtMessage, @NonNull TextView txtTitle, @NonNull View vLine) {
        // The constructor only stores the arguments and does no lookup of its own, so a holder
        // built directly, not through bind, carries whatever views the caller passes.
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.cardView = cardView;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates against parent without attaching, so the root still gets layout params from
        // parent; the attach is done by hand below. parent must be non-null when attachToParent is
        // true, because addView is called on it.
        View root = inflater.inflate(R.layout.confirmation_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmationDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.btnNegative;
            Button btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            // The card is the root, so this cast throws ClassCastException if the layout root is
            // not a MaterialCardView, and it runs only after both buttons were found.
            MaterialCardView cardView = (MaterialCardView) rootView;
            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new ConfirmationDialogBinding((MaterialCardView) rootView, btnNegative, btnPositive,
                    cardView, txtMessage, txtTitle, vLine);
        }
        // Reached only through a break, so id still holds the id whose lookup failed; e.g. with
        // btnNegative and btnPositive found but txtMessage absent, the message ends in
        // id/txtMessage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
