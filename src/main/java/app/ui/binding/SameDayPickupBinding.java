/*
 * Wraps the inflated same-day pickup layout in an object whose final fields hold each required
 * child view, so callers reach views without repeated id lookups. inflate builds the view tree
 * from the layout resource and hands it to bind, which finds each child by id, wraps three
 * included sub-layouts in their own binding types, and only then calls the constructor. If any
 * required child is absent, bind throws instead of returning a partly filled object, so every
 * field of a returned instance is non-null. The instance holds nothing but these references and is
 * ready as soon as it is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class SameDayPickupBinding implements ViewBinding {
  /**
   * Holds the view passed as rootView to the constructor; getRoot returns it, and it is the top of
   * the whole tree.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Receives the constructor's rootLayout argument; bind passes the same cast root view for that
   * argument, so through bind this field and rootLayout refer to one object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clCreateSameDayOptions;

  @NonNull
  public final ConstraintLayout clEditSenderArea;

  @NonNull
  public final ConstraintLayout clQuantitySection;

  @NonNull
  public final ConstraintLayout clReceiverSection;

  @NonNull
  public final ConstraintLayout clScheduleSection;

  @NonNull
  public final ConstraintLayout clSenderDetail;

  @NonNull
  public final ConstraintLayout clSenderSection;

  /**
   * Built from the view found under the pickupFeeTierAlternativeView id; it shares its type with
   * pickupFeeTierView but wraps a different subtree.
   */
  @NonNull
  public final PickupFeeTierBinding pickupFeeTierAlternativeView;

  @NonNull
  public final PickupFeeTierBinding pickupFeeTierView;

  @NonNull
  public final RecyclerView rvReceiver;

  /**
   * Stored as a binding built from the view found under the insuranceSection id, not as the raw
   * View.
   */
  @NonNull
  public final InsuranceChooseBinding insuranceSection;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llAddReceiverButton;

  @NonNull
  public final LinearLayout llFillSenderDetailWArning;

  @NonNull
  public final QuantityInputBinding quantityModifierSection;

  @NonNull
  public final SwitchCompat switchOptions;

  @NonNull
  public final TextView tvReceiverDetailInfo;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSwitchButtonInformation;

  @NonNull
  public final TextView tvSwitchOptionsTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalShipmentTitle;

  @NonNull
  public final TextView txtScheduleLabel;

  @NonNull
  public final TextView txtScheduleMessage;

  @NonNull
  public final TextView txtScheduleOnePackWarning;

  @NonNull
  public final TextView txtSelectedSchedule;

  /**
   * Typed as a plain View, so bind checks only that it is present, not any narrower type.
   */
  @NonNull
  public final View vWalkThrough;

  /**
   * Only stores the references it is given, with no lookups or checks of its own. Many parameters
   * share a type, such as the eleven TextViews, so the compiler cannot catch two of them passed in
   * swapped positions; bind must keep the same argument order as this parameter list.
   */
  public SameDayPickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout clCreateSameDayOptions,
      @NonNull ConstraintLayout clEditSenderArea, @NonNull ConstraintLayout clQuantitySection,
      @NonNull ConstraintLayout clReceiverSection, @NonNull ConstraintLayout clScheduleSection,
      @NonNull ConstraintLayout clSenderDetail, @NonNull ConstraintLayout clSenderSection,
      @NonNull InsuranceChooseBinding insuranceSection, @NonNull ImageView ivClock,
      @NonNull ImageView ivEdit, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llAddReceiverButton, @NonNull LinearLayout llFillSenderDetailWArning,
      @NonNull PickupFeeTierBinding pickupFeeTierAlternativeView,
      @NonNull PickupFeeTierBinding pickupFeeTierView,
      @NonNull QuantityInputBinding quantityModifierSection, @NonNull RecyclerView rvReceiver,
      @NonNull SwitchCompat switchOptions,
      @NonNull TextView tvReceiverDetailInfo, @NonNull TextView tvSenderAddress,
      @NonNull TextView tvSenderName, @NonNull TextView tvSwitchButtonInformation,
      @NonNull TextView tvSwitchOptionsTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalShipmentTitle, @NonNull TextView txtScheduleLabel,
      @NonNull TextView txtScheduleMessage, @NonNull TextView txtScheduleOnePackWarning,
      @NonNull TextView txtSelectedSchedule, @NonNull View vWalkThrough) {
    // rootView goes into the field named rootLayout, which is the one getRoot returns.
    this.rootLayout = rootView;
    this.root = rootLayout;
    this.clCreateSameDayOptions = clCreateSameDayOptions;
    this.clEditSenderArea = clEditSenderArea;
    this.clQuantitySection = clQuantitySection;
    this.clReceiverSection = clReceiverSection;
    this.clScheduleSection = clScheduleSection;
    this.clSenderDetail = clSenderDetail;
    this.clSenderSection = clSenderSection;
    this.insuranceSection = insuranceSection;
    this.ivClock = ivClock;
    this.ivEdit = ivEdit;
    this.ivLocation = ivLocation;
    this.llAddReceiverButton = llAddReceiverButton;
    this.llFillSenderDetailWArning = llFillSenderDetailWArning;
    this.pickupFeeTierAlternativeView = pickupFeeTierAlternativeView;
    this.pickupFeeTierView = pickupFeeTierView;
    this.quantityModifierSection = quantityModifierSection;
    this.rvReceiver = rvReceiver;
    this.switchOptions = switchOptions;
    this.tvReceiverDetailInfo = tvReceiverDetailInfo;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderName = tvSenderName;
    this.tvSwitchButtonInformation = tvSwitchButtonInformation;
    this.tvSwitchOptionsTitle = tvSwitchOptionsTitle;
    this.tvTitle = tvTitle;
    this.tvTotalShipmentTitle = tvTotalShipmentTitle;
    this.txtScheduleLabel = txtScheduleLabel;
    this.txtScheduleMessage = txtScheduleMessage;
    this.txtScheduleOnePackWarning = txtScheduleOnePackWarning;
    this.txtSelectedSchedule = txtSelectedSchedule;
    this.vWalkThrough = vWalkThrough;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Through bind this is the same object that was passed to bind as rootView.
    return rootLayout;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * attachToParent false, parent may be null.
   */
  @NonNull
  public static SameDayPickupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent to build the root's
    // layout parameters without adding it yet, so the adding happens in one place below.
    View root = inflater.inflate(R.layout.same_day_pickup_fragment, parent, false);
    if (attachToParent) {
      // Added after inflation and before bind; the lookups search the inflated tree itself, so
      // this order only decides when the view joins parent.
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, after the view may already have been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static SameDayPickupBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed check jump straight to the throw below with id still
    // holding the id that was being looked up; a full pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      // rootView must be a ConstraintLayout; otherwise this cast fails with ClassCastException
      // before any lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break leaves it naming exactly that view. For
      // example, if both ivEdit and tvTitle are missing, the checks stop at ivEdit, which comes
      // first, and tvTitle is never looked up.
      id = R.id.clCreateSameDayOptions;
      ConstraintLayout clCreateSameDayOptions = ViewBindings.findChildViewById(rootView, id);
      if (clCreateSameDayOptions == null) {
        break missingId;
      }

      id = R.id.clEditSenderArea;
      ConstraintLayout clEditSenderArea = ViewBindings.findChildViewById(rootView, id);
      if (clEditSenderArea == null) {
        break missingId;
      }

      id = R.id.clQuantitySection;
      ConstraintLayout clQuantitySection = ViewBindings.findChildViewById(rootView, id);
      if (clQuantitySection == null) {
        break missingId;
      }

      id = R.id.clReceiverSection;
      ConstraintLayout clReceiverSection = ViewBindings.findChildViewById(rootView, id);
      if (clReceiverSection == null) {
        break missingId;
      }

      id = R.id.clScheduleSection;
      ConstraintLayout clScheduleSection = ViewBindings.findChildViewById(rootView, id);
      if (clScheduleSection == null) {
        break missingId;
      }

      id = R.id.clSenderDetail;
      ConstraintLayout clSenderDetail = ViewBindings.findChildViewById(rootView, id);
      if (clSenderDetail == null) {
        break missingId;
      }

      id = R.id.clSenderSection;
      ConstraintLayout clSenderSection = ViewBindings.findChildViewById(rootView, id);
      if (clSenderSection == null) {
        break missingId;
      }

      id = R.id.insuranceSection;
      // Found as a plain View because only its presence is checked here; the typed binding is made
      // from it on the next step.
      View insuranceSection = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSection == null) {
        break missingId;
      }
      // Built only after the null check, so InsuranceChooseBinding.bind never receives null from
      // this method.
      InsuranceChooseBinding insuranceSectionBinding = InsuranceChooseBinding.bind(insuranceSection);

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.llAddReceiverButton;
      LinearLayout llAddReceiverButton = ViewBindings.findChildViewById(rootView, id);
      if (llAddReceiverButton == null) {
        break missingId;
      }

      id = R.id.llFillSenderDetailWArning;
      LinearLayout llFillSenderDetailWArning = ViewBindings.findChildViewById(rootView, id);
      if (llFillSenderDetailWArning == null) {
        break missingId;
      }

      id = R.id.pickupFeeTierAlternativeView;
      View pickupFeeTierAlternativeView = ViewBindings.findChildViewById(rootView, id);
      if (pickupFeeTierAlternativeView == null) {
        break missingId;
      }
      // Two separate subtrees are bound with the same PickupFeeTierBinding type and are kept apart
      // only by the ids they were found under, so swapping these two locals in the constructor
      // call would still compile.
      PickupFeeTierBinding pickupFeeTierAlternativeBinding = PickupFeeTierBinding.bind(pickupFeeTierAlternativeView);

      id = R.id.pickupFeeTierView;
      View pickupFeeTierView = ViewBindings.findChildViewById(rootView, id);
      if (pickupFeeTierView == null) {
        break missingId;
      }
      PickupFeeTierBinding pickupFeeTierBinding = PickupFeeTierBinding.bind(pickupFeeTierView);

      id = R.id.quantityModifierSection;
      View quantityModifierSection = ViewBindings.findChildViewById(rootView, id);
      if (quantityModifierSection == null) {
        break missingId;
      }
      // Like the other nested bindings, this is created only once its view is known to exist.
      QuantityInputBinding quantityModifierSectionBinding = QuantityInputBinding.bind(quantityModifierSection);

      id = R.id.rvReceiver;
      RecyclerView rvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiver == null) {
        break missingId;
      }

      id = R.id.switchOptions;
      SwitchCompat switchOptions = ViewBindings.findChildViewById(rootView, id);
      if (switchOptions == null) {
        break missingId;
      }

      id = R.id.tvReceiverDetailInfo;
      TextView tvReceiverDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverDetailInfo == null) {
        break missingId;
      }

      id = R.id.tvSenderAddress;
      TextView tvSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderAddress == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvSwitchButtonInformation;
      TextView tvSwitchButtonInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchButtonInformation == null) {
        break missingId;
      }

      id = R.id.tvSwitchOptionsTitle;
      TextView tvSwitchOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchOptionsTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalShipmentTitle;
      TextView tvTotalShipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShipmentTitle == null) {
        break missingId;
      }

      id = R.id.txtScheduleLabel;
      TextView txtScheduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleLabel == null) {
        break missingId;
      }

      id = R.id.txtScheduleMessage;
      TextView txtScheduleMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleMessage == null) {
        break missingId;
      }

      id = R.id.txtScheduleOnePackWarning;
      TextView txtScheduleOnePackWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleOnePackWarning == null) {
        break missingId;
      }

      id = R.id.txtSelectedSchedule;
      TextView txtSelectedSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedSchedule == null) {
        break missingId;
      }

      id = R.id.vWalkThrough;
      // The last required lookup; getting past it means every child the constructor needs was
      // found.
      View vWalkThrough = ViewBindings.findChildViewById(rootView, id);
      if (vWalkThrough == null) {
        break missingId;
      }

      // rootView is passed twice, once cast directly and once as the rootLayout local from the
      // same cast, which is why both root fields of the result point at one view.
      return new SameDayPickupBinding((ConstraintLayout) rootView, rootLayout,
          clCreateSameDayOptions, clEditSenderArea, clQuantitySection, clReceiverSection,
          clScheduleSection, clSenderDetail, clSenderSection, insuranceSectionBinding, ivClock,
          ivEdit, ivLocation, llAddReceiverButton, llFillSenderDetailWArning,
          pickupFeeTierAlternativeBinding, pickupFeeTierBinding, quantityModifierSectionBinding,
          rvReceiver, switchOptions, tvReceiverDetailInfo, tvSenderAddress, tvSenderName,
          tvSwitchButtonInformation, tvSwitchOptionsTitle, tvTitle, tvTotalShipmentTitle,
          txtScheduleLabel, txtScheduleMessage, txtScheduleOnePackWarning, txtSelectedSchedule,
          vWalkThrough);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message, and throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to the message, so the failure names the absent id at bind time rather
    // than appearing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
