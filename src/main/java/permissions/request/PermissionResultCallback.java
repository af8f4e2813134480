/*
 * Single-method callback getting each permission name mapped to its response.
 */
package permissions.request;

import java.util.Map;

import org.unimodules.interfaces.permissions.PermissionsResponse;

@FunctionalInterface
public interface PermissionResultCallback {
    void onResult(Map<String, PermissionsResponse> result);
}
