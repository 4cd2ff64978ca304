/*
 * Holds the three child views of an option row, an arrow image, a radio button and a text label,
 * beneath a LinearLayout root. bind finds them in that order and stops at the first one missing.
 * Only bind is offered, so the row must be inflated elsewhere first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;

public final class OptionItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioButton rbSelect;

    @NonNull
    public final TextView txtOption;

    public OptionItemBinding(@NonNull LinearLayout rootView2, @NonNull ImageView imgArrow2, @NonNull RadioButton rbSelect2, @NonNull TextView txtOption2) {
        this.rootView = rootView2;
        this.imgArrow = imgArrow2;
        this.rbSelect = rbSelect2;
        this.txtOption = txtOption2;
    }

    @NonNull
    public static OptionItemBinding bind(@NonNull View rootView2) {
        // i follows the current lookup so the exception names the first id not found; for example,
        // a row without rbSelect fails with R.id.rbSelect in i, and txtOption is never searched.
        int i = R.id.imgArrow;
        ImageView imgArrow2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.imgArrow);
        if (imgArrow2 != null) {
            i = R.id.rbSelect;
            RadioButton rbSelect2 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.rbSelect);
            if (rbSelect2 != null) {
                i = R.id.txtOption;
                TextView txtOption2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.txtOption);
                if (txtOption2 != null) {
                    // The root is cast to LinearLayout only after all three views are found, so a
                    // wrong root type surfaces here as ClassCastException.
                    return new OptionItemBinding((LinearLayout) rootView2, imgArrow2, rbSelect2, txtOption2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
