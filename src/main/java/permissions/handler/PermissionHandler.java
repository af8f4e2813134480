/*
 * Empty interface with no methods; implementing it only adds the type.
 */
package permissions.handler;

public interface PermissionHandler {
}
