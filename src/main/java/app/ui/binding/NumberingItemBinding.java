/*
 * Binds a list row whose LinearLayout root holds a numbering text and an item text. It is created
 * only from an existing view, since no inflate method is present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;

public final class NumberingItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView itemText;
    @NonNull
    public final TextView numberingText;

    public NumberingItemBinding(@NonNull LinearLayout root, @NonNull TextView itemText, @NonNull TextView numberingText) {
        this.root = root;
        this.itemText = itemText;
        this.numberingText = numberingText;
    }

    /**
     * Searches txtItem first, then txtNumbering. Because missingId follows the search, a missing
     * item text is reported before the numbering text is even looked up. Both must exist before
     * the root is cast to LinearLayout.
     */
    @NonNull
    public static NumberingItemBinding bind(@NonNull View view) {
        int missingId = R.id.txtItem;
        TextView itemText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtItem);
        if (itemText != null) {
            missingId = R.id.txtNumbering;
            TextView numberingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtNumbering);
            if (numberingText != null) {
                return new NumberingItemBinding((LinearLayout) view, itemText, numberingText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
