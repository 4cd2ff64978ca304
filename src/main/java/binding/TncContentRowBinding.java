/*
 * Gives typed access to a RecyclerView, two TextViews and a WebView inside a layout rooted at a
 * ConstraintLayout. inflate creates the layout from R.layout.tnc_content_row and passes the root
 * to bind. bind checks each child by ID in the order rvContents, txtDescription, txtTitle,
 * webViewDescriptionTable and returns a binding only when all four exist. getRoot returns the
 * ConstraintLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Binding for a terms content row rooted at a ConstraintLayout. Every listed child view is required.
 */
public final class TncContentRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvContents;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final WebView webViewDescriptionTable;

    private TncContentRowBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvContents, @NonNull TextView txtDescription, @NonNull TextView txtTitle, @NonNull WebView webViewDescriptionTable) {
        this.rootView = rootView;
        this.rvContents = rvContents;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
        this.webViewDescriptionTable = webViewDescriptionTable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TncContentRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, leaving the caller to add the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TncContentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. The root is added to parent by hand below, so
        // the value handed to bind is the row root.
        View root = inflater.inflate(R.layout.tnc_content_row, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TncContentRowBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.rvContents;
            RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
            if (rvContents == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.webViewDescriptionTable;
            // Looked up last, so if both the title and the WebView are missing, the exception
            // names the title.
            WebView webViewDescriptionTable = ViewBindings.findChildViewById(rootView, id);
            if (webViewDescriptionTable == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new TncContentRowBinding((ConstraintLayout) rootView, rvContents, txtDescription, txtTitle, webViewDescriptionTable);
        }
        // A lookup broke out early; the ID still held in id is turned into its resource name for
        // the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
