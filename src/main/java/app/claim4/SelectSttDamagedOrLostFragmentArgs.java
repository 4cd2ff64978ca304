/*
 * Pulls the required claimType string out of a Bundle and wraps it with typed access, equality,
 * hashing and a readable string. fromBundle is the only builder: an absent key or a null value
 * throws IllegalArgumentException, so right after it returns the getter yields a non-null string.
 */
package app.claim4;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class SelectSttDamagedOrLostFragmentArgs {
   public final HashMap arguments = new HashMap();

   @NonNull
   public static SelectSttDamagedOrLostFragmentArgs fromBundle(@NonNull Bundle bundle) {
      SelectSttDamagedOrLostFragmentArgs __result = new SelectSttDamagedOrLostFragmentArgs();
      bundle.setClassLoader(SelectSttDamagedOrLostFragmentArgs.class.getClassLoader());
      if(bundle.containsKey("claimType")) {
         // getString returns null both for a stored null and for a value of another type, and
         // either case fails on the next check.
         String claimType = bundle.getString("claimType");
         if(claimType == null) {
            throw new IllegalArgumentException("Argument \"claimType\" is marked as non-null but was passed a null value.");
         } else {
            __result.arguments.put("claimType", claimType);
            return __result;
         }
      } else {
         throw new IllegalArgumentException("Required argument \"claimType\" is missing and does not have an android:defaultValue");
      }
   }

   @NonNull
   public String getClaimType() {
      return (String)this.arguments.get("claimType");
   }

   @Override
   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(object != null && this.getClass() == object.getClass()) {
         SelectSttDamagedOrLostFragmentArgs that = (SelectSttDamagedOrLostFragmentArgs)object;
         // Key presence is compared before the values, so a holder with the key and one without it
         // never count as equal, even if both getters return null.
         if(this.arguments.containsKey("claimType") != that.arguments.containsKey("claimType")) {
            return false;
         } else {
            if(this.getClaimType() != null) {
               if(!this.getClaimType().equals(that.getClaimType())) {
                  return false;
               }
            } else if(that.getClaimType() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = 1;
      // For claimType "a" the hash is 31 * 1 + 97 = 128; a null value gives 31.
      result = 31 * result + (this.getClaimType() != null?this.getClaimType().hashCode():0);
      return result;
   }

   @Override
   public String toString() {
      return "SelectSttDamagedOrLostFragmentArgs{claimType=" + this.getClaimType() + "}";
   }
}
