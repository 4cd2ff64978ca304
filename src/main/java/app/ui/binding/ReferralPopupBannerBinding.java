/*
 * Binds the layout inflated from referral_popup_banner_fragment, whose root ConstraintLayout
 * doubles as its content field, along with two image views. inflate creates the view tree and
 * calls bind. bind reuses the root for content and looks up the two images, throwing a
 * NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class ReferralPopupBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns the cast root to both fields.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView popupBanner;

    public ReferralPopupBannerBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout content,
        @NonNull ImageView close,
        @NonNull ImageView popupBanner
    ) {
        this.rootView = rootView;
        this.content = content;
        this.close = close;
        this.popupBanner = popupBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralPopupBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before the lookups, so a root of the wrong class fails immediately
            // with ClassCastException rather than with a missing-view message.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.ivClose;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.ivPopupBanner;
            ImageView popupBanner = ViewBindings.findChildViewById(rootView, id);
            if (popupBanner == null) {
                break missingId;
            }

            return new ReferralPopupBannerBinding((ConstraintLayout) rootView, content, close,
                popupBanner);
        }
        // Only ivClose or ivPopupBanner can be named here, since content never goes through a
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With attachToParent true, parent must not be null; addView would otherwise throw
     * NullPointerException.
     */
    @NonNull
    public static ReferralPopupBannerBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent, while parent
        // still supplies the root's layout params.
        View root = inflater.inflate(R.layout.referral_popup_banner_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, the exception is thrown after the root has already been added to
        // parent when attachToParent was true.
        return bind(root);
    }
}
