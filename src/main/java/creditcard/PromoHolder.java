/*
 * Wraps one PromoResponse in a public field that getPromoResponse returns.
 */
package creditcard;

import com.midtrans.sdk.corekit.models.snap.PromoResponse;

public class PromoHolder {

    public PromoResponse promoResponse;

    public PromoResponse getPromoResponse() {
        return promoResponse;
    }
}
