/*
 * Turns a Bundle of screen arguments into an object whose values live in one HashMap keyed by
 * argument name, and reads them back through typed getters. fromBundle is the only code that fills
 * the map. It checks otp, phoneNumber, fullName and password in that order and throws on the first
 * one that is absent or null. It records six optional strings, storing null when one is absent.
 * The getters cast whatever the map holds, and equals, hashCode and toString all walk the ten keys
 * in one fixed order.
 */
package app.otp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.authentication.entity.Otp;
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber;

import java.io.Serializable;
import java.util.HashMap;

public class OtpFragmentArgs {

    /**
     * Shared state for every getter and for equals and hashCode. It is a raw public HashMap, so
     * each getter casts on read, and a value of the wrong type placed here from outside fails with
     * ClassCastException only when its getter runs. A key that was never put reads as null, the
     * same as a key stored with null.
     */
    public final HashMap values = new HashMap();

    /**
     * Builds the arguments in a fixed order and stops at the first failure, so a bundle lacking
     * both otp and fullName reports only otp. After a successful return the map holds all ten
     * keys, and the optional ones may hold null.
     */
    @NonNull
    public static OtpFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OtpFragmentArgs otpFragmentArgs = new OtpFragmentArgs();
        // Sets the class loader before any get call, so that the Otp and PhoneNumber objects
        // stored as Parcelable or Serializable can be unmarshalled into this app's classes.
        bundle.setClassLoader(OtpFragmentArgs.class.getClassLoader());
        // containsKey only proves that the key exists; a key present with a null value passes here
        // and is rejected by the null check that follows.
        if (!bundle.containsKey("otp")) {
            throw new IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Otp.class) || Serializable.class.isAssignableFrom(Otp.class)) {
            // The type test just above depends only on the interfaces Otp declares, so it gives
            // the same answer on every call; when it fails, the outer else branch throws
            // UnsupportedOperationException without reading the bundle. A value of another type
            // under this key makes this cast throw ClassCastException.
            Otp otp = (Otp) bundle.get("otp");
            if (otp == null) {
                throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
            } else {
                otpFragmentArgs.values.put("otp", otp);
                if (!bundle.containsKey("phoneNumber")) {
                    throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(PhoneNumber.class) || Serializable.class.isAssignableFrom(PhoneNumber.class)) {
                    PhoneNumber phoneNumber = (PhoneNumber) bundle.get("phoneNumber");
                    if (phoneNumber == null) {
                        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
                    } else {
                        otpFragmentArgs.values.put("phoneNumber", phoneNumber);
                        if (!bundle.containsKey("fullName")) {
                            throw new IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue");
                        } else {
                            // Bundle.getString yields null when the stored value is not a String,
                            // so a non-text fullName is reported with the null-value message
                            // rather than as a type error.
                            String string = bundle.getString("fullName");
                            if (string == null) {
                                throw new IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.");
                            } else {
                                otpFragmentArgs.values.put("fullName", string);
                                if (!bundle.containsKey("password")) {
                                    throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
                                } else {
                                    String string2 = bundle.getString("password");
                                    if (string2 == null) {
                                        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
                                    } else {
                                        otpFragmentArgs.values.put("password", string2);
                                        // Optional arguments: both branches put the key, so
                                        // presence in the map no longer tells whether the bundle
                                        // held it; an explicit null and a missing key end up the
                                        // same.
                                        if (bundle.containsKey("referralCode")) {
                                            String string3 = bundle.getString("referralCode");
                                            otpFragmentArgs.values.put("referralCode", string3);
                                        } else {
                                            otpFragmentArgs.values.put("referralCode", null);
                                        }
                                        if (bundle.containsKey("pinNumber")) {
                                            String string4 = bundle.getString("pinNumber");
                                            otpFragmentArgs.values.put("pinNumber", string4);
                                        } else {
                                            otpFragmentArgs.values.put("pinNumber", null);
                                        }
                                        if (bundle.containsKey("email")) {
                                            String string5 = bundle.getString("email");
                                            otpFragmentArgs.values.put("email", string5);
                                        } else {
                                            otpFragmentArgs.values.put("email", null);
                                        }
                                        if (bundle.containsKey("googleTokenId")) {
                                            String string6 = bundle.getString("googleTokenId");
                                            otpFragmentArgs.values.put("googleTokenId", string6);
                                        } else {
                                            otpFragmentArgs.values.put("googleTokenId", null);
                                        }
                                        if (bundle.containsKey("bank_id")) {
                                            String string7 = bundle.getString("bank_id");
                                            otpFragmentArgs.values.put("bank_id", string7);
                                        } else {
                                            otpFragmentArgs.values.put("bank_id", null);
                                        }
                                        if (bundle.containsKey("bank_account_number")) {
                                            String string8 = bundle.getString("bank_account_number");
                                            otpFragmentArgs.values.put("bank_account_number", string8);
                                        } else {
                                            otpFragmentArgs.values.put("bank_account_number", null);
                                        }
                                        // At this point the map holds exactly ten entries, and the
                                        // four required ones are non-null.
                                        return otpFragmentArgs;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    throw new UnsupportedOperationException(PhoneNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        } else {
            throw new UnsupportedOperationException(Otp.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    /**
     * Optional argument: returns null when the bundle lacked the key or held null for it, and also
     * on an instance that fromBundle did not fill.
     */
    public String getBankAccountNumber() {
        return (String) this.values.get("bank_account_number");
    }

    public String getBankId() {
        return (String) this.values.get("bank_id");
    }

    public String getEmail() {
        return (String) this.values.get("email");
    }

    /**
     * The non-null promise rests on fromBundle having rejected a missing or null fullName; the
     * getter itself performs no check.
     */
    @NonNull
    public String getFullName() {
        return (String) this.values.get("fullName");
    }

    /**
     * Value equality over the ten arguments. It requires the same runtime class, then for each key
     * in fromBundle order it requires matching presence in the map and null-safe equality of the
     * values. The first difference returns false, so two objects built from bundles that differ
     * only in email pass every step before email and fail there.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            OtpFragmentArgs otpFragmentArgs = (OtpFragmentArgs) object;
            // Presence is compared separately because the getters return null both for an absent
            // key and for a stored null. equals tells these two cases apart, while hashCode reads
            // only the values and gives them the same hash, so equal objects still always hash
            // alike.
            if (this.values.containsKey("otp") != otpFragmentArgs.values.containsKey("otp")) {
                return false;
            }
            if (getOtp() != null) {
                if (!getOtp().equals(otpFragmentArgs.getOtp())) {
                    return false;
                }
            } else if (otpFragmentArgs.getOtp() != null) {
                return false;
            }
            if (this.values.containsKey("phoneNumber") != otpFragmentArgs.values.containsKey("phoneNumber")) {
                return false;
            }
            if (getPhoneNumber() != null) {
                if (!getPhoneNumber().equals(otpFragmentArgs.getPhoneNumber())) {
                    return false;
                }
            } else if (otpFragmentArgs.getPhoneNumber() != null) {
                return false;
            }
            if (this.values.containsKey("fullName") != otpFragmentArgs.values.containsKey("fullName")) {
                return false;
            }
            if (getFullName() != null) {
                if (!getFullName().equals(otpFragmentArgs.getFullName())) {
                    return false;
                }
            } else if (otpFragmentArgs.getFullName() != null) {
                return false;
            }
            if (this.values.containsKey("password") != otpFragmentArgs.values.containsKey("password")) {
                return false;
            }
            if (getPassword() != null) {
                if (!getPassword().equals(otpFragmentArgs.getPassword())) {
                    return false;
                }
            } else if (otpFragmentArgs.getPassword() != null) {
                return false;
            }
            if (this.values.containsKey("referralCode") != otpFragmentArgs.values.containsKey("referralCode")) {
                return false;
            }
            if (getReferralCode() != null) {
                if (!getReferralCode().equals(otpFragmentArgs.getReferralCode())) {
                    return false;
                }
            } else if (otpFragmentArgs.getReferralCode() != null) {
                return false;
            }
            if (this.values.containsKey("pinNumber") != otpFragmentArgs.values.containsKey("pinNumber")) {
                return false;
            }
            if (getPinNumber() != null) {
                if (!getPinNumber().equals(otpFragmentArgs.getPinNumber())) {
                    return false;
                }
            } else if (otpFragmentArgs.getPinNumber() != null) {
                return false;
            }
            if (this.values.containsKey("email") != otpFragmentArgs.values.containsKey("email")) {
                return false;
            }
            if (getEmail() != null) {
                if (!getEmail().equals(otpFragmentArgs.getEmail())) {
                    return false;
                }
            } else if (otpFragmentArgs.getEmail() != null) {
                return false;
            }
            if (this.values.containsKey("googleTokenId") != otpFragmentArgs.values.containsKey("googleTokenId")) {
                return false;
            }
            if (getGoogleTokenId() != null) {
                if (!getGoogleTokenId().equals(otpFragmentArgs.getGoogleTokenId())) {
                    return false;
                }
            } else if (otpFragmentArgs.getGoogleTokenId() != null) {
                return false;
            }
            if (this.values.containsKey("bank_id") != otpFragmentArgs.values.containsKey("bank_id")) {
                return false;
            }
            if (getBankId() != null) {
                if (!getBankId().equals(otpFragmentArgs.getBankId())) {
                    return false;
                }
            } else if (otpFragmentArgs.getBankId() != null) {
                return false;
            }
            if (this.values.containsKey("bank_account_number") != otpFragmentArgs.values.containsKey("bank_account_number")) {
                return false;
            }
            if (getBankAccountNumber() != null) {
                if (!getBankAccountNumber().equals(otpFragmentArgs.getBankAccountNumber())) {
                    return false;
                }
            } else if (otpFragmentArgs.getBankAccountNumber() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public String getGoogleTokenId() {
        return (String) this.values.get("googleTokenId");
    }

    @NonNull
    public Otp getOtp() {
        // Returns non-null only on an instance built by fromBundle, which rejected a missing or
        // null otp; equals still guards this value against null.
        return (Otp) this.values.get("otp");
    }

    @NonNull
    public String getPassword() {
        return (String) this.values.get("password");
    }

    /**
     * Folds the ten values with multiplier 31 from a start of 1, in the same order as equals,
     * counting a null as 0 and letting int overflow wrap. For example, with otp hashing to 2 and
     * phoneNumber to 5, the first two steps give (2 + 31) * 31 + 5 = 1028.
     */
    public int hashCode() {
        int hashCode;
        int hashCode2;
        int i = 0;
        if (getOtp() != null) {
            hashCode = getOtp().hashCode();
        } else {
            hashCode = 0;
        }
        int i2 = ((hashCode + 31) * 31) + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
        if (getFullName() != null) {
            hashCode2 = getFullName().hashCode();
        } else {
            hashCode2 = 0;
        }
        // Continues the fold with fullName, password and referralCode; the remaining five hashes
        // are gathered first and folded in one expression on return.
        int i3 = (((((i2 * 31) + hashCode2) * 31) + (getPassword() != null ? getPassword().hashCode() : 0)) * 31) + (getReferralCode() != null ? getReferralCode().hashCode() : 0);
        int hashCode3 = getPinNumber() != null ? getPinNumber().hashCode() : 0;
        int hashCode4 = getEmail() != null ? getEmail().hashCode() : 0;
        int hashCode5 = getGoogleTokenId() != null ? getGoogleTokenId().hashCode() : 0;
        int hashCode6 = getBankId() != null ? getBankId().hashCode() : 0;
        if (getBankAccountNumber() != null) {
            i = getBankAccountNumber().hashCode();
        }
        return (((((((((i3 * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + i;
    }

    @NonNull
    public PhoneNumber getPhoneNumber() {
        return (PhoneNumber) this.values.get("phoneNumber");
    }

    public String getPinNumber() {
        return (String) this.values.get("pinNumber");
    }

    public String getReferralCode() {
        return (String) this.values.get("referralCode");
    }

    /**
     * Prints the values in getter order, with bank_id and bank_account_number labelled bankId and
     * bankAccountNumber; null values print as null.
     */
    public String toString() {
        return "OtpFragmentArgs{otp=" + getOtp() + ", phoneNumber=" + getPhoneNumber() + ", fullName=" + getFullName() + ", password=" + getPassword() + ", referralCode=" + getReferralCode() + ", pinNumber=" + getPinNumber() + ", email=" + getEmail() + ", googleTokenId=" + getGoogleTokenId() + ", bankId=" + getBankId() + ", bankAccountNumber=" + getBankAccountNumber() + "}";
    }
}
