package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds references to the views of pickup_regular_sender_detail.xml. bind requires every one of them.
 */
public final class PickupRegularSenderDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clDraftSection;

    @NonNull
    public final TextView txtDraftDate;

    @NonNull
    public final TextView txtDraftPackage;

    @NonNull
    public final TextView txtDraftTitle;

    @NonNull
    public final TextView txtDraftSender;

    @NonNull
    public final TextView txtDraftReceiver;

    @NonNull
    public final ImageView imgDraft;

    @NonNull
    public final Button btnDeleteDraft;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final LinearLayout dropShipperSection;

    @NonNull
    public final Button btnPickContact;

    @NonNull
    public final CheckBox cbSaveDropShipper;

    @NonNull
    public final LinearLayout llSaveDropShipperDataSection;

    @NonNull
    public final CheckBox cbDropShip;

    @NonNull
    public final ImageView imgDropShipInfo;

    @NonNull
    public final EditText edtDropShipSenderName;

    @NonNull
    public final EditText edtDropShipSenderPhone;

    @NonNull
    public final RecyclerView rvDropShipper;

    @NonNull
    public final LinearLayout llDropShipperHistory;

    @NonNull
    public final LinearLayout pageErrorView;

    @NonNull
    public final ConstraintLayout clErrorPageContainer;

    @NonNull
    public final LinearLayout pageContentView;

    @NonNull
    public final EditText edtSenderName;

    @NonNull
    public final EditText addressInput;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final EditText packageNoteInput;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView senderNameLabel;

    @NonNull
    public final TextView noteLabel;

    @NonNull
    public final View vWalkThrough;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final TextView txtStepTitle;

    @NonNull
    public final LinearLayout dummyStep2;

    @NonNull
    public final ConstraintLayout clContainer;

    public PickupRegularSenderDetailBinding(
        @NonNull LinearLayout rootView,
        @NonNull ConstraintLayout clDraftSection,
        @NonNull TextView txtDraftDate,
        @NonNull TextView txtDraftPackage,
        @NonNull TextView txtDraftTitle,
        @NonNull TextView txtDraftSender,
        @NonNull TextView txtDraftReceiver,
        @NonNull ImageView imgDraft,
        @NonNull Button btnDeleteDraft,
        @NonNull Button btnNext,
        @NonNull LinearLayout dropShipperSection,
        @NonNull Button btnPickContact,
        @NonNull CheckBox cbSaveDropShipper,
        @NonNull LinearLayout llSaveDropShipperDataSection,
        @NonNull CheckBox cbDropShip,
        @NonNull ImageView imgDropShipInfo,
        @NonNull EditText edtDropShipSenderName,
        @NonNull EditText edtDropShipSenderPhone,
        @NonNull RecyclerView rvDropShipper,
        @NonNull LinearLayout llDropShipperHistory,
        @NonNull LinearLayout pageErrorView,
        @NonNull ConstraintLayout clErrorPageContainer,
        @NonNull LinearLayout pageContentView,
        @NonNull EditText edtSenderName,
        @NonNull EditText addressInput,
        @NonNull LinearLayout addressLayout,
        @NonNull EditText packageNoteInput,
        @NonNull TextView addressText,
        @NonNull TextView senderNameLabel,
        @NonNull TextView noteLabel,
        @NonNull View vWalkThrough,
        @NonNull LinearLayout header,
        @NonNull TextView txtStepTitle,
        @NonNull LinearLayout dummyStep2,
        @NonNull ConstraintLayout clContainer
    ) {
        this.rootView = rootView;
        this.clDraftSection = clDraftSection;
        this.txtDraftDate = txtDraftDate;
        this.txtDraftPackage = txtDraftPackage;
        this.txtDraftTitle = txtDraftTitle;
        this.txtDraftSender = txtDraftSender;
        this.txtDraftReceiver = txtDraftReceiver;
        this.imgDraft = imgDraft;
        this.btnDeleteDraft = btnDeleteDraft;
        this.btnNext = btnNext;
        this.dropShipperSection = dropShipperSection;
        this.btnPickContact = btnPickContact;
        this.cbSaveDropShipper = cbSaveDropShipper;
        this.llSaveDropShipperDataSection = llSaveDropShipperDataSection;
        this.cbDropShip = cbDropShip;
        this.imgDropShipInfo = imgDropShipInfo;
        this.edtDropShipSenderName = edtDropShipSenderName;
        this.edtDropShipSenderPhone = edtDropShipSenderPhone;
        this.rvDropShipper = rvDropShipper;
        this.llDropShipperHistory = llDropShipperHistory;
        this.pageErrorView = pageErrorView;
        this.clErrorPageContainer = clErrorPageContainer;
        this.pageContentView = pageContentView;
        this.edtSenderName = edtSenderName;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.packageNoteInput = packageNoteInput;
        this.addressText = addressText;
        this.senderNameLabel = senderNameLabel;
        this.noteLabel = noteLabel;
        this.vWalkThrough = vWalkThrough;
        this.header = header;
        this.txtStepTitle = txtStepTitle;
        this.dummyStep2 = dummyStep2;
        this.clContainer = clContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickupRegularSenderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickupRegularSenderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.pickup_regular_sender_detail, parent, false);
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
    public static PickupRegularSenderDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clDraftSection;
            ConstraintLayout clDraftSection = ViewBindings.findChildViewById(rootView, id);
            if (clDraftSection == null) {
                break missingId;
            }

            id = R.id.txtDraftDate;
            TextView txtDraftDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDraftDate == null) {
                break missingId;
            }

            id = R.id.txtDraftPackage;
            TextView txtDraftPackage = ViewBindings.findChildViewById(rootView, id);
            if (txtDraftPackage == null) {
                break missingId;
            }

            id = R.id.txtDraftTitle;
            TextView txtDraftTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDraftTitle == null) {
                break missingId;
            }

            id = R.id.txtDraftSender;
            TextView txtDraftSender = ViewBindings.findChildViewById(rootView, id);
            if (txtDraftSender == null) {
                break missingId;
            }

            id = R.id.txtDraftReceiver;
            TextView txtDraftReceiver = ViewBindings.findChildViewById(rootView, id);
            if (txtDraftReceiver == null) {
                break missingId;
            }

            id = R.id.imgDraft;
            ImageView imgDraft = ViewBindings.findChildViewById(rootView, id);
            if (imgDraft == null) {
                break missingId;
            }

            id = R.id.btnDeleteDraft;
            Button btnDeleteDraft = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteDraft == null) {
                break missingId;
            }

            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.dropShipperSection;
            LinearLayout dropShipperSection = ViewBindings.findChildViewById(rootView, id);
            if (dropShipperSection == null) {
                break missingId;
            }

            id = R.id.btnPickContact;
            Button btnPickContact = ViewBindings.findChildViewById(rootView, id);
            if (btnPickContact == null) {
                break missingId;
            }

            id = R.id.cbSaveDropShipper;
            CheckBox cbSaveDropShipper = ViewBindings.findChildViewById(rootView, id);
            if (cbSaveDropShipper == null) {
                break missingId;
            }

            id = R.id.llSaveDropShipperDataSection;
            LinearLayout llSaveDropShipperDataSection = ViewBindings.findChildViewById(rootView, id);
            if (llSaveDropShipperDataSection == null) {
                break missingId;
            }

            id = R.id.cbDropShip;
            CheckBox cbDropShip = ViewBindings.findChildViewById(rootView, id);
            if (cbDropShip == null) {
                break missingId;
            }

            id = R.id.imgDropShipInfo;
            ImageView imgDropShipInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgDropShipInfo == null) {
                break missingId;
            }

            id = R.id.edtDropShipSenderName;
            EditText edtDropShipSenderName = ViewBindings.findChildViewById(rootView, id);
            if (edtDropShipSenderName == null) {
                break missingId;
            }

            id = R.id.edtDropShipSenderPhone;
            EditText edtDropShipSenderPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtDropShipSenderPhone == null) {
                break missingId;
            }

            id = R.id.rvDropShipper;
            RecyclerView rvDropShipper = ViewBindings.findChildViewById(rootView, id);
            if (rvDropShipper == null) {
                break missingId;
            }

            id = R.id.llDropShipperHistory;
            LinearLayout llDropShipperHistory = ViewBindings.findChildViewById(rootView, id);
            if (llDropShipperHistory == null) {
                break missingId;
            }

            id = R.id.pageErrorView;
            LinearLayout pageErrorView = ViewBindings.findChildViewById(rootView, id);
            if (pageErrorView == null) {
                break missingId;
            }

            id = R.id.clErrorPageContainer;
            ConstraintLayout clErrorPageContainer = ViewBindings.findChildViewById(rootView, id);
            if (clErrorPageContainer == null) {
                break missingId;
            }

            id = R.id.pageContentView;
            LinearLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
            if (pageContentView == null) {
                break missingId;
            }

            id = R.id.edtSenderName;
            EditText edtSenderName = ViewBindings.findChildViewById(rootView, id);
            if (edtSenderName == null) {
                break missingId;
            }

            id = R.id.addressInput;
            EditText addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = R.id.addressLayout;
            LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.packageNoteInput;
            EditText packageNoteInput = ViewBindings.findChildViewById(rootView, id);
            if (packageNoteInput == null) {
                break missingId;
            }

            id = R.id.addressText;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.senderNameLabel;
            TextView senderNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (senderNameLabel == null) {
                break missingId;
            }

            id = R.id.noteLabel;
            TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
            if (noteLabel == null) {
                break missingId;
            }

            id = R.id.vWalkThrough;
            View vWalkThrough = ViewBindings.findChildViewById(rootView, id);
            if (vWalkThrough == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.txtStepTitle;
            TextView txtStepTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtStepTitle == null) {
                break missingId;
            }

            id = R.id.dummyStep2;
            LinearLayout dummyStep2 = ViewBindings.findChildViewById(rootView, id);
            if (dummyStep2 == null) {
                break missingId;
            }

            id = R.id.clContainer;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            return new PickupRegularSenderDetailBinding((LinearLayout) rootView, clDraftSection, txtDraftDate, txtDraftPackage, txtDraftTitle, txtDraftSender, txtDraftReceiver, imgDraft, btnDeleteDraft, btnNext, dropShipperSection, btnPickContact, cbSaveDropShipper, llSaveDropShipperDataSection, cbDropShip, imgDropShipInfo, edtDropShipSenderName, edtDropShipSenderPhone, rvDropShipper, llDropShipperHistory, pageErrorView, clErrorPageContainer, pageContentView, edtSenderName, addressInput, addressLayout, packageNoteInput, addressText, senderNameLabel, noteLabel, vWalkThrough, header, txtStepTitle, dummyStep2, clContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
