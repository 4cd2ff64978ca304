/*
 * Wraps a ConstraintLayout-rooted screen section made of a list, two text views and a WebView,
 * giving direct typed access to each. bind looks the four children up in a fixed order (list,
 * description, title, web view) and stops at the first missing one, throwing with that id's
 * resource name. Otherwise it returns a holder whose getRoot is the view it was given.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentsWebViewBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rvContents;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final WebView webViewDescriptionTable;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ContentsWebViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView rvContents, @NonNull TextView txtDescription,
            @NonNull TextView txtTitle, @NonNull WebView webViewDescriptionTable) {
        this.rootLayout = rootLayout;
        this.rvContents = rvContents;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
        this.webViewDescriptionTable = webViewDescriptionTable;
    }

    @NonNull
    public static ContentsWebViewBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when the block is left early it holds the id that
        // returned null.
        int id;
        // Leaving this block by break means a child was not found; returning from inside means all
        // four were.
        missingId: {
            id = R.id.rvContents;
            RecyclerView rvContents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContents == null) {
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

            // Looked up last, so if both the title and this view are absent, the error names the
            // title, the earlier id.
            id = R.id.webViewDescriptionTable;
            WebView webViewDescriptionTable = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webViewDescriptionTable == null) {
                break missingId;
            }

            // All four children exist by this point; only the root cast can still fail, and it
            // fails if the root is not a ConstraintLayout.
            return new ContentsWebViewBinding((ConstraintLayout) rootView, rvContents,
                    txtDescription, txtTitle, webViewDescriptionTable);
        }
        // Runs only after a break, with id still set to the failed lookup, and turns it into a
        // readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
