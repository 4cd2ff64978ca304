/*
 * Gives typed access to six views of a share-tools layout: two images, a linear layout and three
 * text views. bind searches for them by ID in a fixed order, stops at the first one absent and
 * throws with its resource name. Otherwise it hands all six, with the root cast to
 * ConstraintLayout, to the constructor, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds an already inflated share-tools layout. There is no inflate here, and the root
 * passed in must be a ConstraintLayout.
 */
public final class ShareToolsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView shareIcon;

    /**
     * Comes from ID ivKebabMenu.
     */
    @NonNull
    public final ImageView kebabMenu;

    @NonNull
    public final LinearLayout toolsLayout;

    @NonNull
    public final TextView title;

    /**
     * Comes from ID txtCategoryAndGoodsValue, a longer name than the field.
     */
    @NonNull
    public final TextView categoryAndGoods;

    @NonNull
    public final TextView shareText;

    /**
     * Stores the views as given; unlike bind, it does not check for nulls.
     */
    public ShareToolsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView shareIcon,
            @NonNull ImageView kebabMenu, @NonNull LinearLayout toolsLayout,
            @NonNull TextView title, @NonNull TextView categoryAndGoods,
            @NonNull TextView shareText) {
        this.rootView = rootView;
        this.shareIcon = shareIcon;
        this.kebabMenu = kebabMenu;
        this.toolsLayout = toolsLayout;
        this.title = title;
        this.categoryAndGoods = categoryAndGoods;
        this.shareText = shareText;
    }

    @NonNull
    public static ShareToolsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up ID, reported by name if that view is missing.
        int id;
        // Each lookup sets id first, so a break leaves id on the view that was not found.
        missingId: {
            id = R.id.imgShare;
            ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.ivKebabMenu;
            ImageView ivKebabMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivKebabMenu == null) {
                break missingId;
            }

            id = R.id.llTools;
            LinearLayout llTools = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTools == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtCategoryAndGoodsValue;
            TextView txtCategoryAndGoodsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCategoryAndGoodsValue == null) {
                break missingId;
            }

            id = R.id.txtShare;
            TextView txtShare = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtShare == null) {
                break missingId;
            }

            // The root is cast only after all six lookups pass, so a wrong root type shows as
            // ClassCastException, not as a missing-view error.
            return new ShareToolsBinding((ConstraintLayout) rootView, imgShare, ivKebabMenu,
                    llTools, tvTitle, txtCategoryAndGoodsValue, txtShare);
        }
        // If only tvTitle is missing, imgShare, ivKebabMenu and llTools are found and the break
        // comes with id equal to R.id.tvTitle. The remaining two IDs, txtCategoryAndGoodsValue and
        // txtShare, are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
