package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds references to the views of package_detail_dummy.xml. bind requires every one of them.
 */
public final class PackageDetailDummyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnPickContact;

    @NonNull
    public final NestedScrollView nsvContent;

    @NonNull
    public final TextView txtEmbargoInfo;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final EditText edtAddressReceiver;

    @NonNull
    public final EditText edtReceiverName;

    @NonNull
    public final EditText edtReceiverPhone;

    @NonNull
    public final TextView txtEstimatedTotalPriceReturnPage;

    public PackageDetailDummyBinding(
        @NonNull LinearLayout rootView,
        @NonNull Button btnPickContact,
        @NonNull NestedScrollView nsvContent,
        @NonNull TextView txtEmbargoInfo,
        @NonNull Button btnPay,
        @NonNull EditText edtAddressReceiver,
        @NonNull EditText edtReceiverName,
        @NonNull EditText edtReceiverPhone,
        @NonNull TextView txtEstimatedTotalPriceReturnPage
    ) {
        this.rootView = rootView;
        this.btnPickContact = btnPickContact;
        this.nsvContent = nsvContent;
        this.txtEmbargoInfo = txtEmbargoInfo;
        this.btnPay = btnPay;
        this.edtAddressReceiver = edtAddressReceiver;
        this.edtReceiverName = edtReceiverName;
        this.edtReceiverPhone = edtReceiverPhone;
        this.txtEstimatedTotalPriceReturnPage = txtEstimatedTotalPriceReturnPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PackageDetailDummyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PackageDetailDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.package_detail_dummy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in declared order and stops at the first id with no match, throwing
     * NullPointerException with that resource name.
     */
    @NonNull
    public static PackageDetailDummyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnPickContact;
            Button btnPickContact = ViewBindings.findChildViewById(rootView, id);
            if (btnPickContact == null) {
                break missingId;
            }

            id = R.id.nsvContent;
            NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
            if (nsvContent == null) {
                break missingId;
            }

            id = R.id.txtEmbargoInfo;
            TextView txtEmbargoInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtEmbargoInfo == null) {
                break missingId;
            }

            id = R.id.btnPay;
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.edtAddressReceiver;
            EditText edtAddressReceiver = ViewBindings.findChildViewById(rootView, id);
            if (edtAddressReceiver == null) {
                break missingId;
            }

            id = R.id.edtReceiverName;
            EditText edtReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (edtReceiverName == null) {
                break missingId;
            }

            id = R.id.edtReceiverPhone;
            EditText edtReceiverPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtReceiverPhone == null) {
                break missingId;
            }

            id = R.id.txtEstimatedTotalPriceReturnPage;
            TextView txtEstimatedTotalPriceReturnPage = ViewBindings.findChildViewById(rootView, id);
            if (txtEstimatedTotalPriceReturnPage == null) {
                break missingId;
            }

            return new PackageDetailDummyBinding((LinearLayout) rootView, btnPickContact, nsvContent, txtEmbargoInfo, btnPay, edtAddressReceiver, edtReceiverName, edtReceiverPhone, txtEstimatedTotalPriceReturnPage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
