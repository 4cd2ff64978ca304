/*
 * Getters read by the DalrevexUserIdentity constructor that takes a DalrevexUserInfo, which copies
 * each result into its own fields.
 */
package app.dalrevex;

public class DalrevexUserInfo {
  public String getFirstName() {
    throw null;
  }

  public String getEmail() {
    throw null;
  }

  public String getFullName() {
    throw null;
  }

  public String getIdentifier() {
    throw null;
  }

  public Boolean isAnonymous() {
    throw null;
  }

  public String getUuid() {
    throw null;
  }
}
