package app.ids;

import android.content.Context;

import com.midtrans.sdk.corekit.core.BaseSdkBuilder;
import com.midtrans.sdk.corekit.core.UIKitCustomSetting;

import com.midtrans.sdk.uikit.UIKitFlow;

/**
 * Builder that presets the flow and a fresh UIKitFlow. Each setter stores its argument unchecked and
 * returns this for chaining.
 */
public class UiKitBuilder extends BaseSdkBuilder<UiKitBuilder> {

  public UiKitBuilder() {
    super();
    // These inherited fields are set here, so every instance, including those from create(),
    // starts with both.
    flow = "ui";
    // Each builder gets its own UIKitFlow instance.
    sdkFlow = new UIKitFlow();
  }

  public static UiKitBuilder create() {
    return new UiKitBuilder();
  }

  public UiKitBuilder setUiKitCustomSetting(UIKitCustomSetting UIKitCustomSetting) {
    // The parameter shadows the field of the same name, so this. is needed to assign the field.
    this.UIKitCustomSetting = UIKitCustomSetting;
    return this;
  }

  public UiKitBuilder setContext(Context context) {
    this.context = context;
    return this;
  }

  public UiKitBuilder setClientKey(String clientKey) {
    this.clientKey = clientKey;
    return this;
  }

  @Override
  public UiKitBuilder enableLog(boolean enableLog) {
    this.enableLog = enableLog;
    return this;
  }
}
