/*
 * Reads the one required balance argument out of a Bundle and keeps it in a map, adding typed
 * access, value-based equality, hashing and a readable form. fromBundle is the only builder and
 * throws when the key is absent or its value is null.
 */
package app.balance5;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.balance.entity.Balance;

import java.io.Serializable;
import java.util.HashMap;

public class BalanceWithdrawActivityArgs {
   /**
    * Keyed by argument name; fromBundle puts the single "balance" entry and every other method
    * reads through it.
    */
   public final HashMap arguments = new HashMap();

   @NonNull
   public static BalanceWithdrawActivityArgs fromBundle(@NonNull Bundle bundle) {
      BalanceWithdrawActivityArgs __result = new BalanceWithdrawActivityArgs();
      // Set before reading so the stored Balance is rebuilt with this app's class loader rather
      // than the framework default.
      bundle.setClassLoader(BalanceWithdrawActivityArgs.class.getClassLoader());
      if(bundle.containsKey("balance")) {
         // The test is on the class, not the value: a Balance type that is neither Parcelable nor
         // Serializable could not travel in a Bundle, so that case throws.
         if(Parcelable.class.isAssignableFrom(Balance.class) || Serializable.class.isAssignableFrom(Balance.class)) {
            // A stored value of some other type fails this cast with ClassCastException.
            Balance balance = (Balance)bundle.get("balance");
            if(balance == null) {
               throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
            } else {
               __result.arguments.put("balance", balance);
               return __result;
            }
         } else {
            throw new UnsupportedOperationException(Balance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue");
      }
   }

   @NonNull
   public Balance getBalance() {
      return (Balance)this.arguments.get("balance");
   }

   @Override
   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(object != null && this.getClass() == object.getClass()) {
         BalanceWithdrawActivityArgs that = (BalanceWithdrawActivityArgs)object;
         if(this.arguments.containsKey("balance") != that.arguments.containsKey("balance")) {
            return false;
         } else {
            if(this.getBalance() != null) {
               if(!this.getBalance().equals(that.getBalance())) {
                  return false;
               }
            } else if(that.getBalance() != null) {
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
      // Starting from 1 with one field, the result is 31 plus the balance hash, or exactly 31 when
      // balance is null.
      result = 31 * result + (this.getBalance() != null?this.getBalance().hashCode():0);
      return result;
   }

   @Override
   public String toString() {
      return "BalanceWithdrawActivityArgs{balance=" + this.getBalance() + "}";
   }
}
