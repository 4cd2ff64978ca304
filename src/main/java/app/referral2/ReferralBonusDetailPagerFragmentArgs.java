/*
 * Reads a tab index and an invitee flag from a Bundle into a string-keyed map and exposes them
 * through typed getters with value-based equality. fromBundle fills both keys, falling back to tab
 * 0 and invitee true. The getters, equals, hashCode and toString rely on an instance built that
 * way.
 */
package app.referral2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ReferralBonusDetailPagerFragmentArgs {
    public final HashMap values;

    /**
     * A bare instance holds no keys, so its getters would unbox null and throw
     * NullPointerException; read values only from fromBundle results.
     */
    public ReferralBonusDetailPagerFragmentArgs() {
        values = new HashMap();
    }

    @NonNull
    public static ReferralBonusDetailPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ReferralBonusDetailPagerFragmentArgs __result = new ReferralBonusDetailPagerFragmentArgs();
        bundle.setClassLoader(ReferralBonusDetailPagerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tabIndex")) {
            int tabIndex;
            tabIndex = bundle.getInt("tabIndex");
            __result.values.put("tabIndex", tabIndex);
        } else {
            __result.values.put("tabIndex", 0);
        }
        if (bundle.containsKey("isInvitee")) {
            boolean isInvitee;
            isInvitee = bundle.getBoolean("isInvitee");
            __result.values.put("isInvitee", isInvitee);
        } else {
            __result.values.put("isInvitee", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isInvitee() {
        return (boolean) values.get("isInvitee");
    }

    @SuppressWarnings("unchecked")
    public int getTabIndex() {
        return (int) values.get("tabIndex");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReferralBonusDetailPagerFragmentArgs that = (ReferralBonusDetailPagerFragmentArgs) object;
        // A key present on one side but missing on the other makes the objects unequal before any
        // values are compared.
        if (values.containsKey("tabIndex") != that.values
                .containsKey("tabIndex")) {
            return false;
        }
        if (getTabIndex() != that.getTabIndex()) {
            return false;
        }
        if (values.containsKey("isInvitee") != that.values.containsKey("isInvitee")) {
            return false;
        }
        if (isInvitee() != that.isInvitee()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: tabIndex 2 with isInvitee true gives 31*1+2 = 33, then 31*33+1 = 1024; the
        // defaults of 0 and true give 31, then 962.
        result = 31 * result + getTabIndex();
        result = 31 * result + (isInvitee() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ReferralBonusDetailPagerFragmentArgs{"
                + "tabIndex=" + getTabIndex()
                + ", isInvitee=" + isInvitee()
                + "}";
    }
}
