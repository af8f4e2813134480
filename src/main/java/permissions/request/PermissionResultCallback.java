package permissions.request;

import java.util.Map;

/**
 * FunctionalInterface makes the compiler reject a second abstract method.
 */
@FunctionalInterface
public interface PermissionResultCallback {
    void onResult(Map<String, n.d.b.e.b> result);
}
