/*
 * Binds an already inflated rating-choice layout with three options, each a card plus a linear
 * layout, and one text view for the good option. bind finds the seven children by ID in a fixed
 * order: the bad, good and normal layouts, then the three cards, then the text. It gives up at the
 * first child missing and throws with that child's name. There is no inflate, so the caller must
 * supply a view tree whose root is a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingOptionsBinding implements ViewBinding {

    /**
     * Named root, unlike the rootView field of the other bindings here; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout badLayout;

    @NonNull
    public final LinearLayout goodLayout;

    @NonNull
    public final LinearLayout normalLayout;

    /**
     * Comes from ID mcvBad; the card and the llBad layout are separate views, bound to badCard and
     * badLayout.
     */
    @NonNull
    public final MaterialCardView badCard;

    @NonNull
    public final MaterialCardView goodCard;

    @NonNull
    public final MaterialCardView normalCard;

    @NonNull
    public final TextView goodText;

    /**
     * Stores its arguments without checks; only bind verifies that each view exists.
     */
    public RatingOptionsBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout badLayout,
            @NonNull LinearLayout goodLayout, @NonNull LinearLayout normalLayout,
            @NonNull MaterialCardView badCard, @NonNull MaterialCardView goodCard,
            @NonNull MaterialCardView normalCard, @NonNull TextView goodText) {
        this.root = root;
        this.badLayout = badLayout;
        this.goodLayout = goodLayout;
        this.normalLayout = normalLayout;
        this.badCard = badCard;
        this.goodCard = goodCard;
        this.normalCard = normalCard;
        this.goodText = goodText;
    }

    @NonNull
    public static RatingOptionsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up ID, reported by name if that view is missing.
        int id;
        // A labeled block lets every failed lookup jump to the single error path after it.
        missingId: {
            id = R.id.llBad;
            LinearLayout llBad = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBad == null) {
                break missingId;
            }

            id = R.id.llGood;
            LinearLayout llGood = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGood == null) {
                break missingId;
            }

            id = R.id.llNormal;
            LinearLayout llNormal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNormal == null) {
                break missingId;
            }

            id = R.id.mcvBad;
            MaterialCardView mcvBad = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvBad == null) {
                break missingId;
            }

            id = R.id.mcvGood;
            MaterialCardView mcvGood = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvGood == null) {
                break missingId;
            }

            id = R.id.mcvNormal;
            MaterialCardView mcvNormal = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvNormal == null) {
                break missingId;
            }

            id = R.id.txtGood;
            TextView txtGood = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtGood == null) {
                break missingId;
            }

            // Argument order must match the constructor parameters. Because several share a type,
            // swapping two LinearLayouts or two cards would still compile.
            return new RatingOptionsBinding((ConstraintLayout) rootView, llBad, llGood, llNormal,
                    mcvBad, mcvGood, mcvNormal, txtGood);
        }
        // If every view is present except mcvGood, the three layouts and mcvBad are found and id
        // is R.id.mcvGood at the break. mcvNormal and txtGood are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
