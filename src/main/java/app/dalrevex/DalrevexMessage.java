/*
 * Holds one error report as public fields; each setter either stores the given object or builds a
 * DalrevexEnvironmentInfo, DalrevexIdentifier or DalrevexUserIdentity from a Context or string.
 * The three user setters all write the same userInfo field, so whichever runs last wins.
 */
package app.dalrevex;

import android.content.Context;

import java.util.List;
import java.util.Map;

public class DalrevexMessage {
  public DalrevexErrorDetails error;
  public DalrevexEnvironmentInfo environmentInfo;
  public DalrevexClientDetails clientDetails;
  public DalrevexIdentifier identifier;
  public DalrevexUserIdentity userInfo;
  public DalrevexMessageDetails details;
  public String occurredOn;
  /**
   * Keeps this default unless setMachineName is called.
   */
  public String machineName = "Not supplied";
  public Map customData;
  public List tags;

  public DalrevexMessage() {
  }

  public DalrevexErrorDetails getError() {
    return error;
  }

  public void setIdentifier(String s) {
    this.identifier = new DalrevexIdentifier(s);
  }

  public void setClientDetails(DalrevexClientDetails clientDetails) {
    this.clientDetails = clientDetails;
  }

  public void setDetails(DalrevexMessageDetails details) {
    this.details = details;
  }

  public void setError(DalrevexErrorDetails error) {
    this.error = error;
  }

  public void setOccurredOn(String occurredOn) {
    this.occurredOn = occurredOn;
  }

  public void setEnvironmentInfo(Context context) {
    this.environmentInfo = new DalrevexEnvironmentInfo(context);
  }

  public void setTags(List tags) {
    this.tags = tags;
  }

  /**
   * Builds the identity from the device identifier alone, which DalrevexUserIdentity reads from
   * shared preferences or derives and stores there.
   */
  public void setUserInfo(Context context) {
    this.userInfo = new DalrevexUserIdentity(context);
  }

  /**
   * DalrevexUserIdentity falls back to the device identifier when userInfo has no identifier of
   * its own.
   */
  public void setUserIdentity(DalrevexUserInfo userInfo, Context context) {
    this.userInfo = new DalrevexUserIdentity(userInfo, context);
  }

  public void setUserIdentifier(String userIdentifier) {
    this.userInfo = new DalrevexUserIdentity(userIdentifier);
  }

  public void setCustomData(Map customData) {
    this.customData = customData;
  }

  public void setMachineName(String machineName) {
    this.machineName = machineName;
  }
}
