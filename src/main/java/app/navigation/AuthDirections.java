/*
 * Builds the navigation actions that carry sign-in data between screens. Each of the three static
 * factories returns a NavDirections object that stores its values in a HashMap keyed by argument
 * name. The constructor rejects null required values. getArguments copies the map into a Bundle
 * and getActionId names the graph action, which is what NavController.navigate reads when the
 * action is passed to it. equals, hashCode and toString all read through the getters, so two
 * actions match only when they hold the same keys, the same values and the same action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.authentication.PinRequestType;
import com.quavivik.services.consumer.domain.authentication.entity.Otp;
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and the three action classes. Nothing in this class keeps state
 * between calls; each action object owns its own argument map.
 */
public class AuthDirections {

    @NonNull
    public static ToOtpFragmentAction toOtpFragment(@NonNull Otp otp, @NonNull PhoneNumber phoneNumber, @NonNull String fullName, @NonNull String password) {
        return new ToOtpFragmentAction(otp, phoneNumber, fullName, password);
    }

    /**
     * Delegates to ToConfirmationPinFragmentAction, which throws IllegalArgumentException if
     * token, pin or pinRequestType is null.
     */
    @NonNull
    public static ToConfirmationPinFragmentAction toConfirmationPinFragment(@NonNull String token, @NonNull String pin, @NonNull PinRequestType pinRequestType) {
        return new ToConfirmationPinFragmentAction(token, pin, pinRequestType);
    }

    /**
     * Delegates to ToSetupNewPinFragmentAction, which throws IllegalArgumentException if token or
     * pinRequestType is null.
     */
    @NonNull
    public static ToSetupNewPinFragmentAction toSetupNewPinFragment(@NonNull String token, @NonNull PinRequestType pinRequestType) {
        return new ToSetupNewPinFragmentAction(token, pinRequestType);
    }

    /**
     * Action toward the OTP screen. Four values are required and stored at construction; pinNumber
     * can be added later through its setter. Every other optional key reads back as null while it
     * is absent from the map.
     */
    public static class ToOtpFragmentAction implements NavDirections {
        /**
         * Raw map from argument name to value. equals relies on containsKey, so a key mapped to
         * null counts as different from a key that is missing. Because the field is public and
         * untyped, a value of the wrong type put here surfaces only as a ClassCastException in a
         * getter.
         */
        public final HashMap arguments;

        /**
         * Checks the arguments in the order otp, phoneNumber, fullName, password, storing each one
         * before testing the next. If a later check throws, the half-filled map is never seen
         * because the object is not returned.
         */
        public ToOtpFragmentAction(@NonNull Otp otp, @NonNull PhoneNumber phoneNumber, @NonNull String fullName, @NonNull String password) {
            this.arguments = new HashMap();
            if (otp == null) {
                throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("otp", otp);
                if (phoneNumber == null) {
                    throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("phoneNumber", phoneNumber);
                    if (fullName == null) {
                        throw new IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("fullName", fullName);
                        if (password == null) {
                            throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
                        } else {
                            this.arguments.put("password", password);
                        }
                    }
                }
            }
        }

        /**
         * Returns this so calls can be chained after the factory. Passing null still adds the key,
         * which changes equals: the key is now present even though its value is null.
         */
        @NonNull
        public ToOtpFragmentAction setPinNumber(String pinNumber) {
            this.arguments.put("pinNumber", pinNumber);
            return this;
        }

        /**
         * Each getter casts the raw map value. A missing key and a key stored with null both come
         * back as null.
         */
        @NonNull
        public String getFullName() {
            return (String) this.arguments.get("fullName");
        }

        /**
         * Reads a key that no shown code path stores, so on these objects it returns null unless
         * the public map is filled directly.
         */
        public String getReferralCode() {
            return (String) this.arguments.get("referralCode");
        }

        @NonNull
        public String getPassword() {
            return (String) this.arguments.get("password");
        }

        public String getPinNumber() {
            return (String) this.arguments.get("pinNumber");
        }

        public String getGoogleTokenId() {
            return (String) this.arguments.get("googleTokenId");
        }

        public String getEmail() {
            return (String) this.arguments.get("email");
        }


        /**
         * Resource id of the action in the navigation graph. equals and hashCode include it, so
         * actions to different destinations never compare equal.
         */
        @Override
        public int getActionId() {
            return R.id.action_to_otpFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call. Required keys are copied only when present,
            // while optional string keys are always written, with null when absent.
            Bundle __result = new Bundle();
            Otp otpValue;
            if (this.arguments.containsKey("otp")) {
                otpValue = (Otp) this.arguments.get("otp");
                // The test runs on the declared class Otp, not on the runtime value. If Otp is
                // Parcelable, or the value is null, the value goes in as a Parcelable; casting
                // null yields null, so the key is stored with a null value. Otherwise the
                // Serializable branch is used, and if neither applies, the exception is raised
                // here at navigation time rather than at construction.
                if (Parcelable.class.isAssignableFrom(Otp.class) || otpValue == null) {
                    __result.putParcelable("otp", (Parcelable) Parcelable.class.cast(otpValue));
                } else {
                    if (Serializable.class.isAssignableFrom(Otp.class)) {
                        __result.putSerializable("otp", (Serializable) Serializable.class.cast(otpValue));
                    } else {
                        throw new UnsupportedOperationException(Otp.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
            }

            PhoneNumber phoneNumberValue;
            if (this.arguments.containsKey("phoneNumber")) {
                phoneNumberValue = (PhoneNumber) this.arguments.get("phoneNumber");
                // Same decision as for otp, with the condition inverted. The Serializable path
                // applies only when PhoneNumber is not Parcelable and the value is non-null; every
                // other case falls to putParcelable.
                if (!Parcelable.class.isAssignableFrom(PhoneNumber.class) && phoneNumberValue != null) {
                    if (Serializable.class.isAssignableFrom(PhoneNumber.class)) {
                        __result.putSerializable("phoneNumber", (Serializable) Serializable.class.cast(phoneNumberValue));
                    } else {
                        throw new UnsupportedOperationException(PhoneNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("phoneNumber", (Parcelable) Parcelable.class.cast(phoneNumberValue));
                }
            }

            // fullName and password are always in the map after construction, so these guards only
            // matter if the public map has been changed.
            if (this.arguments.containsKey("fullName")) {
                __result.putString("fullName", (String) this.arguments.get("fullName"));
            }

            if (this.arguments.containsKey("password")) {
                __result.putString("password", (String) this.arguments.get("password"));
            }

            // Example: with no referralCode key, the else branch calls putString("referralCode",
            // null). The destination's Bundle then reports containsKey true and getString returns
            // null, so the receiving side sees an explicit null rather than a missing argument.
            if (this.arguments.containsKey("referralCode")) {
                __result.putString("referralCode", (String) this.arguments.get("referralCode"));
            } else {
                __result.putString("referralCode", (String) null);
            }

            // pinNumber follows the same rule. If setPinNumber was never called, or was called
            // with null, the Bundle ends up holding null under this key either way.
            if (this.arguments.containsKey("pinNumber")) {
                __result.putString("pinNumber", (String) this.arguments.get("pinNumber"));
            } else {
                __result.putString("pinNumber", (String) null);
            }

            // email and googleTokenId are written the same way, always present in the Bundle and
            // null when the map lacks them.
            if (this.arguments.containsKey("email")) {
                __result.putString("email", (String) this.arguments.get("email"));
            } else {
                __result.putString("email", (String) null);
            }

            if (this.arguments.containsKey("googleTokenId")) {
                __result.putString("googleTokenId", (String) this.arguments.get("googleTokenId"));
            } else {
                __result.putString("googleTokenId", (String) null);
            }

            // Unlike the camelCase keys above, this key and the next one use underscores, and
            // their getters below read those exact strings. Renaming either side alone would
            // silently yield null.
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

        /**
         * Reads the underscore key "bank_id". It is null unless something has put that key into
         * the public map.
         */
        public String getBankId() {
            return (String) this.arguments.get("bank_id");
        }

        public String getBankAccountNumber() {
            return (String) this.arguments.get("bank_account_number");
        }

        /**
         * Declared non-null because the constructor requires phoneNumber; it can only be null if
         * the public map has been altered.
         */
        @NonNull
        public PhoneNumber getPhoneNumber() {
            return (PhoneNumber) this.arguments.get("phoneNumber");
        }

        @NonNull
        public Otp getOtp() {
            return (Otp) this.arguments.get("otp");
        }

        /**
         * Requires the exact same class through getClass, so a subclass instance never equals a
         * base instance. Each key is then compared in a fixed order: first whether it is present,
         * then its value using null-safe equals. The action id is checked last. Example: one
         * action built with setPinNumber(null) and one without any setter call both return null
         * from getPinNumber, but containsKey differs, so equals returns false.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToOtpFragmentAction that = (ToOtpFragmentAction) object;
                if (this.arguments.containsKey("otp") != that.arguments.containsKey("otp")) {
                    return false;
                } else if (this.getOtp() != null ? this.getOtp().equals(that.getOtp()) : that.getOtp() == null) {
                    if (this.arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
                        return false;
                    } else if (this.getPhoneNumber() != null ? this.getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() == null) {
                        if (this.arguments.containsKey("fullName") != that.arguments.containsKey("fullName")) {
                            return false;
                        } else if (this.getFullName() != null ? this.getFullName().equals(that.getFullName()) : that.getFullName() == null) {
                            if (this.arguments.containsKey("password") != that.arguments.containsKey("password")) {
                                return false;
                            } else if (this.getPassword() != null ? this.getPassword().equals(that.getPassword()) : that.getPassword() == null) {
                                if (this.arguments.containsKey("referralCode") != that.arguments.containsKey("referralCode")) {
                                    return false;
                                } else if (this.getReferralCode() != null ? this.getReferralCode().equals(that.getReferralCode()) : that.getReferralCode() == null) {
                                    if (this.arguments.containsKey("pinNumber") != that.arguments.containsKey("pinNumber")) {
                                        return false;
                                    } else if (this.getPinNumber() != null ? this.getPinNumber().equals(that.getPinNumber()) : that.getPinNumber() == null) {
                                        if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
                                            return false;
                                        } else if (this.getEmail() != null ? this.getEmail().equals(that.getEmail()) : that.getEmail() == null) {
                                            if (this.arguments.containsKey("googleTokenId") != that.arguments.containsKey("googleTokenId")) {
                                                return false;
                                            } else if (this.getGoogleTokenId() != null ? this.getGoogleTokenId().equals(that.getGoogleTokenId()) : that.getGoogleTokenId() == null) {
                                                if (this.arguments.containsKey("bank_id") != that.arguments.containsKey("bank_id")) {
                                                    return false;
                                                } else if (this.getBankId() != null ? this.getBankId().equals(that.getBankId()) : that.getBankId() == null) {
                                                    if (this.arguments.containsKey("bank_account_number") != that.arguments.containsKey("bank_account_number")) {
                                                        return false;
                                                    } else if (this.getBankAccountNumber() != null ? this.getBankAccountNumber().equals(that.getBankAccountNumber()) : that.getBankAccountNumber() == null) {
                                                        // This point is reached only after all ten keys have
                                                        // matched in both presence and value.
                                                        if (this.getActionId() != that.getActionId()) {
                                                            return false;
                                                        } else {
                                                            return true;
                                                        }
                                                    } else {
                                                        return false;
                                                    }
                                                } else {
                                                    return false;
                                                }
                                            } else {
                                                return false;
                                            }
                                        } else {
                                            return false;
                                        }
                                    } else {
                                        return false;
                                    }
                                } else {
                                    return false;
                                }
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        /**
         * Folds the same ten values as equals, in the same order, then the action id, using
         * multiply-by-31 and add. A null value contributes 0, and int overflow wraps without
         * error. Example with two values hashing to 5 and 7: 31*1+5 = 36, then 31*36+7 = 1123.
         * Presence of a key is not hashed, which still keeps equal objects at equal hashes.
         */
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (this.getOtp() != null ? this.getOtp().hashCode() : 0);
            __result = 31 * __result + (this.getPhoneNumber() != null ? this.getPhoneNumber().hashCode() : 0);
            __result = 31 * __result + (this.getFullName() != null ? this.getFullName().hashCode() : 0);
            __result = 31 * __result + (this.getPassword() != null ? this.getPassword().hashCode() : 0);
            __result = 31 * __result + (this.getReferralCode() != null ? this.getReferralCode().hashCode() : 0);
            __result = 31 * __result + (this.getPinNumber() != null ? this.getPinNumber().hashCode() : 0);
            __result = 31 * __result + (this.getEmail() != null ? this.getEmail().hashCode() : 0);
            __result = 31 * __result + (this.getGoogleTokenId() != null ? this.getGoogleTokenId().hashCode() : 0);
            __result = 31 * __result + (this.getBankId() != null ? this.getBankId().hashCode() : 0);
            __result = 31 * __result + (this.getBankAccountNumber() != null ? this.getBankAccountNumber().hashCode() : 0);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        /**
         * Lists the action id and every argument through the getters; absent or null values print
         * as the text null.
         */
        public String toString() {
            return "ActionToOtpFragment(actionId=" + this.getActionId() + "){otp=" + this.getOtp() + ", phoneNumber=" +
                    this.getPhoneNumber() + ", fullName=" + this.getFullName() + ", password=" + this.getPassword() +
                    ", referralCode=" + this.getReferralCode() + ", pinNumber=" + this.getPinNumber() + ", email=" +
                    this.getEmail() + ", googleTokenId=" + this.getGoogleTokenId() +", bankId=" + this.getBankId() +
                    ", bankAccountNumber=" + this.getBankAccountNumber()+ "}";
        }
    }

    /**
     * Action toward the PIN confirmation screen. It carries exactly three required values and has
     * no setters.
     */
    public static class ToConfirmationPinFragmentAction implements NavDirections {
        public final HashMap arguments;

        /**
         * Validates token, then pin, then pinRequestType, storing each before the next check. The
         * first null found throws IllegalArgumentException.
         */
        public ToConfirmationPinFragmentAction(@NonNull String token, @NonNull String pin, @NonNull PinRequestType pinRequestType) {
            this.arguments = new HashMap();
            if (token == null) {
                throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("token", token);
                if (pin == null) {
                    throw new IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("pin", pin);
                    if (pinRequestType == null) {
                        throw new IllegalArgumentException("Argument \"pinRequestType\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("pinRequestType", pinRequestType);
                    }
                }
            }
        }

        /**
         * Declared non-null because the constructor rejects a null token; only a direct change to
         * the public map could break that.
         */
        @NonNull
        public String getToken() {
            return (String) this.arguments.get("token");
        }

        @NonNull
        public String getPin() {
            return (String) this.arguments.get("pin");
        }

        @NonNull
        public PinRequestType getPinRequestType() {
            return (PinRequestType) this.arguments.get("pinRequestType");
        }

        /**
         * Graph action id for this screen; equals and hashCode both include it.
         */
        @Override
        public int getActionId() {
            return R.id.action_to_confirmationPinFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // token and pin are copied as plain strings. pinRequestType goes through the same
            // Parcelable-or-Serializable choice used for the OTP action's objects.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("token")) {
                __result.putString("token", (String) this.arguments.get("token"));
            }

            if (this.arguments.containsKey("pin")) {
                __result.putString("pin", (String) this.arguments.get("pin"));
            }

            PinRequestType pinRequestTypeValue;
            if (this.arguments.containsKey("pinRequestType")) {
                pinRequestTypeValue = (PinRequestType) this.arguments.get("pinRequestType");
                // The check is made on the declared class. A Java enum takes the Serializable
                // branch, since every enum implements Serializable. A type that is neither
                // Parcelable nor Serializable throws here, at navigation time.
                if (!Parcelable.class.isAssignableFrom(PinRequestType.class) && pinRequestTypeValue != null) {
                    if (Serializable.class.isAssignableFrom(PinRequestType.class)) {
                        __result.putSerializable("pinRequestType", (Serializable) Serializable.class.cast(pinRequestTypeValue));
                    } else {
                        throw new UnsupportedOperationException(PinRequestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("pinRequestType", (Parcelable) Parcelable.class.cast(pinRequestTypeValue));
                }
            }

            return __result;
        }

        /**
         * Compares the presence and then the value of token, pin and pinRequestType in that order,
         * then the action id. The first mismatch returns false.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToConfirmationPinFragmentAction that = (ToConfirmationPinFragmentAction) object;
                if (this.arguments.containsKey("token") != that.arguments.containsKey("token")) {
                    return false;
                } else if (this.getToken() != null ? this.getToken().equals(that.getToken()) : that.getToken() == null) {
                    if (this.arguments.containsKey("pin") != that.arguments.containsKey("pin")) {
                        return false;
                    } else if (this.getPin() != null ? this.getPin().equals(that.getPin()) : that.getPin() == null) {
                        if (this.arguments.containsKey("pinRequestType") != that.arguments.containsKey("pinRequestType")) {
                            return false;
                        } else if (this.getPinRequestType() != null ? this.getPinRequestType().equals(that.getPinRequestType()) : that.getPinRequestType() == null) {
                            if (this.getActionId() != that.getActionId()) {
                                return false;
                            } else {
                                return true;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        /**
         * Applies the 31-multiplier fold over token, pin, pinRequestType and the action id, with 0
         * for a null value, matching the fields equals checks.
         */
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (this.getToken() != null ? this.getToken().hashCode() : 0);
            __result = 31 * __result + (this.getPin() != null ? this.getPin().hashCode() : 0);
            __result = 31 * __result + (this.getPinRequestType() != null ? this.getPinRequestType().hashCode() : 0);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        /**
         * Prints the action id followed by the three argument values as returned by the getters.
         */
        public String toString() {
            return "ActionToConfirmationPinFragment(actionId=" + this.getActionId() + "){token=" + this.getToken() + ", pin=" + this.getPin() + ", pinRequestType=" + this.getPinRequestType() + "}";
        }
    }

    /**
     * Action toward the screen for setting up a new PIN. It has two required values and the same
     * storage and Bundle rules as the confirmation action.
     */
    public static class ToSetupNewPinFragmentAction implements NavDirections {
        public final HashMap arguments;

        /**
         * Checks token before pinRequestType. A null in either throws IllegalArgumentException,
         * and the object is never returned.
         */
        public ToSetupNewPinFragmentAction(@NonNull String token, @NonNull PinRequestType pinRequestType) {
            this.arguments = new HashMap();
            if (token == null) {
                throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("token", token);
                if (pinRequestType == null) {
                    throw new IllegalArgumentException("Argument \"pinRequestType\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("pinRequestType", pinRequestType);
                }
            }
        }

        /**
         * Non-null by the constructor check unless the public map has been changed since.
         */
        @NonNull
        public String getToken() {
            return (String) this.arguments.get("token");
        }

        @NonNull
        public PinRequestType getPinRequestType() {
            return (PinRequestType) this.arguments.get("pinRequestType");
        }

        /**
         * Graph action id for the new-PIN screen. Because equals compares it, this action never
         * equals a confirmation action even with the same token and type.
         */
        @Override
        public int getActionId() {
            return R.id.action_to_setupNewPinFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Copies token as a string when present, then picks Parcelable or Serializable storage
            // for pinRequestType based on its declared class.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("token")) {
                __result.putString("token", (String) this.arguments.get("token"));
            }

            PinRequestType pinRequestTypeValue;
            if (this.arguments.containsKey("pinRequestType")) {
                pinRequestTypeValue = (PinRequestType) this.arguments.get("pinRequestType");
                // If PinRequestType is Parcelable or the value is null, it goes to putParcelable.
                // Otherwise it is stored as Serializable, or an UnsupportedOperationException is
                // thrown if the type is neither.
                if (!Parcelable.class.isAssignableFrom(PinRequestType.class) && pinRequestTypeValue != null) {
                    if (Serializable.class.isAssignableFrom(PinRequestType.class)) {
                        __result.putSerializable("pinRequestType", (Serializable) Serializable.class.cast(pinRequestTypeValue));
                    } else {
                        throw new UnsupportedOperationException(PinRequestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __result.putParcelable("pinRequestType", (Parcelable) Parcelable.class.cast(pinRequestTypeValue));
                }
            }

            return __result;
        }

        /**
         * Exact class match first, then the presence and value of token, then of pinRequestType,
         * then the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToSetupNewPinFragmentAction that = (ToSetupNewPinFragmentAction) object;
                if (this.arguments.containsKey("token") != that.arguments.containsKey("token")) {
                    return false;
                } else if (this.getToken() != null ? this.getToken().equals(that.getToken()) : that.getToken() == null) {
                    if (this.arguments.containsKey("pinRequestType") != that.arguments.containsKey("pinRequestType")) {
                        return false;
                    } else if (this.getPinRequestType() != null ? this.getPinRequestType().equals(that.getPinRequestType()) : that.getPinRequestType() == null) {
                        if (this.getActionId() != that.getActionId()) {
                            return false;
                        } else {
                            return true;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        /**
         * Example with token hash t and type hash p: ((31+t)*31+p)*31 plus the action id, wrapping
         * on int overflow.
         */
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (this.getToken() != null ? this.getToken().hashCode() : 0);
            __result = 31 * __result + (this.getPinRequestType() != null ? this.getPinRequestType().hashCode() : 0);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        /**
         * Shows the action id, token and pinRequestType as the getters return them, printing null
         * for any missing value.
         */
        public String toString() {
            return "ActionToSetupNewPinFragment(actionId=" + this.getActionId() + "){token=" + this.getToken() + ", pinRequestType=" + this.getPinRequestType() + "}";
        }
    }
}
