/*
 * Gives typed access to an image and two text views inside a LinearLayout root. bind finds the
 * image, then the description, then the title under the given root, and throws naming the first id
 * not present; when all three exist it builds the holder around the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IllustrationTitleBinding2 implements ViewBinding {
    @NonNull
    public final ImageView ivIllustration;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final LinearLayout rootLayout;

    public IllustrationTitleBinding2(@NonNull LinearLayout rootLayout,
            @NonNull ImageView ivIllustration, @NonNull TextView txtDescription,
            @NonNull TextView txtTitle) {
        this.rootLayout = rootLayout;
        this.ivIllustration = ivIllustration;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IllustrationTitleBinding2 bind(@NonNull View rootView) {
        // Holds the current lookup's id so the failure message can name it.
        int id;
        // Each null result breaks out to the error path; reaching the return means every lookup
        // succeeded.
        missingId: {
            id = R.id.ivIllustration;
            ImageView ivIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIllustration == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast fails even though every child was
            // found.
            return new IllustrationTitleBinding2((LinearLayout) rootView, ivIllustration,
                    txtDescription, txtTitle);
        }
        // For example, if only txtDescription is absent, id still holds R.id.txtDescription here,
        // and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
