// Stand-in for the Firebase components' Provider interface (not served here): the type that ML Kit's model registration keeps; the app calls none of its members.
package com.google.firebase.inject;

public interface Provider<T> {
}
