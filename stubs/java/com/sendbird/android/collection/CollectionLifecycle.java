// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.collection;

public enum CollectionLifecycle { CREATED, INITIALIZED_CACHE, INITIALIZED, DISPOSED }
