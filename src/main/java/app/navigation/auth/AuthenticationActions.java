/*
 * Builds the navigation requests that lead from the authentication screens to the forgot-password,
 * NortaTra, OTP and Google-registration destinations. Each static factory returns a NavDirections
 * object whose action id is an R.id resource and whose arguments sit in a raw HashMap keyed by
 * argument name. Constructors null-check required arguments, and chained setters add optional
 * ones. getArguments copies the map into a Bundle, writing null for optional keys never set.
 * equals, hashCode and toString all read the same map, so two actions are equal only when every
 * key's presence and value match.
 */
package app.navigation.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.authentication.entity.Otp;
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and the nested action classes; it keeps no state of its own.
 */
public class AuthenticationActions {
    @NonNull
    public static ForgotPasswordAction forgotPasswordAction() {
        // The returned action starts with an empty map, so phoneNumber stays absent until
        // setPhoneNumber is called.
        return new ForgotPasswordAction();
    }

    @NonNull
    public static NortaTraAction nortaTraAction(@NonNull Otp otp, @NonNull PhoneNumber phoneNumber, @NonNull String fullName, @NonNull String password, @NonNull String token) {
        // The constructor throws IllegalArgumentException for the first null it meets in parameter
        // order, checking otp first and token last.
        return new NortaTraAction(otp, phoneNumber, fullName, password, token);
    }

    @NonNull
    public static OtpAction otpAction(@NonNull Otp otp, @NonNull PhoneNumber phoneNumber, @NonNull String fullName, @NonNull String password) {
        // The returned action has its four required keys set and every optional key absent, so
        // getArguments fills those optional entries with null.
        return new OtpAction(otp, phoneNumber, fullName, password);
    }

    @NonNull
    public static RegisterGoogleAction registerGoogleAction() {
        // No keys are set here; getArguments still emits fullName, email and googleTokenId, each
        // as null, until the setters supply values.
        return new RegisterGoogleAction();
    }

    public static class ForgotPasswordAction implements NavDirections {
        /**
         * Raw map keyed by argument name. Values are cast back on each read, so a value of the
         * wrong type put here directly fails with ClassCastException only when a getter or
         * getArguments reads it. The map is public and mutable, and equals and hashCode compare
         * its contents.
         */
        public final HashMap arguments = new HashMap();

        public ForgotPasswordAction() {
        }

        @NonNull
        public ForgotPasswordAction setPhoneNumber(PhoneNumber phoneNumber) {
            // Passing null still adds the key. equals treats that as different from never calling
            // this setter, although getArguments builds the same bundle in both cases.
            this.arguments.put("phoneNumber", phoneNumber);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_ForgotPasswordFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("phoneNumber")) {
                PhoneNumber phoneNumber = (PhoneNumber) this.arguments.get("phoneNumber");
                // The test is on the declared class, not the instance. If PhoneNumber implements
                // Parcelable, every value goes through putParcelable. A null value also takes this
                // branch, since casting null to Parcelable always succeeds.
                if (Parcelable.class.isAssignableFrom(PhoneNumber.class) || phoneNumber == null) {
                    __result.putParcelable("phoneNumber", (Parcelable) Parcelable.class.cast(phoneNumber));
                } else if (Serializable.class.isAssignableFrom(PhoneNumber.class)) {
                    __result.putSerializable("phoneNumber", (Serializable) Serializable.class.cast(phoneNumber));
                } else {
                    // The failure surfaces when the bundle is built, not when the action is
                    // created, so an unsupported type goes unnoticed until getArguments runs.
                    throw new UnsupportedOperationException(PhoneNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An absent phone number still appears as a null entry, so the receiving side
                // finds the key present with a null value.
                __result.putSerializable("phoneNumber", null);
            }
            return __result;
        }

        public PhoneNumber getPhoneNumber() {
            // Returns null both when the key is absent and when it was set to null.
            return (PhoneNumber) this.arguments.get("phoneNumber");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ForgotPasswordAction that = (ForgotPasswordAction) object;
            // Comparing containsKey first separates a phone number explicitly set to null from one
            // never set, which the getter alone cannot tell apart.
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
            // The class check above already matched, so both sides return the same resource id and
            // this branch returns true.
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds with multiplier 31, starting from 31. With no phone number the result is (31 +
            // 0) * 31 + actionId = 961 + actionId. Absent and null phone numbers hash alike, which
            // stays consistent with equals because equal objects still hash equal.
            int result = 1 * 31;
            PhoneNumber phoneNumber = getPhoneNumber();
            return ((result + (phoneNumber != null ? phoneNumber.hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Shows the resolved integer action id and the phone number's own toString, or null
            // when it is absent.
            return "ActionToForgotPasswordFragment(actionId=" + getActionId() + "){phoneNumber=" + getPhoneNumber() + "}";
        }
    }

    /**
     * Carries five required arguments set in the constructor plus five optional string keys. Only
     * fromLoginPage has a setter, so referralCode, pinNumber, email and googleTokenId are present
     * only if written into arguments directly.
     */
    public static class NortaTraAction implements NavDirections {
        public final HashMap arguments = new HashMap();

        public NortaTraAction(@NonNull Otp otp, @NonNull PhoneNumber phoneNumber, @NonNull String fullName, @NonNull String password, @NonNull String token) {
            // Each argument is checked and then stored before the next one is checked. A null in a
            // later parameter therefore aborts construction after earlier keys were put, and the
            // partly filled object is never returned.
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
            if (token == null) {
                throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("token", token);
        }

        @Override
        public int getActionId() {
            return R.id.action_to_NortaTraFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // For an object built by the constructor these required-key guards always pass. If a
            // key was removed from the public map, it is simply left out of the bundle rather than
            // written as null.
            if (this.arguments.containsKey("otp")) {
                Otp otp = (Otp) this.arguments.get("otp");
                // Same declared-type dispatch as ForgotPasswordAction. Otp goes through
                // putParcelable when Otp implements Parcelable or the value is null, otherwise
                // through putSerializable; if Otp is neither, building the bundle throws.
                if (Parcelable.class.isAssignableFrom(Otp.class) || otp == null) {
                    __result.putParcelable("otp", (Parcelable) Parcelable.class.cast(otp));
                } else if (Serializable.class.isAssignableFrom(Otp.class)) {
                    __result.putSerializable("otp", (Serializable) Serializable.class.cast(otp));
                } else {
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
            // String values need no type dispatch and go straight into putString.
            if (this.arguments.containsKey("fullName")) {
                __result.putString("fullName", (String) this.arguments.get("fullName"));
            }
            if (this.arguments.containsKey("password")) {
                __result.putString("password", (String) this.arguments.get("password"));
            }
            if (this.arguments.containsKey("token")) {
                __result.putString("token", (String) this.arguments.get("token"));
            }
            // Unlike the required keys, each optional key is always written, with null when
            // absent. A freshly built action therefore yields a bundle of ten entries, the last
            // five null.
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
            if (this.arguments.containsKey("fromLoginPage")) {
                __result.putString("fromLoginPage", (String) this.arguments.get("fromLoginPage"));
            } else {
                __result.putString("fromLoginPage", null);
            }
            return __result;
        }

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

        @NonNull
        public String getToken() {
            return (String) this.arguments.get("token");
        }

        public String getReferralCode() {
            // The optional getters return null both when the key is absent and when it maps to
            // null.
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

        public String getFromLoginPage() {
            return (String) this.arguments.get("fromLoginPage");
        }

        @NonNull
        public NortaTraAction setFromLoginPage(String fromLoginPage) {
            this.arguments.put("fromLoginPage", fromLoginPage);
            return this;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NortaTraAction that = (NortaTraAction) object;
            // Walks the ten keys in getArguments order and returns false at the first key whose
            // presence or value differs. Strings compare with String.equals; Otp and PhoneNumber
            // use their own equals.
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
            if (this.arguments.containsKey("token") != that.arguments.containsKey("token")) {
                return false;
            }
            if (getToken() != null) {
                if (!getToken().equals(that.getToken())) {
                    return false;
                }
            } else if (that.getToken() != null) {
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
            if (this.arguments.containsKey("fromLoginPage") != that.arguments.containsKey("fromLoginPage")) {
                return false;
            }
            if (getFromLoginPage() != null) {
                if (!getFromLoginPage().equals(that.getFromLoginPage())) {
                    return false;
                }
            } else if (that.getFromLoginPage() != null) {
                return false;
            }
            // Reached only after all ten keys matched. The class check guarantees the same id, so
            // the result is true.
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Accumulates h = (h + fieldHash) * 31 over the ten keys in equals order, then adds
            // the action id, with null contributing 0. result2 holds only the fromLoginPage hash
            // and is added in the last step. With every field null, the starting 31 is multiplied
            // by 31 ten times, giving 31^11 + actionId in wrapping int arithmetic.
            int result = 1 * 31;
            Otp otp = getOtp();
            int result2 = 0;
            int result3 = (result + (otp != null ? otp.hashCode() : 0)) * 31;
            PhoneNumber phoneNumber = getPhoneNumber();
            // phoneNumber and fullName are folded in one expression, and fullName is read through
            // its getter twice instead of being stored in a local.
            int result4 = (((result3 + (phoneNumber != null ? phoneNumber.hashCode() : 0)) * 31) + (getFullName() != null ? getFullName().hashCode() : 0)) * 31;
            String password = getPassword();
            int result5 = (result4 + (password != null ? password.hashCode() : 0)) * 31;
            String token = getToken();
            int result6 = (result5 + (token != null ? token.hashCode() : 0)) * 31;
            String referralCode = getReferralCode();
            int result7 = (result6 + (referralCode != null ? referralCode.hashCode() : 0)) * 31;
            String pinNumber = getPinNumber();
            int result8 = (result7 + (pinNumber != null ? pinNumber.hashCode() : 0)) * 31;
            String email = getEmail();
            int result9 = (result8 + (email != null ? email.hashCode() : 0)) * 31;
            String googleTokenId = getGoogleTokenId();
            int result10 = (result9 + (googleTokenId != null ? googleTokenId.hashCode() : 0)) * 31;
            String fromLoginPage = getFromLoginPage();
            if (fromLoginPage != null) {
                result2 = fromLoginPage.hashCode();
            }
            return ((result10 + result2) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Lists all ten values by their own toString, with null for absent keys, in the same
            // order as equals.
            return "ActionToNortaTraFragment(actionId=" + getActionId() + "){otp=" + getOtp() + ", phoneNumber=" + getPhoneNumber() + ", fullName=" + getFullName() + ", password=" + getPassword() + ", token=" + getToken() + ", referralCode=" + getReferralCode() + ", pinNumber=" + getPinNumber() + ", email=" + getEmail() + ", googleTokenId=" + getGoogleTokenId() + ", fromLoginPage=" + getFromLoginPage() + "}";
        }
    }

    /**
     * Carries four required arguments plus five optional string keys. No setter exists for the
     * optional ones, so they are present only if put into arguments directly.
     */
    public static class OtpAction implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Same null-check pattern as NortaTraAction, for the four required arguments. An
         * argument that fails its check throws IllegalArgumentException before the object is
         * returned.
         */
        public OtpAction(@NonNull Otp otp, @NonNull PhoneNumber phoneNumber, @NonNull String fullName, @NonNull String password) {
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

        @Override
        public int getActionId() {
            return R.id.action_to_OtpFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Same layout as NortaTraAction.getArguments, but without token, referralCode or
            // fromLoginPage and with bank_id and bank_account_number added. A freshly built action
            // yields nine entries, the five optional ones null.
            if (this.arguments.containsKey("otp")) {
                Otp otp = (Otp) this.arguments.get("otp");
                if (Parcelable.class.isAssignableFrom(Otp.class) || otp == null) {
                    __result.putParcelable("otp", (Parcelable) Parcelable.class.cast(otp));
                } else if (Serializable.class.isAssignableFrom(Otp.class)) {
                    __result.putSerializable("otp", (Serializable) Serializable.class.cast(otp));
                } else {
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
            if (this.arguments.containsKey("fullName")) {
                __result.putString("fullName", (String) this.arguments.get("fullName"));
            }
            if (this.arguments.containsKey("password")) {
                __result.putString("password", (String) this.arguments.get("password"));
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
            // Both the map and the bundle use the snake_case names bank_id and
            // bank_account_number, while the getters are named getBankId and getBankAccountNumber.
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

        public String getPinNumber() {
            return (String) this.arguments.get("pinNumber");
        }

        public String getEmail() {
            return (String) this.arguments.get("email");
        }

        public String getGoogleTokenId() {
            return (String) this.arguments.get("googleTokenId");
        }

        public String getBankId() {
            // Reads the snake_case key, so a value stored under "bankId" would not be found.
            return (String) this.arguments.get("bank_id");
        }

        public String getBankAccountNumber() {
            return (String) this.arguments.get("bank_account_number");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            OtpAction that = (OtpAction) object;
            // Compares the nine keys in getArguments order, checking presence before value, and
            // stops at the first mismatch.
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
            // The class check already fixed the action id, so the result is true once every key
            // has matched.
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same 31-based fold as NortaTraAction, in equals order. result2 holds the
            // bankAccountNumber hash and stays 0 when it is null.
            int result = 1 * 31;
            // With every field null, nine fields each add one multiplication to the starting 31,
            // giving 31^10 + actionId in wrapping int arithmetic.
            Otp otp = getOtp();
            int result2 = 0;
            int result3 = (result + (otp != null ? otp.hashCode() : 0)) * 31;
            PhoneNumber phoneNumber = getPhoneNumber();
            int result4 = (((result3 + (phoneNumber != null ? phoneNumber.hashCode() : 0)) * 31) + (getFullName() != null ? getFullName().hashCode() : 0)) * 31;
            String password = getPassword();
            int result5 = (result4 + (password != null ? password.hashCode() : 0)) * 31;
            String pinNumber = getPinNumber();
            int result6 = (result5 + (pinNumber != null ? pinNumber.hashCode() : 0)) * 31;
            String email = getEmail();
            int result7 = (result6 + (email != null ? email.hashCode() : 0)) * 31;
            String googleTokenId = getGoogleTokenId();
            int result8 = (result7 + (googleTokenId != null ? googleTokenId.hashCode() : 0)) * 31;
            String bankId = getBankId();
            int result9 = (result8 + (bankId != null ? bankId.hashCode() : 0)) * 31;
            String bankAccountNumber = getBankAccountNumber();
            if (bankAccountNumber != null) {
                result2 = bankAccountNumber.hashCode();
            }
            return ((result9 + result2) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Prints the bank fields under the camelCase names bankId and bankAccountNumber,
            // though the map keys are snake_case.
            return "ActionToOtpFragment(actionId=" + getActionId() + "){otp=" + getOtp() + ", phoneNumber=" + getPhoneNumber() + ", fullName=" + getFullName() + ", password=" + getPassword() + ", pinNumber=" + getPinNumber() + ", email=" + getEmail() + ", googleTokenId=" + getGoogleTokenId() + ", bankId=" + getBankId() + ", bankAccountNumber=" + getBankAccountNumber() + "}";
        }
    }

    /**
     * Has no required arguments; all three string keys come from chained setters, and any of them
     * may stay unset.
     */
    public static class RegisterGoogleAction implements NavDirections {
        public final HashMap arguments = new HashMap();

        public RegisterGoogleAction() {
        }

        @NonNull
        public RegisterGoogleAction setFullName(String fullName) {
            // Like every setter here, storing null still makes the key present, which equals
            // distinguishes from an unset key.
            this.arguments.put("fullName", fullName);
            return this;
        }

        @NonNull
        public RegisterGoogleAction setEmail(String email) {
            this.arguments.put("email", email);
            return this;
        }

        @NonNull
        public RegisterGoogleAction setGoogleTokenId(String googleTokenId) {
            this.arguments.put("googleTokenId", googleTokenId);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_RegisterGoogleFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Every key is always written, null when unset, so this bundle always holds exactly
            // three entries.
            if (this.arguments.containsKey("fullName")) {
                __result.putString("fullName", (String) this.arguments.get("fullName"));
            } else {
                __result.putString("fullName", null);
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
            return __result;
        }

        public String getFullName() {
            return (String) this.arguments.get("fullName");
        }

        public String getEmail() {
            return (String) this.arguments.get("email");
        }

        public String getGoogleTokenId() {
            return (String) this.arguments.get("googleTokenId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            RegisterGoogleAction that = (RegisterGoogleAction) object;
            // Checks presence and then value for fullName, email and googleTokenId in turn,
            // returning false at the first difference.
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
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With all three fields unset: 31, then (31 + 0) * 31 = 961, then (961 + 0) * 31 =
            // 29791, then (29791 + 0) * 31 + actionId = 923521 + actionId.
            int result = 1 * 31;
            String fullName = getFullName();
            int result2 = 0;
            int result3 = (result + (fullName != null ? fullName.hashCode() : 0)) * 31;
            String email = getEmail();
            int result4 = (result3 + (email != null ? email.hashCode() : 0)) * 31;
            String googleTokenId = getGoogleTokenId();
            if (googleTokenId != null) {
                result2 = googleTokenId.hashCode();
            }
            return ((result4 + result2) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Shows the three string values verbatim, or null for keys never set.
            return "ActionToRegisterGoogleFragment(actionId=" + getActionId() + "){fullName=" + getFullName() + ", email=" + getEmail() + ", googleTokenId=" + getGoogleTokenId() + "}";
        }
    }
}
