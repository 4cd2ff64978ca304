package app.resources;

import com.quavivik.services.consumer.R;

/**
 * The fonts that text spans and labels fall back to when the caller passes none.
 */
public final class FontResources {
    public static final int boldFont = R.font.montserrat_bold;

    public static final int defaultFont = R.font.montserrat_semi_bold;

    public static final int regularFont = R.font.montserrat_regular;

    private FontResources() {}
}
