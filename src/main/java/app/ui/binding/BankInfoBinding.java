/*
 * Holds typed references to the views of a bank-info layout whose root is a ConstraintLayout, so
 * callers reach its linear container and three text views without repeated lookups. The static
 * bind method searches the given root for each child id in turn and either builds the holder from
 * the found views or throws, naming the first id it could not find; getRoot hands back that same
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BankInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llBankInfo;

    @NonNull
    public final TextView txtBankAccount;

    @NonNull
    public final TextView txtInitialName;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final ConstraintLayout rootLayout;

    public BankInfoBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout llBankInfo, @NonNull TextView txtBankAccount,
            @NonNull TextView txtInitialName, @NonNull TextView txtName) {
        this.rootLayout = rootLayout;
        this.llBankInfo = llBankInfo;
        this.txtBankAccount = txtBankAccount;
        this.txtInitialName = txtInitialName;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BankInfoBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so after a failed search it still names the view
        // that was missing.
        int id;
        // Labelled block: a failed lookup breaks out to the error path below, and success returns
        // from inside, so the code after the block runs only on failure.
        missingId: {
            id = R.id.llBankInfo;
            LinearLayout llBankInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBankInfo == null) {
                break missingId;
            }

            id = R.id.txtBankAccount;
            TextView txtBankAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtBankAccount == null) {
                break missingId;
            }

            id = R.id.txtInitialName;
            TextView txtInitialName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtInitialName == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // The root itself is cast, not searched for; a root that is not a ConstraintLayout
            // fails here with a ClassCastException.
            return new BankInfoBinding((ConstraintLayout) rootView, llBankInfo, txtBankAccount,
                    txtInitialName, txtName);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
