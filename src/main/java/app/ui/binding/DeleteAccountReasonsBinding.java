/*
 * Binds the delete_account_reasons_fragment layout to typed fields. inflate builds the layout
 * unattached, optionally adds it to parent, then hands its top view to bind. bind resolves six
 * child views by id in order. It returns a binding holding them together with the top view, or
 * throws a NullPointerException naming the first id it could not resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.divider.LPDivider;
import com.quavivik.services.consumer.R;

public final class DeleteAccountReasonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivAccount;

    @NonNull
    public final RecyclerView rvAccountDeletionReasons;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final LPDivider vDivider;

    /**
     * Keeps each argument as given; going through bind is what ensures the views came from the
     * same inflated layout.
     */
    public DeleteAccountReasonsBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivAccount,
            @NonNull RecyclerView rvAccountDeletionReasons, @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull LPDivider vDivider) {
        this.root = root;
        this.ivAccount = ivAccount;
        this.rvAccountDeletionReasons = rvAccountDeletionReasons;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DeleteAccountReasonsBinding bind(@NonNull View rootView) {
        // Lookups run ivAccount, rvAccountDeletionReasons, tvSubtitle, tvTitle, tvUserName,
        // vDivider. If tvTitle is absent, i was just set to R.id.tvTitle and the nested ifs fall
        // through to the throw with that id.
        int i = R.id.ivAccount;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = R.id.rvAccountDeletionReasons;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
            if (recyclerView != null) {
                i = R.id.tvSubtitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (textView != null) {
                    i = R.id.tvTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (textView2 != null) {
                        i = R.id.tvUserName;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView3 != null) {
                            i = R.id.vDivider;
                            LPDivider lPDivider = (LPDivider) ViewBindings.findChildViewById(rootView, i);
                            if (lPDivider != null) {
                                // The top view itself is cast only here, after all six children
                                // resolved; a root that is not a ConstraintLayout throws
                                // ClassCastException rather than the missing-id error.
                                return new DeleteAccountReasonsBinding((ConstraintLayout) rootView, imageView, recyclerView, textView, textView2, textView3, lPDivider);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DeleteAccountReasonsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching and returns the inflated top view.
        // Attachment, when requested, is done by addView on the next lines, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.delete_account_reasons_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
