/*
 * Builds the navigation action to the help answer screen, which carries a FAQ item and a login
 * flag. The static factory forwards to HelpAnswerAction, whose constructor rejects a null faqItem
 * and stores both values in a HashMap by name. getArguments converts that map into the Bundle the
 * navigation library passes to the destination. equals, hashCode and toString read the same map.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.shipment.entity.FaqItem;

import java.io.Serializable;
import java.util.HashMap;

public class HelpAnswerDirections {

  public HelpAnswerDirections() {
  }

  @NonNull
  public static HelpAnswerDirections.HelpAnswerAction actionToHelpAnswerFragment(@NonNull FaqItem faqItem, boolean loginStatus) {
    return new HelpAnswerDirections.HelpAnswerAction(faqItem, loginStatus);
  }

  public static class HelpAnswerAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public HelpAnswerAction(@NonNull FaqItem faqItem, boolean loginStatus) {
      if (faqItem == null) {
        throw new IllegalArgumentException("Argument \"faqItem\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("faqItem", faqItem);
        // Both keys are stored here, so for an action built by this constructor every containsKey
        // check below finds its key.
        this.arguments.put("loginStatus", loginStatus);
      }
    }

    @Override
    public int getActionId() {
      return R.id.action_to_helpAnswerFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      Serializable serializable;
      if (this.arguments.containsKey("faqItem")) {
        FaqItem faqItem = (FaqItem)this.arguments.get("faqItem");
        // FaqItem goes in as a Parcelable if its class implements Parcelable, otherwise as a
        // Serializable. If the class implements neither, UnsupportedOperationException is thrown
        // when the Bundle is built.
        if (!Parcelable.class.isAssignableFrom(FaqItem.class) && faqItem != null) {
          if (Serializable.class.isAssignableFrom(FaqItem.class)) {
            serializable = (Serializable)Serializable.class.cast(faqItem);
            __result.putSerializable("faqItem", serializable);
          } else {
            throw new UnsupportedOperationException(FaqItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        } else {
          Parcelable parcelable = (Parcelable)Parcelable.class.cast(faqItem);
          __result.putParcelable("faqItem", parcelable);
        }
      }

      if (this.arguments.containsKey("loginStatus")) {
        __result.putBoolean("loginStatus", (Boolean)this.arguments.get("loginStatus"));
      }

      return __result;
    }

    @NonNull
    public FaqItem getFaqItem() {
      return (FaqItem)this.arguments.get("faqItem");
    }

    public boolean isLoginStatus() {
      // Unboxes the stored Boolean. The constructor always stores one, so a constructed action has
      // a value here.
      return (Boolean)this.arguments.get("loginStatus");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && this.getClass() == object.getClass()) {
        HelpAnswerDirections.HelpAnswerAction that = (HelpAnswerDirections.HelpAnswerAction)object;
        if (this.arguments.containsKey("faqItem") != that.arguments.containsKey("faqItem")) {
          return false;
        } else if (this.getFaqItem() != null) {
          if (!this.getFaqItem().equals(that.getFaqItem())) {
            return false;
          }
        } else if (that.getFaqItem() != null) {
          return false;
        }

        // The flag is compared by key presence and then by value, so two actions differing only in
        // loginStatus are unequal.
        if (this.arguments.containsKey("loginStatus") != that.arguments.containsKey("loginStatus")) {
          return false;
        } else if (this.isLoginStatus() != that.isLoginStatus()) {
          return false;
        } else {
          return this.getActionId() == that.getActionId();
        }
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (this.getFaqItem() != null ? this.getFaqItem().hashCode() : 0);
      // Example: for a false flag, result becomes 31 * (31 + faqItem hash) + 0, and the method
      // returns that value times 31 plus the action id.
      result = 31 * result + (this.isLoginStatus() ? 1 : 0);
      return 31 * result + this.getActionId();
    }

    @Override
    public String toString() {
      return "ActionToHelpAnswerFragment(actionId=" + this.getActionId() + "){faqItem=" + this.getFaqItem() + ", loginStatus=" + this.isLoginStatus() + "}";
    }
  }
}
