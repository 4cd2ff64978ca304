package app.payment.uobezpay;

import gv.d_2;

/**
 * Declares no members of its own. It gives UobEzpayPayment its own view type.
 */
public interface UobEzpayView extends d_2 {
}
