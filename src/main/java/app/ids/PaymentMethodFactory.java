/*
 * Builds display models for payment methods from a method key, pairing each key with resource
 * strings fetched through the given Context and with a DrawableIds icon. createPaymentMethod is
 * the main entry: it matches the key against string resources in a fixed order and hands off to
 * one createTypeNMethod builder, passing the type number as itemType. createVirtualAccount and
 * createInternetBanking instead compare literal keys and build PaymentItem or UobPaymentItem
 * objects. The three key-matching methods return null for an unknown key, but createPaymentMethod
 * needs a non-null key.
 */
package app.ids;

import android.content.Context;
import android.text.TextUtils;

import com.midtrans.sdk.corekit.models.PaymentMethodsModel;

import creditcard.PaymentItem;
import paymentitems.UobPaymentItem;

import settings.UserSettings;

public class PaymentMethodFactory {
    /**
     * Maps a literal virtual-account key to a PaymentItem with its own title, icon and description
     * strings. The fourth constructor argument differs per key: bca_va 1, echannel 2, permata_va
     * 3, bni_va 4, bri_va 5 and other_va 6. The key itself and subGroup pass through unchanged.
     */
    public static final PaymentItem createVirtualAccount(Context context, String method, String subGroup) {
        // TextUtils.isEmpty is true for both null and "", so either one returns null here without
        // reaching the switch. A switch on a null String would otherwise throw.
        if (!TextUtils.isEmpty(method)) {
            switch (method) {
                case "bni_va":
                    return new PaymentItem(method, context.getString(StringIds.bniVaTitle), DrawableIds.bniVaIcon, 4, context.getString(StringIds.bniVaDescription), subGroup);
                case "bri_va":
                    return new PaymentItem(method, context.getString(StringIds.briVaTitle), DrawableIds.briVaIcon, 5, context.getString(StringIds.briVaDescription), subGroup);
                case "permata_va":
                    return new PaymentItem(method, context.getString(StringIds.permataVaTitle), DrawableIds.permataVaIcon, 3, context.getString(StringIds.permataVaDescription), subGroup);
                case "echannel":
                    return new PaymentItem(method, context.getString(StringIds.echannelTitle), DrawableIds.echannelIcon, 2, context.getString(StringIds.echannelDescription), subGroup);
                case "other_va":
                    return new PaymentItem(method, context.getString(StringIds.otherVaTitle), DrawableIds.otherVaIcon, 6, context.getString(StringIds.otherVaDescription), subGroup);
                case "bca_va":
                    return new PaymentItem(method, context.getString(StringIds.bcaVaTitle), DrawableIds.bcaVaIcon, 1, context.getString(StringIds.bcaVaDescription), subGroup);
            }
        }

        // Reached for an empty key and for any key outside the six cases, such as "BCA_VA", since
        // string switch matching is case-sensitive.
        return null;
    }

    /**
     * Builds a UobPaymentItem for the two literal keys uobapp and uobweb. Both share
     * DrawableIds.uobIcon and differ in title, description and the fourth argument: 2 for uobapp,
     * 1 for uobweb.
     */
    public static final UobPaymentItem createInternetBanking(Context context, String method, String subGroup) {
        if (!TextUtils.isEmpty(method)) {
            // Matching uses equals, so it is exact and case-sensitive; any other non-empty key
            // falls through to null.
            if (method.equals("uobapp")) {
                return new UobPaymentItem(method, context.getString(StringIds.uobAppTitle), DrawableIds.uobIcon, 2, context.getString(StringIds.uobAppDescription), subGroup);
            } else if (method.equals("uobweb")) {
                return new UobPaymentItem(method, context.getString(StringIds.uobWebTitle), DrawableIds.uobIcon, 1, context.getString(StringIds.uobWebDescription), subGroup);
            }
        }

        return null;
    }

    /**
     * Each createTypeNMethod below fixes the title, description and icon for its type and passes
     * method, itemType and subGroup straight into PaymentMethodsModel in that order. The caller
     * picks itemType, and createPaymentMethod passes the matching type number.
     */
    public static final PaymentMethodsModel createType17Method(Context context, int itemType, String method, String subGroup) {
        return new PaymentMethodsModel(context.getString(StringIds.type17Title), context.getString(StringIds.type17Description), DrawableIds.type17Icon, method, itemType, subGroup);
    }

    public static final PaymentMethodsModel createType18Method(Context context, int itemType, String method, String subGroup) {
        return new PaymentMethodsModel(context.getString(StringIds.type18Title), context.getString(StringIds.type18Description), DrawableIds.type18Icon, method, itemType, subGroup);
    }

    public static final PaymentMethodsModel createType19Method(Context context, int itemType, String method, String subGroup) {
        return new PaymentMethodsModel(context.getString(StringIds.type19Title), context.getString(StringIds.type19Description), DrawableIds.type19Icon, method, itemType, subGroup);
    }

    public static final PaymentMethodsModel createType3Method(Context context, int itemType, String method, String subGroup) {
        return new PaymentMethodsModel(context.getString(StringIds.type3Title), context.getString(StringIds.type3Description), DrawableIds.type3Icon, method, itemType, subGroup);
    }

    /**
     * The icon here is DrawableIds.otherVaIcon, the same drawable createVirtualAccount uses for
     * other_va.
     */
    public static final PaymentMethodsModel createType2Method(Context context, int itemType, String method, String subGroup) {
        return new PaymentMethodsModel(context.getString(StringIds.type2Title), context.getString(StringIds.type2Description), DrawableIds.otherVaIcon, method, itemType, subGroup);
    }

    public static final PaymentMethodsModel createType6Method(Context context, int itemType, String method, String subGroup) {
        return new PaymentMethodsModel(context.getString(StringIds.type6Title), context.getString(StringIds.type6Description), DrawableIds.type6Icon, method, itemType, subGroup);
    }

    // Description and icon depend on the current user type.
    public static final PaymentMethodsModel createType1Method(Context context, int itemType, String method, String subGroup) {
        // UserSettings.getUserType() is read on every call, so the result follows the user type at
        // call time. The title is the same in all four branches.
        int userType = UserSettings.getUserType();
        // Nested checks pick the variant: type 1 returns at the outermost level, 3 and 4 at the
        // inner levels, and any other value, for example 2 or 0, reaches the generic description
        // and icon. Tracing userType 3: the test 3 != 1 passes, the test 3 != 3 fails, so the
        // UserType3 description and icon are returned.
        if (userType != 1) {
            if (userType != 3) {
                if (userType != 4) {
                    return new PaymentMethodsModel(context.getString(StringIds.type1Title), context.getString(StringIds.type1Description), DrawableIds.type1Icon, method, itemType, subGroup);
                }
                return new PaymentMethodsModel(context.getString(StringIds.type1Title), context.getString(StringIds.type1DescriptionUserType4), DrawableIds.type1IconUserType4, method, itemType, subGroup);
            }
            return new PaymentMethodsModel(context.getString(StringIds.type1Title), context.getString(StringIds.type1DescriptionUserType3), DrawableIds.type1IconUserType3, method, itemType, subGroup);
        }
        return new PaymentMethodsModel(context.getString(StringIds.type1Title), context.getString(StringIds.type1DescriptionUserType1), DrawableIds.type1IconUserType1, method, itemType, subGroup);
    }

    public static final PaymentMethodsModel createType5Method(Context context, int itemType, String method, String subGroup) {
        return new PaymentMethodsModel(context.getString(StringIds.type5Title), context.getString(StringIds.type5Description), DrawableIds.type5Icon, method, itemType, subGroup);
    }

    public static final PaymentMethodsModel createType14Method(Context context, int itemType, String method, String subGroup) {
        return new PaymentMethodsModel(context.getString(StringIds.type14Title), context.getString(StringIds.type14Description), DrawableIds.type14Icon, method, itemType, subGroup);
    }

    /**
     * isGenericSupported is a boxed Boolean that the conditional unboxes, so a null argument
     * throws NullPointerException. True selects the Supported title, description and icon; false
     * selects the plain type 15 set.
     */
    public static final PaymentMethodsModel createType15Method(Context context, int itemType, String method, String subGroup, Boolean isGenericSupported) {
        return isGenericSupported ? new PaymentMethodsModel(context.getString(StringIds.type15SupportedTitle), context.getString(StringIds.type15SupportedDescription), DrawableIds.type15SupportedIcon, method, itemType, subGroup) : new PaymentMethodsModel(context.getString(StringIds.type15Title), context.getString(StringIds.type15Description), DrawableIds.type15Icon, method, itemType, subGroup);
    }

    public static final PaymentMethodsModel createType8Method(Context context, int itemType, String method, String subGroup) {
        return new PaymentMethodsModel(context.getString(StringIds.type8Title), context.getString(StringIds.type8Description), DrawableIds.type8Icon, method, itemType, subGroup);
    }

    public static final PaymentMethodsModel createType12Method(Context context, int itemType, String method, String subGroup) {
        return new PaymentMethodsModel(context.getString(StringIds.type12Title), context.getString(StringIds.type12Description), DrawableIds.type12Icon, method, itemType, subGroup);
    }

    public static final PaymentMethodsModel createType9Method(Context context, int itemType, String method, String subGroup) {
        return new PaymentMethodsModel(context.getString(StringIds.type9Title), context.getString(StringIds.type9Description), DrawableIds.type9Icon, method, itemType, subGroup);
    }

    public static final PaymentMethodsModel createType4Method(Context context, int itemType, String method, String subGroup) {
        return new PaymentMethodsModel(context.getString(StringIds.type4Title), context.getString(StringIds.type4Description), DrawableIds.type4Icon, method, itemType, subGroup);
    }

    public static final PaymentMethodsModel createType7Method(Context context, int itemType, String method, String subGroup) {
        return new PaymentMethodsModel(context.getString(StringIds.type7Title), context.getString(StringIds.type7Description), DrawableIds.type7Icon, method, itemType, subGroup);
    }

    public static final PaymentMethodsModel createType11Method(Context context, int itemType, String method, String subGroup) {
        return new PaymentMethodsModel(context.getString(StringIds.type11Title), context.getString(StringIds.type11Description), DrawableIds.type11Icon, method, itemType, subGroup);
    }

    /**
     * Branches on isGenericSupported the same way as createType15Method, using the type 16
     * resources; a null value likewise throws when unboxed.
     */
    public static final PaymentMethodsModel createType16Method(Context context, int itemType, String method, String subGroup, Boolean isGenericSupported) {
        return isGenericSupported ? new PaymentMethodsModel(context.getString(StringIds.type16SupportedTitle), context.getString(StringIds.type16SupportedDescription), DrawableIds.type16SupportedIcon, method, itemType, subGroup) : new PaymentMethodsModel(context.getString(StringIds.type16Title), context.getString(StringIds.type16Description), DrawableIds.type16Icon, method, itemType, subGroup);
    }

    public static final PaymentMethodsModel createType10Method(Context context, int itemType, String method, String subGroup) {
        return new PaymentMethodsModel(context.getString(StringIds.type10Title), context.getString(StringIds.type10Description), DrawableIds.type10Icon, method, itemType, subGroup);
    }

    /**
     * Builds the model for the uob key from the uob strings and DrawableIds.uobIcon. The caller
     * chooses itemType, and createPaymentMethod passes 4.
     */
    public static final PaymentMethodsModel createUobMethod(Context context, int itemType, String method, String subGroup) {
        return new PaymentMethodsModel(context.getString(StringIds.uobTitle), context.getString(StringIds.uobDescription), DrawableIds.uobIcon, method, itemType, subGroup);
    }

    public static final PaymentMethodsModel createType13Method(Context context, int itemType, String method, String subGroup) {
        return new PaymentMethodsModel(context.getString(StringIds.type13Title), context.getString(StringIds.type13Description), DrawableIds.type13Icon, method, itemType, subGroup);
    }

    // Returns null when the key matches no known payment type.
    public static final PaymentMethodsModel createPaymentMethod(Context context, String method, String subGroup, Boolean isGenericSupported) {

        // Each branch loads a key with context.getString and compares it with equals, so method
        // must be non-null or the first comparison throws. Checks run in order and the first equal
        // key wins. For a method equal to the type7Key string, six comparisons fail, the seventh
        // matches, and createType7Method is called with itemType 7. The final uobKey branch passes
        // itemType 4, the same number type4Key produces.
        if(method.equals(context.getString(StringIds.type1Key)))
            return createType1Method(context, 1, method, subGroup);

        else if(method.equals(context.getString(StringIds.type2Key)))
            return createType2Method(context, 2, method, subGroup);

        else if(method.equals(context.getString(StringIds.type3Key)))
            return createType3Method(context, 3, method, subGroup);

        else if(method.equals(context.getString(StringIds.type4Key)))
            return createType4Method(context, 4, method, subGroup);

        else if(method.equals(context.getString(StringIds.type5Key)))
            return createType5Method(context, 5, method, subGroup);

        else if(method.equals(context.getString(StringIds.type6Key)))
            return createType6Method(context, 6, method, subGroup);

        else if(method.equals(context.getString(StringIds.type7Key)))
            return createType7Method(context, 7, method, subGroup);

        else if(method.equals(context.getString(StringIds.type8Key)))
            return createType8Method(context, 8, method, subGroup);

        else if(method.equals(context.getString(StringIds.type9Key)))
            return createType9Method(context, 9, method, subGroup);

        else if(method.equals(context.getString(StringIds.type10Key)))
            return createType10Method(context, 10, method, subGroup);

        else if(method.equals(context.getString(StringIds.type11Key)))
            return createType11Method(context, 11, method, subGroup);

        else if(method.equals(context.getString(StringIds.type12Key)))
            return createType12Method(context, 12, method, subGroup);

        else if(method.equals(context.getString(StringIds.type13Key)))
            return createType13Method(context, 13, method, subGroup);

        else if(method.equals(context.getString(StringIds.type14Key)))
            return createType14Method(context, 14, method, subGroup);

        else if(method.equals(context.getString(StringIds.type15Key)))
            return createType15Method(context, 15, method, subGroup, isGenericSupported);

        else if(method.equals(context.getString(StringIds.type16Key)))
            return createType16Method(context, 16, method, subGroup, isGenericSupported);

        else if(method.equals(context.getString(StringIds.type17Key)))
            return createType17Method(context, 17, method, subGroup);

        else if(method.equals(context.getString(StringIds.type18Key)))
            return createType18Method(context, 18, method, subGroup);

        else if(method.equals(context.getString(StringIds.type19Key)))
            return createType19Method(context, 19, method, subGroup);

        else if(method.equals(context.getString(StringIds.uobKey)))
            return createUobMethod(context, 4, method, subGroup);

        // Reached only after all twenty resource keys have been loaded and compared without a
        // match, so an unknown key costs twenty getString lookups.
        return null;

    }
}
