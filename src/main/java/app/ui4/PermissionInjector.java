/*
 * Assigns a PermissionHelper to the public permissionHelper field of a BaseSheetDialogFragment; a
 * later call replaces the earlier helper.
 */
package app.ui4;

import com.quavivik.services.consumer.view.common.PermissionHelper;
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment;

public final class PermissionInjector {
    public static void injectPermissionHelper(BaseSheetDialogFragment target, PermissionHelper permissionHelper) {
        target.permissionHelper = permissionHelper;
    }
}
