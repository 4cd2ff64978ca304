// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android;

public enum SortOrder { ASC, DESC }
