/*
 * Decides whether every permission given to the constructor is granted, returning false at the
 * first one that fails; an empty list passes. Only permissions that
 * PermissionUtils.isDeniedForTarget flags are checked further, and the rest are passed over.
 */
package app.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import app.permission2.PermissionUtils;

/**
 * 权限检查
 */
public class PermissionRequirement {

    private List<String> permissions;

    public PermissionRequirement(String... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    public boolean hasPermissions(Context context) {


        new StringBuilder().append("hasPermission: permissions.size  ").append(permissions.size());
        for (String permission : permissions) {
            new StringBuilder().append("hasPermission:permission   ").append(permission)
                    .append("  VerifyUtils.isProcess(context, permission)  ")
                    .append(PermissionUtils.isDeniedForTarget(context, permission));

            if (PermissionUtils.isDeniedForTarget(context, permission)) {
                if (!PermissionUtils.hasAllFilesAccess(permission)) {
                    return false;
                }
                // A flagged permission must pass hasAllFilesAccess and must also be granted to
                // this process's pid and uid.
                if (context.checkPermission(permission, Process.myPid(), Process.myUid())
                        == PackageManager.PERMISSION_DENIED) {
                    return false;
                }

                // Permissions with no matching app op skip this last check. For the rest,
                // noteProxyOp must report MODE_ALLOWED, and any other mode, such as ignored or
                // errored, counts as not granted.
                String op = AppOpsManager.permissionToOp(permission);
                if (TextUtils.isEmpty(op)) {
                    continue;
                }
                AppOpsManager opsManager = context.getSystemService(AppOpsManager.class);
                int result = opsManager.noteProxyOp(op, context.getPackageName());
                if (result != AppOpsManager.MODE_ALLOWED) {
                    return false;
                }
            }
        }

        return true;
    }
}
