/*
 * Builds the navigation actions for two claim screens and packs their arguments into the Bundle
 * the navigation framework delivers to the destination. A static factory checks each required
 * argument and returns an action object. That object keeps every argument in a private map, keyed
 * by the same strings later written to the Bundle. Getters, equals, hashCode, toString and
 * getArguments all read that one map. The claim-detail action also lets a caller chain
 * setClaimDetail after the factory and before navigating.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail;
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimPageType;

import java.io.Serializable;
import java.util.HashMap;

public class ClaimDirections2 {
    @NonNull
    public static ClaimDirections2.ActionToClaimDetail actionToClaimDetail(@NonNull String claimId) {
        return new ClaimDirections2.ActionToClaimDetail(claimId);
    }

    @NonNull
    public static ClaimDirections2.ActionToTermsConditionClaim actionToTermsConditionClaim(@NonNull TermsConditionClaimPageType termsType) {
        return new ClaimDirections2.ActionToTermsConditionClaim(termsType);
    }

        /**
         * Action to the claim detail destination: claimId is required at construction, and
         * claimDetail is an optional extra added afterwards through the chained setter.
         */
        public static class ActionToClaimDetail implements NavDirections {
        /**
         * Maps each Bundle key to its value. Whether a key is present, not only its value, counts
         * toward equality, so a key stored as null differs from a key never stored.
         */
        private final HashMap arguments = new HashMap();

        private ActionToClaimDetail(@NonNull String claimId) {
            // The @NonNull annotation is not enforced at runtime, so this check is what rejects a
            // null claimId, with IllegalArgumentException, before anything is stored.
            if (claimId == null) {
                throw new IllegalArgumentException("Argument \"claimId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("claimId", claimId);
            }
        }

        @NonNull
        public ClaimDirections2.ActionToClaimDetail setClaimDetail(ClaimDetail claimDetail) {
            this.arguments.put("claimDetail", claimDetail);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("claimId")) {
                String claimId = (String) this.arguments.get("claimId");
                __outBundle.putString("claimId", claimId);
            }

            if (this.arguments.containsKey("claimDetail")) {
                ClaimDetail claimDetail = (ClaimDetail) this.arguments.get("claimDetail");
                // Picks the Bundle write by the declared type, not the runtime value. If
                // ClaimDetail implements Parcelable, or the value is null, it goes through
                // putParcelable. Otherwise the type must be Serializable, or
                // UnsupportedOperationException is thrown here, when the Bundle is built, not when
                // the value was set.
                if (Parcelable.class.isAssignableFrom(ClaimDetail.class) || claimDetail == null) {
                    __outBundle.putParcelable("claimDetail", (Parcelable) Parcelable.class.cast(claimDetail));
                } else {
                    if (!Serializable.class.isAssignableFrom(ClaimDetail.class)) {
                        throw new UnsupportedOperationException(
                                ClaimDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("claimDetail", (Serializable) Serializable.class.cast(claimDetail));
                }
            } else {
                // When no claimDetail was set, the key is still written with a null value, so the
                // receiving side always finds a claimDetail key in the Bundle.
                __outBundle.putSerializable("claimDetail", null);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Resource id of this action in the navigation graph; equals and hashCode both include
            // it.
            return R.id.action_to_claimDetailActivity;
        }

        @NonNull
        public String getClaimId() {
            return (String) this.arguments.get("claimId");
        }

        public ClaimDetail getClaimDetail() {
            return (ClaimDetail) this.arguments.get("claimDetail");
        }

        @Override public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ClaimDirections2.ActionToClaimDetail that = (ClaimDirections2.ActionToClaimDetail) object;

            // Key presence is compared before the values, so two actions whose getters return
            // equal values can still be unequal if only one of them holds the key.
            if (this.arguments.containsKey("claimId") != that.arguments.containsKey("claimId")) {
                return false;
            }
            if (getClaimId() != null ? !getClaimId().equals(that.getClaimId()) : that.getClaimId() != null) {
                return false;
            }
            if (this.arguments.containsKey("claimDetail") != that.arguments.containsKey("claimDetail")) {
                return false;
            }
            if (getClaimDetail() != null ? !getClaimDetail().equals(that.getClaimDetail()) : that.getClaimDetail() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override public int hashCode() {
            int result = 1;
            // Mixes fields in a fixed order with multiplier 31. For example, with claimDetail
            // unset: after claimId the result is 31 + claimId.hashCode(), after claimDetail it is
            // 31 times that plus 0, and the action id is added last.
            result = 31 * result + (getClaimId() != null ? getClaimId().hashCode() : 0);
            result = 31 * result + (getClaimDetail() != null ? getClaimDetail().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override public String toString() {
            return "ActionToClaimDetailActivity(actionId=" + getActionId() + "){" + "claimId=" + getClaimId() + ", claimDetail="
                    + getClaimDetail() + "}";
        }
    }

        /**
         * Action to the terms-and-conditions destination, carrying one required page-type argument
         * that is always present once constructed.
         */
        public static class ActionToTermsConditionClaim implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionToTermsConditionClaim(@NonNull TermsConditionClaimPageType termsType) {
            if (termsType == null) {
                throw new IllegalArgumentException("Argument \"termsType\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("termsType", termsType);
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("termsType")) {
                TermsConditionClaimPageType termsType = (TermsConditionClaimPageType) this.arguments.get("termsType");
                // Same declared-type test as for claimDetail. Any Java enum qualifies through the
                // Serializable branch, since every enum is Serializable. There is no else branch
                // writing a default, because the constructor always stores termsType.
                if (Parcelable.class.isAssignableFrom(TermsConditionClaimPageType.class) || termsType == null) {
                    __outBundle.putParcelable("termsType", (Parcelable) Parcelable.class.cast(termsType));
                } else {
                    if (!Serializable.class.isAssignableFrom(TermsConditionClaimPageType.class)) {
                        throw new UnsupportedOperationException(
                                TermsConditionClaimPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("termsType", (Serializable) Serializable.class.cast(termsType));
                }
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_termsConditionClaimActivity;
        }

        @NonNull
        public TermsConditionClaimPageType getTermsType() {
            return (TermsConditionClaimPageType) this.arguments.get("termsType");
        }

        @Override public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ClaimDirections2.ActionToTermsConditionClaim that = (ClaimDirections2.ActionToTermsConditionClaim) object;

            if (this.arguments.containsKey("termsType") != that.arguments.containsKey("termsType")) {
                return false;
            }
            if (getTermsType() != null ? !getTermsType().equals(that.getTermsType()) : that.getTermsType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override public int hashCode() {
            int result = 1;
            result = 31 * result + (getTermsType() != null ? getTermsType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override public String toString() {
            return "ActionToTermsConditionClaimActivity(actionId=" + getActionId() + "){" + "termsType=" + getTermsType() + "}";
        }
    }
}
