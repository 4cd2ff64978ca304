/*
 * Binds a view tree whose top view is a LinearLayout holding an ImageView, three LinearLayout
 * rows, six TextViews and two plain Views. Only bind is offered, so callers pass in a view they
 * inflated or included themselves. bind resolves twelve child ids in a fixed order and returns a
 * binding over all of them. Otherwise it throws a NullPointerException naming the first id that
 * was absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ProductPriceBinding implements ViewBinding {
    /**
     * The top view here is a LinearLayout, and getRoot returns that type.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivProductType;

    /**
     * The three row layouts and their label and price TextViews follow one naming pattern of
     * First, Second and Third. Each TextView is looked up by its own id under rootView, not found
     * through its row.
     */
    @NonNull
    public final LinearLayout llFirstPrice;

    @NonNull
    public final LinearLayout llSecondPrice;

    @NonNull
    public final LinearLayout llThirdPrice;

    @NonNull
    public final TextView txtFirstLabel;

    @NonNull
    public final TextView txtFirstPrice;

    @NonNull
    public final TextView txtSecondLabel;

    @NonNull
    public final TextView txtSecondPrice;

    @NonNull
    public final TextView txtThirdLabel;

    @NonNull
    public final TextView txtThirdPrice;

    /**
     * Held as a plain View with no cast, so any view type under this id is accepted.
     */
    @NonNull
    public final View vDivider1;

    @NonNull
    public final View vDivider2;

    /**
     * Parameters repeat the field order. Six consecutive TextView arguments share one type, so a
     * swapped pair at a call site compiles and silently binds the wrong text.
     */
    public ProductPriceBinding(@NonNull LinearLayout root, @NonNull ImageView ivProductType,
            @NonNull LinearLayout llFirstPrice, @NonNull LinearLayout llSecondPrice,
            @NonNull LinearLayout llThirdPrice, @NonNull TextView txtFirstLabel,
            @NonNull TextView txtFirstPrice, @NonNull TextView txtSecondLabel,
            @NonNull TextView txtSecondPrice, @NonNull TextView txtThirdLabel,
            @NonNull TextView txtThirdPrice, @NonNull View vDivider1, @NonNull View vDivider2) {
        this.root = root;
        this.ivProductType = ivProductType;
        this.llFirstPrice = llFirstPrice;
        this.llSecondPrice = llSecondPrice;
        this.llThirdPrice = llThirdPrice;
        this.txtFirstLabel = txtFirstLabel;
        this.txtFirstPrice = txtFirstPrice;
        this.txtSecondLabel = txtSecondLabel;
        this.txtSecondPrice = txtSecondPrice;
        this.txtThirdLabel = txtThirdLabel;
        this.txtThirdPrice = txtThirdPrice;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductPriceBinding bind(@NonNull View rootView) {
        // Each step sets i before the lookup. For example, if llThirdPrice is missing, the first
        // three checks pass, i is R.id.llThirdPrice, and the chain falls through to the throw with
        // that id.
        int i = R.id.ivProductType;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = R.id.llFirstPrice;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (linearLayout != null) {
                i = R.id.llSecondPrice;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (linearLayout2 != null) {
                    i = R.id.llThirdPrice;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (linearLayout3 != null) {
                        i = R.id.txtFirstLabel;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView != null) {
                            i = R.id.txtFirstPrice;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (textView2 != null) {
                                i = R.id.txtSecondLabel;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (textView3 != null) {
                                    i = R.id.txtSecondPrice;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (textView4 != null) {
                                        i = R.id.txtThirdLabel;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textView5 != null) {
                                            i = R.id.txtThirdPrice;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (textView6 != null) {
                                                i = R.id.vDivider1;
                                                // The two divider lookups come last, so a layout
                                                // missing both a divider and a price text reports
                                                // the price text.
                                                View vDivider1 = ViewBindings.findChildViewById(rootView, i);
                                                if (vDivider1 != null) {
                                                    i = R.id.vDivider2;
                                                    View vDivider2 = ViewBindings.findChildViewById(rootView, i);
                                                    if (vDivider2 != null) {
                                                        // rootView is cast to LinearLayout only here, after
                                                        // all twelve children resolved; a different top view
                                                        // type throws ClassCastException instead of the
                                                        // missing-id error.
                                                        return new ProductPriceBinding((LinearLayout) rootView, imageView, linearLayout, linearLayout2, linearLayout3, textView, textView2, textView3, textView4, textView5, textView6, vDivider1, vDivider2);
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
        // Only reached when some lookup returned null, and i then holds that lookup's id.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
