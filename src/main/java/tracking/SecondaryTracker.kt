package tracking

/**
 * The shop home's second analytics tracker. The screen only holds it (the fragment component
 * leaves it unset); no member of it is called yet.
 */
interface SecondaryTracker
