/*
 * Reports which permission types a package holds in a Context.
 */
package permissions.model;

import android.content.Context;

import java.util.EnumSet;

public interface PermissionChecker {
    EnumSet<PermissionType> getPermissions(Context context, String packageName);
}
