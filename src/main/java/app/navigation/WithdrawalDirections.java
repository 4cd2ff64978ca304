/*
 * Builds navigation actions for a withdrawal flow. Two factories return plain actions that carry
 * only an action ID. The third returns ToOtpFragmentAction, which keeps four required arguments
 * and up to six optional ones in a map. Required values are checked in the constructor, and bank
 * ID, account number and email are added with chained setters before getArguments() builds the
 * Bundle. getArguments writes every optional key, using null for unset ones, and picks Parcelable
 * or Serializable for the Otp and PhoneNumber objects. equals, hashCode and toString read through
 * the getters, so they see the same map the Bundle comes from.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.authentication.entity.Otp;
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and one nested action type, with no state of its own.
 */
public class WithdrawalDirections {
    /**
     * Wraps only an action ID, so the result's getArguments() gives an empty Bundle.
     */
    @NonNull
    public static NavDirections toInputTransferAmountWithdrawal() {
        return new ActionOnlyNavDirections(R.id.action_to_inputTransferAmountWithdrawalFragment);
    }

    /**
     * Returns a new action on each call. Any null among the four required arguments makes the
     * constructor throw IllegalArgumentException.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static ToOtpFragmentAction toOtpFragment(@NonNull Otp otp,
            @NonNull PhoneNumber phoneNumber, @NonNull String fullName,
            @NonNull String password) {
        return new ToOtpFragmentAction(otp, phoneNumber, fullName, password);
    }

    @NonNull
    public static NavDirections toSuccessWithdraw() {
        return new ActionOnlyNavDirections(R.id.action_to_successWithdrawFragment);
    }

    /**
     * Action to the OTP screen with four required arguments (otp, phoneNumber, fullName, password)
     * and six optional strings.
     */
    public static class ToOtpFragmentAction implements NavDirections {
        /**
         * The bank entries use the keys "bank_id" and "bank_account_number", which are also the
         * Bundle keys, while their getters and toString use camelCase names. A key is present once
         * it has been put, even with null.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Checks and stores the arguments in parameter order. The first null found throws, so
         * later arguments are never checked or stored.
         */
        private ToOtpFragmentAction(@NonNull Otp otp, @NonNull PhoneNumber phoneNumber,
                @NonNull String fullName, @NonNull String password) {
            if (otp == null) {
                throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("otp", otp);
            if (phoneNumber == null) {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("phoneNumber", phoneNumber);
            if (fullName == null) {
                throw new IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("fullName", fullName);
            if (password == null) {
                throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("password", password);
        }

        /**
         * Stored under "bank_id", the key that getArguments and getBankId read. Passing null still
         * marks the key as present, which equals distinguishes from never having set it.
         */
        @SuppressWarnings("unused")
        @NonNull
        public ToOtpFragmentAction setBankId(String bankId) {
            this.arguments.put("bank_id", bankId);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ToOtpFragmentAction setBankAccountNumber(String bankAccountNumber) {
            this.arguments.put("bank_account_number", bankAccountNumber);
            return this;
        }

        /**
         * Returns this so the setter can be chained directly onto toOtpFragment(...) along with
         * setBankId and setBankAccountNumber.
         */
        @NonNull
        public ToOtpFragmentAction setEmail(String email) {
            this.arguments.put("email", email);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_otpFragment;
        }

        @SuppressWarnings("unused")
        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call from the map's current contents.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("otp")) {
                Otp otp = (Otp) this.arguments.get("otp");
                // The branch depends only on Otp's class for a non-null value. A null value goes
                // through putParcelable, because casting null succeeds for any type.
                if (Parcelable.class.isAssignableFrom(Otp.class) || otp == null) {
                    __result.putParcelable("otp", (Parcelable) Parcelable.class.cast(otp));
                } else if (Serializable.class.isAssignableFrom(Otp.class)) {
                    __result.putSerializable("otp", (Serializable) Serializable.class.cast(otp));
                } else {
                    // Reached only for a non-null value whose class is neither Parcelable nor
                    // Serializable. PhoneNumber below follows the same rule.
                    throw new UnsupportedOperationException(Otp.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("phoneNumber")) {
                PhoneNumber phoneNumber = (PhoneNumber) this.arguments.get("phoneNumber");
                if (Parcelable.class.isAssignableFrom(PhoneNumber.class) || phoneNumber == null) {
                    __result.putParcelable("phoneNumber", (Parcelable) Parcelable.class.cast(phoneNumber));
                } else if (Serializable.class.isAssignableFrom(PhoneNumber.class)) {
                    __result.putSerializable("phoneNumber", (Serializable) Serializable.class.cast(phoneNumber));
                } else {
                    throw new UnsupportedOperationException(PhoneNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // fullName and password are copied only if their keys are present. Construction always
            // puts them, so they are missing only if they were removed through the public map.
            if (this.arguments.containsKey("fullName")) {
                __result.putString("fullName", (String) this.arguments.get("fullName"));
            }
            if (this.arguments.containsKey("password")) {
                __result.putString("password", (String) this.arguments.get("password"));
            }
            // From here on, each optional key is written either with its stored value or with an
            // explicit null. The receiving screen therefore finds all six optional keys, e.g.
            // "referralCode" maps to null when it was never put.
            if (this.arguments.containsKey("referralCode")) {
                __result.putString("referralCode", (String) this.arguments.get("referralCode"));
            } else {
                __result.putString("referralCode", null);
            }
            if (this.arguments.containsKey("pinNumber")) {
                __result.putString("pinNumber", (String) this.arguments.get("pinNumber"));
            } else {
                __result.putString("pinNumber", null);
            }
            if (this.arguments.containsKey("email")) {
                __result.putString("email", (String) this.arguments.get("email"));
            } else {
                __result.putString("email", null);
            }
            if (this.arguments.containsKey("googleTokenId")) {
                __result.putString("googleTokenId", (String) this.arguments.get("googleTokenId"));
            } else {
                __result.putString("googleTokenId", null);
            }
            if (this.arguments.containsKey("bank_id")) {
                __result.putString("bank_id", (String) this.arguments.get("bank_id"));
            } else {
                __result.putString("bank_id", null);
            }
            if (this.arguments.containsKey("bank_account_number")) {
                __result.putString("bank_account_number", (String) this.arguments.get("bank_account_number"));
            } else {
                __result.putString("bank_account_number", null);
            }
            return __result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Compares each key for presence in both maps and then compares its value, with nulls
            // equal to each other. The first mismatch returns false.
            ToOtpFragmentAction that = (ToOtpFragmentAction) object;
            if (this.arguments.containsKey("otp") != that.arguments.containsKey("otp")) {
                return false;
            }
            if (getOtp() != null) {
                if (!getOtp().equals(that.getOtp())) {
                    return false;
                }
            } else if (that.getOtp() != null) {
                return false;
            }
            if (this.arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
                return false;
            }
            if (getPhoneNumber() != null) {
                if (!getPhoneNumber().equals(that.getPhoneNumber())) {
                    return false;
                }
            } else if (that.getPhoneNumber() != null) {
                return false;
            }
            if (this.arguments.containsKey("fullName") != that.arguments.containsKey("fullName")) {
                return false;
            }
            if (getFullName() != null) {
                if (!getFullName().equals(that.getFullName())) {
                    return false;
                }
            } else if (that.getFullName() != null) {
                return false;
            }
            if (this.arguments.containsKey("password") != that.arguments.containsKey("password")) {
                return false;
            }
            if (getPassword() != null) {
                if (!getPassword().equals(that.getPassword())) {
                    return false;
                }
            } else if (that.getPassword() != null) {
                return false;
            }
            if (this.arguments.containsKey("referralCode") != that.arguments.containsKey("referralCode")) {
                return false;
            }
            if (getReferralCode() != null) {
                if (!getReferralCode().equals(that.getReferralCode())) {
                    return false;
                }
            } else if (that.getReferralCode() != null) {
                return false;
            }
            if (this.arguments.containsKey("pinNumber") != that.arguments.containsKey("pinNumber")) {
                return false;
            }
            if (getPinNumber() != null) {
                if (!getPinNumber().equals(that.getPinNumber())) {
                    return false;
                }
            } else if (that.getPinNumber() != null) {
                return false;
            }
            if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
                return false;
            }
            if (getEmail() != null) {
                if (!getEmail().equals(that.getEmail())) {
                    return false;
                }
            } else if (that.getEmail() != null) {
                return false;
            }
            if (this.arguments.containsKey("googleTokenId") != that.arguments.containsKey("googleTokenId")) {
                return false;
            }
            if (getGoogleTokenId() != null) {
                if (!getGoogleTokenId().equals(that.getGoogleTokenId())) {
                    return false;
                }
            } else if (that.getGoogleTokenId() != null) {
                return false;
            }
            if (this.arguments.containsKey("bank_id") != that.arguments.containsKey("bank_id")) {
                return false;
            }
            if (getBankId() != null) {
                if (!getBankId().equals(that.getBankId())) {
                    return false;
                }
            } else if (that.getBankId() != null) {
                return false;
            }
            if (this.arguments.containsKey("bank_account_number") != that.arguments.containsKey("bank_account_number")) {
                return false;
            }
            if (getBankAccountNumber() != null) {
                if (!getBankAccountNumber().equals(that.getBankAccountNumber())) {
                    return false;
                }
            } else if (that.getBankAccountNumber() != null) {
                return false;
            }
            // Returns the action ID comparison directly. This gives the same result as the
            // explicit checks in the other equals methods.
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds ten argument values and then the action ID. For example, with only the four
            // required values set, each of the six optional slots adds 0 but still multiplies the
            // running result by 31.
            int result = 1;
            result = 31 * result + (getOtp() != null ? getOtp().hashCode() : 0);
            result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
            result = 31 * result + (getFullName() != null ? getFullName().hashCode() : 0);
            result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
            result = 31 * result + (getReferralCode() != null ? getReferralCode().hashCode() : 0);
            result = 31 * result + (getPinNumber() != null ? getPinNumber().hashCode() : 0);
            result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
            result = 31 * result + (getGoogleTokenId() != null ? getGoogleTokenId().hashCode() : 0);
            result = 31 * result + (getBankId() != null ? getBankId().hashCode() : 0);
            result = 31 * result + (getBankAccountNumber() != null ? getBankAccountNumber().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists every argument value in the order hashCode folds them, with bank entries
            // labelled in camelCase.
            return "ActionToOtpFragment(actionId=" + getActionId() + "){otp=" + getOtp() + ", phoneNumber=" + getPhoneNumber() + ", fullName=" + getFullName() + ", password=" + getPassword() + ", referralCode=" + getReferralCode() + ", pinNumber=" + getPinNumber() + ", email=" + getEmail() + ", googleTokenId=" + getGoogleTokenId() + ", bankId=" + getBankId() + ", bankAccountNumber=" + getBankAccountNumber() + "}";
        }

        /**
         * Annotated non-null because the constructor rejects null. The cast still fails if the
         * public map holds another type under "otp".
         */
        @NonNull
        public Otp getOtp() {
            return (Otp) this.arguments.get("otp");
        }

        @NonNull
        public PhoneNumber getPhoneNumber() {
            return (PhoneNumber) this.arguments.get("phoneNumber");
        }

        @NonNull
        public String getFullName() {
            return (String) this.arguments.get("fullName");
        }

        @NonNull
        public String getPassword() {
            return (String) this.arguments.get("password");
        }

        /**
         * Reads "referralCode", which getArguments writes as null when the key is absent.
         */
        public String getReferralCode() {
            return (String) this.arguments.get("referralCode");
        }

        public String getPinNumber() {
            return (String) this.arguments.get("pinNumber");
        }

        public String getEmail() {
            return (String) this.arguments.get("email");
        }

        public String getGoogleTokenId() {
            return (String) this.arguments.get("googleTokenId");
        }

        /**
         * Reads "bank_id", the same key that setBankId writes and getArguments copies.
         */
        public String getBankId() {
            return (String) this.arguments.get("bank_id");
        }

        /**
         * Reads "bank_account_number", the key that setBankAccountNumber writes.
         */
        public String getBankAccountNumber() {
            return (String) this.arguments.get("bank_account_number");
        }
    }
}
