/*
 * Builds typed navigation actions out of the select screen: three carry a claim type plus a
 * ClaimablePackage, one carries only the claim type. Each static factory method just calls the
 * matching nested class's constructor, which rejects nulls and stores the values in a name-keyed
 * map. When navigation runs, getArguments copies that map into a fresh Bundle under the same keys,
 * and getActionId names the navigation graph action. equals, hashCode and toString all look at the
 * stored arguments and the action id, so two actions of one class with the same values are
 * interchangeable.
 */
package app.claim4;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds no state of its own; the nested classes carry the values and each static method only
 * forwards its arguments to one constructor.
 */
public class SelectSttDamagedOrLostFragmentDirections {
   /**
    * For the damaged form; the constructor throws IllegalArgumentException if either argument is
    * null, so a bad call fails here rather than at the destination.
    */
   @NonNull
   public static SelectSttDamagedOrLostFragmentDirections.ActionToFormClaimDamaged actionSelectToFormClaimDamaged(@NonNull String claimType, @NonNull ClaimablePackage claimablePackage) {
      return new SelectSttDamagedOrLostFragmentDirections.ActionToFormClaimDamaged(claimType, claimablePackage);
   }

   /**
    * Same two arguments as the damaged action, routed through the lost-form action id instead.
    */
   @NonNull
   public static SelectSttDamagedOrLostFragmentDirections.ActionToFormClaimLost actionSelectToFormClaimLost(@NonNull String claimType, @NonNull ClaimablePackage claimablePackage) {
      return new SelectSttDamagedOrLostFragmentDirections.ActionToFormClaimLost(claimType, claimablePackage);
   }

   /**
    * Same pair again, bound to the personal data form's action id.
    */
   @NonNull
   public static SelectSttDamagedOrLostFragmentDirections.ActionToFormClaimPersonalData actionSelectToFormClaimPersonalData(@NonNull String claimType, @NonNull ClaimablePackage claimablePackage) {
      return new SelectSttDamagedOrLostFragmentDirections.ActionToFormClaimPersonalData(claimType, claimablePackage);
   }

   /**
    * Takes no package, so the Bundle it yields holds only the claim type string.
    */
   @NonNull
   public static SelectSttDamagedOrLostFragmentDirections.ActionToSearchSttClaimAgent actionSelectToSearchSttClaimAgent(@NonNull String claimType) {
      return new SelectSttDamagedOrLostFragmentDirections.ActionToSearchSttClaimAgent(claimType);
   }

   /**
    * Both arguments are required at construction, so a fresh instance holds the claimType and
    * claimablePackage keys before any getter runs.
    */
   public static class ActionToFormClaimDamaged implements NavDirections {
      /**
       * Keyed by the argument names the Bundle uses; getArguments copies only keys found here, and
       * the getters cast whatever value is stored.
       */
      public final HashMap arguments = new HashMap();

      public ActionToFormClaimDamaged(@NonNull String claimType, @NonNull ClaimablePackage claimablePackage) {
         // claimType is validated and stored before claimablePackage is checked, so with a null
         // package the exception comes after the claim type is in the map; the object is never
         // returned in that case.
         if(claimType == null) {
            throw new IllegalArgumentException("Argument \"claimType\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("claimType", claimType);
            if(claimablePackage == null) {
               throw new IllegalArgumentException("Argument \"claimablePackage\" is marked as non-null but was passed a null value.");
            } else {
               this.arguments.put("claimablePackage", claimablePackage);
            }
         }
      }

      @Override
      @NonNull
      public Bundle getArguments() {
         // A new Bundle on every call, so editing one returned Bundle does not change the map or
         // later results.
         Bundle __result = new Bundle();
         if(this.arguments.containsKey("claimType")) {
            String claimType = (String)this.arguments.get("claimType");
            __result.putString("claimType", claimType);
         }

         if(this.arguments.containsKey("claimablePackage")) {
            ClaimablePackage claimablePackage = (ClaimablePackage)this.arguments.get("claimablePackage");
            // The first test is on the class, so it has the same answer on every call; a null
            // value also lands here, since casting null succeeds and the Bundle stores it as null.
            if(Parcelable.class.isAssignableFrom(ClaimablePackage.class) || claimablePackage == null) {
               __result.putParcelable("claimablePackage", (Parcelable)Parcelable.class.cast(claimablePackage));
            } else {
               // Reached only for a non-null package whose class is not Parcelable; if it is not
               // Serializable either, the Bundle cannot carry it, so this throws
               // UnsupportedOperationException.
               if(!Serializable.class.isAssignableFrom(ClaimablePackage.class)) {
                  throw new UnsupportedOperationException(ClaimablePackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }

               __result.putSerializable("claimablePackage", (Serializable)Serializable.class.cast(claimablePackage));
            }
         }

         return __result;
      }

      @Override
      public int getActionId() {
         // Resource id of the navigation graph action to the damaged form; equals, hashCode and
         // toString include it.
         return R.id.action_selectSttDamagedOrLostFragment_to_formClaimDamagedFragment;
      }

      @NonNull
      public String getClaimType() {
         return (String)this.arguments.get("claimType");
      }

      @NonNull
      public ClaimablePackage getClaimablePackage() {
         return (ClaimablePackage)this.arguments.get("claimablePackage");
      }

      @Override
      public boolean equals(Object object) {
         if(this == object) {
            return true;
         } else if(object != null && this.getClass() == object.getClass()) {
            // getClass must match exactly, so a sibling action with identical claim type and
            // package is never equal to this one.
            SelectSttDamagedOrLostFragmentDirections.ActionToFormClaimDamaged that = (SelectSttDamagedOrLostFragmentDirections.ActionToFormClaimDamaged)object;
            // Each argument is compared in two steps, key presence then value, with null on both
            // sides counting as a match.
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

               if(this.arguments.containsKey("claimablePackage") != that.arguments.containsKey("claimablePackage")) {
                  return false;
               } else {
                  if(this.getClaimablePackage() != null) {
                     if(!this.getClaimablePackage().equals(that.getClaimablePackage())) {
                        return false;
                     }
                  } else if(that.getClaimablePackage() != null) {
                     return false;
                  }

                  if(this.getActionId() != that.getActionId()) {
                     return false;
                  } else {
                     return true;
                  }
               }
            }
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         // Folds claim type, package and action id in that order: with hashes a and b and id c the
         // result is ((31 + a) * 31 + b) * 31 + c, wrapping on int overflow.
         int result = 1;
         result = 31 * result + (this.getClaimType() != null?this.getClaimType().hashCode():0);
         result = 31 * result + (this.getClaimablePackage() != null?this.getClaimablePackage().hashCode():0);
         result = 31 * result + this.getActionId();
         return result;
      }

      @Override
      public String toString() {
         // Uses each argument's own toString, so a null claim type or package prints as null.
         return "ActionSelectSttDamagedOrLostFragmentToFormClaimDamagedFragment(actionId=" + this.getActionId() + "){claimType=" + this.getClaimType() + ", claimablePackage=" + this.getClaimablePackage() + "}";
      }
   }

   /**
    * Same fields and logic as the damaged action; only the class, the action id and the toString
    * label differ.
    */
   public static class ActionToFormClaimLost implements NavDirections {
      public final HashMap arguments = new HashMap();

      /**
       * With both arguments null the claimType message is the one thrown, because that check runs
       * first.
       */
      public ActionToFormClaimLost(@NonNull String claimType, @NonNull ClaimablePackage claimablePackage) {
         if(claimType == null) {
            throw new IllegalArgumentException("Argument \"claimType\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("claimType", claimType);
            if(claimablePackage == null) {
               throw new IllegalArgumentException("Argument \"claimablePackage\" is marked as non-null but was passed a null value.");
            } else {
               this.arguments.put("claimablePackage", claimablePackage);
            }
         }
      }

      @Override
      @NonNull
      public Bundle getArguments() {
         // Reads the map at call time, so any change to arguments after construction shows up in
         // the next Bundle.
         Bundle __result = new Bundle();
         if(this.arguments.containsKey("claimType")) {
            String claimType = (String)this.arguments.get("claimType");
            __result.putString("claimType", claimType);
         }

         if(this.arguments.containsKey("claimablePackage")) {
            ClaimablePackage claimablePackage = (ClaimablePackage)this.arguments.get("claimablePackage");
            // A non-null package takes the Parcelable path only when its class implements
            // Parcelable; otherwise control falls to the Serializable check below.
            if(Parcelable.class.isAssignableFrom(ClaimablePackage.class) || claimablePackage == null) {
               __result.putParcelable("claimablePackage", (Parcelable)Parcelable.class.cast(claimablePackage));
            } else {
               if(!Serializable.class.isAssignableFrom(ClaimablePackage.class)) {
                  throw new UnsupportedOperationException(ClaimablePackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }

               __result.putSerializable("claimablePackage", (Serializable)Serializable.class.cast(claimablePackage));
            }
         }

         return __result;
      }

      @Override
      public int getActionId() {
         // The one value that sets this action's destination apart from the damaged and personal
         // data actions.
         return R.id.action_selectSttDamagedOrLostFragment_to_formClaimLostFragment;
      }

      @NonNull
      public String getClaimType() {
         return (String)this.arguments.get("claimType");
      }

      @NonNull
      public ClaimablePackage getClaimablePackage() {
         return (ClaimablePackage)this.arguments.get("claimablePackage");
      }

      @Override
      public boolean equals(Object object) {
         if(this == object) {
            return true;
         } else if(object != null && this.getClass() == object.getClass()) {
            SelectSttDamagedOrLostFragmentDirections.ActionToFormClaimLost that = (SelectSttDamagedOrLostFragmentDirections.ActionToFormClaimLost)object;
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

               // Reached only after the claim types matched; the package follows the same
               // presence-then-value order.
               if(this.arguments.containsKey("claimablePackage") != that.arguments.containsKey("claimablePackage")) {
                  return false;
               } else {
                  if(this.getClaimablePackage() != null) {
                     if(!this.getClaimablePackage().equals(that.getClaimablePackage())) {
                        return false;
                     }
                  } else if(that.getClaimablePackage() != null) {
                     return false;
                  }

                  if(this.getActionId() != that.getActionId()) {
                     return false;
                  } else {
                     return true;
                  }
               }
            }
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         int result = 1;
         // With claim type hash 5, package hash 2 and an action id of 7: 31 + 5 = 36, then 36 * 31
         // + 2 = 1118, then 1118 * 31 + 7 = 34665.
         result = 31 * result + (this.getClaimType() != null?this.getClaimType().hashCode():0);
         result = 31 * result + (this.getClaimablePackage() != null?this.getClaimablePackage().hashCode():0);
         result = 31 * result + this.getActionId();
         return result;
      }

      @Override
      public String toString() {
         return "ActionSelectSttDamagedOrLostFragmentToFormClaimLostFragment(actionId=" + this.getActionId() + "){claimType=" + this.getClaimType() + ", claimablePackage=" + this.getClaimablePackage() + "}";
      }
   }

   /**
    * Third action with the claim type and package pair; its Bundle uses the same two keys and the
    * same Parcelable-then-Serializable choice as the other two.
    */
   public static class ActionToFormClaimPersonalData implements NavDirections {
      public final HashMap arguments = new HashMap();

      /**
       * Null is rejected before it can reach the map, so right after construction getClaimType and
       * getClaimablePackage return non-null values.
       */
      public ActionToFormClaimPersonalData(@NonNull String claimType, @NonNull ClaimablePackage claimablePackage) {
         if(claimType == null) {
            throw new IllegalArgumentException("Argument \"claimType\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("claimType", claimType);
            if(claimablePackage == null) {
               throw new IllegalArgumentException("Argument \"claimablePackage\" is marked as non-null but was passed a null value.");
            } else {
               this.arguments.put("claimablePackage", claimablePackage);
            }
         }
      }

      @Override
      @NonNull
      public Bundle getArguments() {
         Bundle __result = new Bundle();
         // A key missing from the map is left out of the Bundle, not written as null.
         if(this.arguments.containsKey("claimType")) {
            String claimType = (String)this.arguments.get("claimType");
            __result.putString("claimType", claimType);
         }

         if(this.arguments.containsKey("claimablePackage")) {
            ClaimablePackage claimablePackage = (ClaimablePackage)this.arguments.get("claimablePackage");
            if(Parcelable.class.isAssignableFrom(ClaimablePackage.class) || claimablePackage == null) {
               __result.putParcelable("claimablePackage", (Parcelable)Parcelable.class.cast(claimablePackage));
            } else {
               if(!Serializable.class.isAssignableFrom(ClaimablePackage.class)) {
                  throw new UnsupportedOperationException(ClaimablePackage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }

               // The cast checks the value against Serializable; the class test just above already
               // ensured it passes.
               __result.putSerializable("claimablePackage", (Serializable)Serializable.class.cast(claimablePackage));
            }
         }

         return __result;
      }

      @Override
      public int getActionId() {
         // Destination is the personal data form; all other behaviour matches the two actions
         // above.
         return R.id.action_selectSttDamagedOrLostFragment_to_formClaimPersonalDataFragment;
      }

      @NonNull
      public String getClaimType() {
         return (String)this.arguments.get("claimType");
      }

      @NonNull
      public ClaimablePackage getClaimablePackage() {
         return (ClaimablePackage)this.arguments.get("claimablePackage");
      }

      @Override
      public boolean equals(Object object) {
         if(this == object) {
            return true;
         } else if(object != null && this.getClass() == object.getClass()) {
            SelectSttDamagedOrLostFragmentDirections.ActionToFormClaimPersonalData that = (SelectSttDamagedOrLostFragmentDirections.ActionToFormClaimPersonalData)object;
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

               if(this.arguments.containsKey("claimablePackage") != that.arguments.containsKey("claimablePackage")) {
                  return false;
               } else {
                  if(this.getClaimablePackage() != null) {
                     if(!this.getClaimablePackage().equals(that.getClaimablePackage())) {
                        return false;
                     }
                  } else if(that.getClaimablePackage() != null) {
                     return false;
                  }

                  if(this.getActionId() != that.getActionId()) {
                     return false;
                  } else {
                     return true;
                  }
               }
            }
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         int result = 1;
         // Same fold as the other two actions: claim type, then package, then action id, each step
         // multiplying the running value by 31.
         result = 31 * result + (this.getClaimType() != null?this.getClaimType().hashCode():0);
         result = 31 * result + (this.getClaimablePackage() != null?this.getClaimablePackage().hashCode():0);
         result = 31 * result + this.getActionId();
         return result;
      }

      @Override
      public String toString() {
         return "ActionSelectSttDamagedOrLostFragmentToFormClaimPersonalDataFragment(actionId=" + this.getActionId() + "){claimType=" + this.getClaimType() + ", claimablePackage=" + this.getClaimablePackage() + "}";
      }
   }

   /**
    * Single-argument action toward the claim agent search; there is no package key, so equality
    * and hashing cover only claimType and the action id.
    */
   public static class ActionToSearchSttClaimAgent implements NavDirections {
      public final HashMap arguments = new HashMap();

      /**
       * Only null is rejected; an empty claim type string is stored as given.
       */
      public ActionToSearchSttClaimAgent(@NonNull String claimType) {
         if(claimType == null) {
            throw new IllegalArgumentException("Argument \"claimType\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("claimType", claimType);
         }
      }

      @Override
      @NonNull
      public Bundle getArguments() {
         // The claim type goes in with putString, so no Parcelable or Serializable branch is
         // needed here.
         Bundle __result = new Bundle();
         if(this.arguments.containsKey("claimType")) {
            String claimType = (String)this.arguments.get("claimType");
            __result.putString("claimType", claimType);
         }

         return __result;
      }

      @Override
      public int getActionId() {
         return R.id.action_selectSttDamagedOrLostFragment_to_searchSttClaimAgentFragment;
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
            SelectSttDamagedOrLostFragmentDirections.ActionToSearchSttClaimAgent that = (SelectSttDamagedOrLostFragmentDirections.ActionToSearchSttClaimAgent)object;
            // Only one argument to compare before the action id, unlike the three two-argument
            // actions.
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

               if(this.getActionId() != that.getActionId()) {
                  return false;
               } else {
                  return true;
               }
            }
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         int result = 1;
         // For claim type "a" (hash 97) and an action id of 7: 31 + 97 = 128, then 128 * 31 + 7 =
         // 3975.
         result = 31 * result + (this.getClaimType() != null?this.getClaimType().hashCode():0);
         result = 31 * result + this.getActionId();
         return result;
      }

      @Override
      public String toString() {
         // Labels the output with the full action name and the id, then the claim type.
         return "ActionSelectSttDamagedOrLostFragmentToSearchSttClaimAgentFragment(actionId=" + this.getActionId() + "){claimType=" + this.getClaimType() + "}";
      }
   }
}
