/*
 * Requests permissions, with or without rationale, reporting through a callback, and checks one
 * permission.
 */
package permissions.request;

public interface PermissionRequester {
    void requestPermissions(PermissionResultCallback callback, String... permissions);

    void requestPermissionsWithRationale(PermissionResultCallback callback, String... permissions);

    boolean hasPermission(String permission);
}
