/*
 * Carries one card's number, expiry and type as strings plus a saved flag. The constructor passes
 * each value through its public setter, and the fields are public as well, so values can change
 * after construction. Nothing is parsed or validated; nulls are stored as given.
 */
package creditcard;

public class CardTokenInfo {

    public String cardNumber;
    public String expiry;
    public String cardType;
    public boolean saved;

    public CardTokenInfo(String cardNumber, String expiry, String cardType, boolean isSaved) {
        setCardNumber(cardNumber);
        setExpiry(expiry);
        setCardType(cardType);
        setSaved(isSaved);
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getExpiry() {
        return expiry;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }
}
