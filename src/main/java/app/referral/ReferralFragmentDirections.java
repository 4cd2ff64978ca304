/*
 * Builds navigation directions from the referral screen. One factory returns an argument-free
 * ActionOnlyNavDirections to the transaction destination. The other returns a mutable directions
 * object whose optional tabIndex and isInvitee default to 0 and true, and getArguments writes them
 * into the Bundle that navigation passes on.
 */
package app.referral;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;

import java.util.HashMap;

public class ReferralFragmentDirections {

    @NonNull
    public static ActionReferralFragmentToReferralBonusDetailPagerFragment actionReferralFragmentToReferralBonusDetailPagerFragment() {
        // Each call returns a new object with an empty map, so setter calls made by one caller
        // never affect another caller.
        ActionReferralFragmentToReferralBonusDetailPagerFragment returnValue = new ActionReferralFragmentToReferralBonusDetailPagerFragment();
        return returnValue;
    }

    @NonNull
    public static NavDirections actionReferralFragmentToInviteeTransaction() {
        return new ActionOnlyNavDirections(R.id.action_referralFragment_to_dradaNexTransactionFragment);
    }

    public static class ActionReferralFragmentToReferralBonusDetailPagerFragment implements NavDirections {

        /**
         * Only the keys "tabIndex" (an Integer) and "isInvitee" (a Boolean) are read. The
         * accessors are named getInvitee and setInvitee, but the key is "isInvitee".
         */
        public final HashMap arguments = new HashMap();

        @Override
        public int getActionId() {
            return R.id.action_referralFragment_to_referralBonusDetailPagerFragment;
        }

        public boolean getInvitee() {
            // An absent key reads as true, so leaving setInvitee uncalled gives invitee mode.
            return this.arguments.containsKey("isInvitee") ? (Boolean) this.arguments.get("isInvitee") : true;
        }

        public int getTabIndex() {
            return this.arguments.containsKey("tabIndex") ? (Integer) this.arguments.get("tabIndex") : 0;
        }

        @NonNull
        public ActionReferralFragmentToReferralBonusDetailPagerFragment setInvitee(
                boolean value) {
            this.arguments.put("isInvitee", value);
            return this;
        }

        @NonNull
        public ActionReferralFragmentToReferralBonusDetailPagerFragment setTabIndex(int value) {
            this.arguments.put("tabIndex", value);
            return this;
        }

        /**
         * Built from getter values plus the action id, so an unset argument and one set explicitly
         * to its default hash alike.
         */
        public int hashCode() {
            int result = 1;
            result = result * 31 + this.getTabIndex();
            result = result * 31 + (this.getInvitee() ? 1 : 0);
            result = result * 31 + this.getActionId();
            return result;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionReferralFragmentToReferralBonusDetailPagerFragment that = (ActionReferralFragmentToReferralBonusDetailPagerFragment) object;
                // Presence is compared before value, so setTabIndex(0) is not equal to leaving
                // tabIndex unset, even though getArguments produces the same bundle for both.
                if (this.arguments.containsKey("tabIndex") != that.arguments.containsKey("tabIndex")) {
                    return false;
                } else if (this.getTabIndex() != that.getTabIndex()) {
                    return false;
                } else if (this.arguments.containsKey("isInvitee") != that.arguments.containsKey("isInvitee")) {
                    return false;
                } else if (this.getInvitee() != that.getInvitee()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @NonNull
        public String toString() {
            return "ActionReferralFragmentToReferralBonusDetailPagerFragment(actionId=" + this.getActionId() + ")" + "{" + "tabIndex=" + this.getTabIndex() + ", isInvitee=" + this.getInvitee() + "}";
        }

        /**
         * Always writes both keys, so the destination receives tabIndex 0 and isInvitee true when
         * they were never set.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle returnValue = new Bundle();
            if (this.arguments.containsKey("tabIndex")) {
                int tabIndex = (Integer) this.arguments.get("tabIndex");
                returnValue.putInt("tabIndex", tabIndex);
            } else {
                returnValue.putInt("tabIndex", 0);
            }

            if (this.arguments.containsKey("isInvitee")) {
                boolean isInvitee = (Boolean) this.arguments.get("isInvitee");
                returnValue.putBoolean("isInvitee", isInvitee);
            } else {
                returnValue.putBoolean("isInvitee", true);
            }

            return returnValue;
        }
    }
}
