/*
 * Binds a ConstraintLayout tree holding a LinearLayout, an ImageView, a TextView, two plain Views
 * and an included layout wrapped in a PickupSenderDetailBinding. bind casts the top view first. It
 * then resolves the include and five more ids in order, binding the include as soon as it is
 * found. The first id that resolves to null is named in the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class WalkThroughHeaderBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Refers to the same ConstraintLayout object as root, because bind passes the top view for
     * both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Nested binding built from the view with the dummyContent id; its children are reached
     * through this object.
     */
    @NonNull
    public final PickupSenderDetailBinding dummyContent;

    @NonNull
    public final ImageView ivLeftArrow;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final View vWalkThrough2;

    @NonNull
    public final View vWalkThrough2Arrow;

    public WalkThroughHeaderBinding2(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout, @NonNull PickupSenderDetailBinding dummyContent,
            @NonNull ImageView ivLeftArrow, @NonNull LinearLayout llHeader,
            @NonNull TextView txtTitle, @NonNull View vWalkThrough2, @NonNull View vWalkThrough2Arrow) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.dummyContent = dummyContent;
        this.ivLeftArrow = ivLeftArrow;
        this.llHeader = llHeader;
        this.txtTitle = txtTitle;
        this.vWalkThrough2 = vWalkThrough2;
        this.vWalkThrough2Arrow = vWalkThrough2Arrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WalkThroughHeaderBinding2 bind(@NonNull View rootView) {
        int id;
        // The cast comes before any lookup, so a wrong top view type fails with ClassCastException
        // ahead of any missing-id error.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        id = R.id.dummyContent;
        View _dummyContent = ViewBindings.findChildViewById(rootView, id);
        if (_dummyContent != null) {
            // Binding the include here means an exception from PickupSenderDetailBinding.bind
            // surfaces before ivLeftArrow or any later id is checked.
            PickupSenderDetailBinding dummyContentBinding = PickupSenderDetailBinding.bind(_dummyContent);
            id = R.id.ivLeftArrow;
            ImageView _ivLeftArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (_ivLeftArrow != null) {
                id = R.id.llHeader;
                LinearLayout _llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (_llHeader != null) {
                    id = R.id.txtTitle;
                    TextView _txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (_txtTitle != null) {
                        id = R.id.vWalkThrough2;
                        View _vWalkThrough2 = ViewBindings.findChildViewById(rootView, id);
                        if (_vWalkThrough2 != null) {
                            id = R.id.vWalkThrough2Arrow;
                            View _vWalkThrough2Arrow = ViewBindings.findChildViewById(rootView, id);
                            if (_vWalkThrough2Arrow != null) {
                                return new WalkThroughHeaderBinding2(contentLayout, contentLayout, dummyContentBinding, _ivLeftArrow, _llHeader, _txtTitle, _vWalkThrough2, _vWalkThrough2Arrow);
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the missing one. For example, with txtTitle absent,
        // the dummyContent, ivLeftArrow and llHeader checks pass and the message names txtTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
