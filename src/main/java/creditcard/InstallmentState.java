/*
 * Tracks installment terms for a card. setInstallment stores the Installment and caches whether it
 * has any terms. loadTerms picks one term key and fills termOptions with a leading 0, and the
 * selection fields record the choice that isTermSelectionInvalid checks.
 */
package creditcard;

import android.text.TextUtils;

import com.midtrans.sdk.corekit.models.snap.Installment;

import java.util.ArrayList;
import java.util.Collection;

public class InstallmentState {

    public String selectedTerm;
    public int selectedIndex;
    public ArrayList<Integer> termOptions = new ArrayList<>();
    public Installment installment;
    public boolean hasTerms;

    public String getSelectedTerm() {
        return selectedTerm;
    }

    public int getTermOption(int index) {
        return termOptions.get(index);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public ArrayList<Integer> loadTerms(String type) {
        if (hasTerms()) {
            // Keys match case-insensitively, and the first match in key-set order wins. Example:
            // terms {"BNI": [3, 6]} and type "bni" set selectedTerm to "BNI" and termOptions to
            // [0, 3, 6]. No match leaves both fields unchanged and returns null.
            for (String key : installment.getTerms().keySet()) {
                if (key.equalsIgnoreCase(type)) {
                    selectedTerm = key;
                    termOptions.clear();
                    termOptions.add(0, 0);
                    termOptions.addAll((Collection<Integer>) installment.getTerms().get(key));
                    return termOptions;
                }
            }
        }
        return null;
    }

    public final void updateHasTerms() {
        hasTerms = installment != null &&
            installment.getTerms() != null && !installment.getTerms().isEmpty();
    }

    public boolean hasTerms() {
        return hasTerms;
    }

    public boolean isRequired() {
        return installment != null && installment.isRequired();
    }

    public boolean isTermSelectionInvalid() {
        // False when there are no terms, when installment is not required, or when a nonzero option
        // has been chosen with a term key set.
        return hasTerms() && installment.isRequired() &&
            (selectedIndex == 0 || TextUtils.isEmpty(selectedTerm));
    }

    public boolean hasOfflineTerms() {
        // Both loadTerms calls rewrite selectedTerm and termOptions when the offline key exists. A
        // match always holds the leading 0, so the emptiness test passes whenever the key is
        // found.
        return loadTerms("offline") != null && !loadTerms("offline").isEmpty();
    }

    public void setInstallment(final Installment installment) {
        this.installment = installment;
        updateHasTerms();
    }

    public void setSelectedIndex(int selectedTermIndex) {
        // An empty option list stores 0; otherwise the value at that position is stored. Example:
        // options [0, 3, 6] and position 2 store 6.
        selectedIndex = termOptions.size() == 0 ? 0 : termOptions.get(selectedTermIndex);
    }

}
