package nearestagent;

import com.quavivik.services.consumer.view.common.PermissionHelper;
import com.quavivik.services.consumer.view.common.dialog.NearestAgentDialogFragment;

/**
 * Sets the injected fields of NearestAgentDialogFragment. Each setter writes one field as given.
 */
public final class NearestAgentDialogFragmentInjector {
  public static void injectPermissionHelper(NearestAgentDialogFragment instance, PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
