/*
 * Holds the card form's payment state and answers BIN questions through callbacks. setCreditCard
 * installs the card configuration, hands its installment data to the shared InstallmentState and
 * recomputes the whitelist and blacklist flags, which the check methods then read. BIN lookups go
 * through BankBinApi. fetchTerms chains fetchBankName into InstallmentState.loadTerms, so a term
 * request also rewrites the selected term key. Bank points and the promo are kept in
 * BanksPointState and the promo field and are only passed through getters and setters.
 */
package creditcard;

import android.text.TextUtils;

import async.Callback;
import bank.BankBinApi;

import com.midtrans.sdk.corekit.models.promo.Promo;
import com.midtrans.sdk.corekit.models.snap.BankSingleBinResponse;
import com.midtrans.sdk.corekit.models.snap.BanksPointResponse;
import com.midtrans.sdk.corekit.models.snap.CreditCard;

import java.util.ArrayList;
import java.util.List;

public class CreditCardPresenter {

    /**
     * Starts as an empty CreditCard so that the list checks have an object to read before
     * setCreditCard runs. Both list flags stay false until updateBinLists runs.
     */
    public CreditCard creditCard = new CreditCard();

    public final Integer binLength = Integer.parseInt("6");

    public final BankBinApi binApi = BankBinApi.getInstance();

    public boolean whitelistEnabled;

    public boolean blacklistEnabled;

    public InstallmentState installmentState = new InstallmentState();

    public BanksPointState bankPoints = new BanksPointState();

    public Promo promo;

    /**
     * Reports the BIN lookup's bank code as the bank name. A null bankCode is reported as null.
     */
    public void fetchBankName(String binNumber, final Callback<String> callback) {
        binApi.getBankBin(
            binNumber,
            new Callback<BankSingleBinResponse.BankBin>() {
                @Override
                public void onSuccess(BankSingleBinResponse.BankBin binData) {
                    // Any non-null bankCode becomes its String form. fetchTerms treats both null
                    // and an empty string as having no bank.
                    callback.onSuccess(binData.bankCode == null ? null : String.format("%s", binData.bankCode));
                }

                @Override
                public void onFailure(Throwable error) {
                    callback.onFailure(error);
                }
            });
    }

    public String getBankName() {
        return bankPoints.getBankName();
    }

    public float getPoints() {
        return bankPoints.getPoints();
    }

    public String getSelectedTerm() {
        return installmentState.getSelectedTerm();
    }

    public Integer getTerm(int infoPosition) {
        return installmentState.getTermOption(infoPosition);
    }

    public int getSelectedIndex() {
        return installmentState.getSelectedIndex();
    }

    public void fetchTerms(String bins, final Callback<ArrayList<Integer>> callback) {
        fetchBankName(
            bins,
            new Callback<String>() {
                @Override
                public void onSuccess(String data) {
                    // A BIN with no bank falls back to the offline term set. Example: the name
                    // "bni" matches a term key "BNI" and yields that key's list with 0 in front; a
                    // name with no matching key yields null.
                    final String key = TextUtils.isEmpty(data) ? "offline" : data;
                    final ArrayList<Integer> loadTerms = installmentState.loadTerms(key);
                    // The callback receives InstallmentState's own termOptions list, which the
                    // next loadTerms call clears and refills.
                    if (loadTerms != null) callback.onSuccess(loadTerms);
                    else callback.onSuccess(null);
                }

                @Override
                public void onFailure(Throwable error) {
                    callback.onFailure(error);
                }
            });
    }

    public void fetchOfflineTerms(String bins, final Callback<ArrayList<Integer>> callback) {
        binApi.getBankBin(
            bins,
            new Callback<BankSingleBinResponse.BankBin>() {
                @Override
                public void onSuccess(BankSingleBinResponse.BankBin data) {
                    // Debit BINs never get offline terms. A null BIN record is treated like a
                    // non-debit one and still loads the offline set.
                    if (data != null && "debit".equals(data.binType)) {
                        callback.onSuccess(null);
                        return;
                    }
                    final ArrayList<Integer> offlineTerms = installmentState.loadTerms("offline");
                    if (offlineTerms != null) callback.onSuccess(offlineTerms);
                    else callback.onSuccess(null);
                }

                @Override
                public void onFailure(Throwable error) {
                    callback.onFailure(error);
                }
            });
    }

    public Promo getPromo() {
        return promo;
    }

    /**
     * Only the flags are computed here. checkWhitelist and checkBlacklist read the lists afresh
     * from creditCard on each call.
     */
    public final void updateBinLists() {
        final ArrayList<String> whitelists = creditCard.getWhitelistBins();
        final List<String> blacklists = creditCard.getBlacklistBins();

        whitelistEnabled = whitelists != null && !whitelists.isEmpty();

        blacklistEnabled = blacklists != null && !blacklists.isEmpty();
    }

    public boolean isBlacklistEnabled() {
        return blacklistEnabled;
    }

    public void checkBlacklist(final String bins, final Callback<Boolean> callback) {
        // Matching is by prefix: with blacklist ["4111"], BIN "411111" reports true and "5211"
        // reports false. Empty list entries are skipped, so they never match every BIN.
        if (!TextUtils.isEmpty(bins) && isBlacklistEnabled()) {
            List<String> blacklistBins = creditCard.getBlacklistBins();
            for (String blacklistBin : blacklistBins) {
                if (!TextUtils.isEmpty(blacklistBin) && bins.startsWith(blacklistBin)) {
                    callback.onSuccess(true);
                    return;
                }
            }
            callback.onSuccess(false);
        } else {
            callback.onSuccess(false);
        }
    }

    // Reports true when the BIN is outside the whitelist or on the blacklist.
    public void checkBinRestricted(final String bins, final Callback<Boolean> callback) {
        checkWhitelist(
            bins,
            new Callback<Boolean>() {
                @Override
                public void onSuccess(Boolean whitelisted) {
                    // checkWhitelist only ever reports the literals true or false, so unboxing
                    // here never meets null. The blacklist is consulted only for whitelisted BINs.
                    if (!whitelisted) {
                        callback.onSuccess(true);
                    } else {
                        checkBlacklist(
                            bins,
                            new Callback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean blacklisted) {
                                    if (blacklisted) callback.onSuccess(true);
                                    else callback.onSuccess(false);
                                }
                            });
                    }
                }
            });
    }

    public boolean hasTerms() {
        return installmentState.hasTerms();
    }

    public boolean isInstallmentRequired() {
        return installmentState != null && installmentState.isRequired();
    }

    public boolean hasInvalidTerms() {
        return installmentState.isTermSelectionInvalid();
    }

    public boolean hasOfflineTerms() {
        return installmentState.hasOfflineTerms();
    }

    public boolean hasPromo() {
        return promo != null;
    }

    public boolean isWhitelistEnabled() {
        return whitelistEnabled;
    }

    public final void checkWhitelist(String bins, final Callback<Boolean> callback) {
        // Unlike the blacklist check, an empty BIN or a disabled whitelist reports true, meaning
        // allowed. Example: whitelist ["4811"] passes "481111" and rejects "5211".
        if (!TextUtils.isEmpty(bins) && isWhitelistEnabled()) {
            List<String> whitelistBins = creditCard.getWhitelistBins();
            for (String whitelistBin : whitelistBins) {
                if (!TextUtils.isEmpty(whitelistBin) && bins.startsWith(whitelistBin)) {
                    callback.onSuccess(true);
                    return;
                }
            }
            callback.onSuccess(false);
            return;
        }
        callback.onSuccess(true);
    }

    public void setBankPoints(BanksPointResponse bankPoints, String bankName) {
        this.bankPoints.setPointsInfo(bankPoints, bankName);
    }

    public void setPoints(float point) {
        bankPoints.setPoints(point);
    }

    /**
     * Forwards a position in the current term options; InstallmentState.setSelectedIndex decides
     * what is stored.
     */
    public void setSelectedIndex(int selectedTermIndex) {
        installmentState.setSelectedIndex(selectedTermIndex);
    }

    /**
     * A null argument keeps the current card and installment data but still recomputes the list
     * flags.
     */
    public void setCreditCard(final CreditCard creditCard) {
        if (creditCard != null) {
            this.creditCard = creditCard;
            installmentState.setInstallment(creditCard.getInstallment());
        }
        updateBinLists();
    }

    public void setPromo(final Promo promo) {
        this.promo = promo;
    }
}
