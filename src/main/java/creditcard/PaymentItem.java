/*
 * Holds one cart line. Constructor parameters map by position: cartId to productName, cartCtaText
 * to sku, cartAmount to weight, cartFee to discount, cartDesc to category, and cartDescription to
 * description.
 */
package creditcard;

public class PaymentItem {

    public String productName;
    public String sku;
    public String category;
    public  String description;
    public int weight;
    public Integer discount = 0;

    public PaymentItem(String cartId, String cartCtaText, int cartAmount, Integer cartFee,
        String cartDesc, String cartDescription) {
        productName = cartId;
        sku = cartCtaText;
        weight = cartAmount;
        // Replaces the 0 default, so a null cartFee leaves discount null.
        discount = cartFee;
        category = cartDesc;
        description = cartDescription;
    }

    public String getProductName() {
        return productName;
    }

    public String getSku() {
        return sku;
    }

    public String getCategory() {
        return category;
    }

    public int getWeight() {
        return weight;
    }

    public Integer getDiscount() {
        return discount;
    }

    public String getDescription() {
        return description;
    }
}
