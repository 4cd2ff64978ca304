/*
 * Holds bank reward points for the card form. setPointsInfo writes the bank name and the raw
 * response together, while setPoints writes the float balance separately; the balance stays 0
 * until setPoints is called.
 */
package creditcard;

import com.midtrans.sdk.corekit.models.snap.BanksPointResponse;

public class BanksPointState {
    public float points = 0;
    public String bankName;
    public BanksPointResponse pointsResponse;

    public String getBankName() {
        return bankName;
    }

    public float getPoints() {
        return points;
    }

    public void setPointsInfo(final BanksPointResponse response, final String bankName) {
        this.pointsResponse = response;
        this.bankName = bankName;
    }

    public void setPoints(final float spendablePoint) {
        this.points = spendablePoint;
    }
}
