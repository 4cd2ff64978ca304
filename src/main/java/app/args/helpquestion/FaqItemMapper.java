/*
 * Wraps a FaqItem and a boolean flag into a HelpAnswerAction by handing both unchanged to
 * HelpAnswerDirections.actionToHelpAnswerFragment; it does nothing else.
 */
package app.args.helpquestion;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.domain.shipment.entity.FaqItem;

import app.navigation.HelpAnswerDirections;

public class FaqItemMapper {

    @NonNull
    public static HelpAnswerDirections.HelpAnswerAction toViewModel(
        @NonNull FaqItem faqItem,
        boolean isChooseCategory
    ) {
        return HelpAnswerDirections.actionToHelpAnswerFragment(faqItem, isChooseCategory);
    }
}
