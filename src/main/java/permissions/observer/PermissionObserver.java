/*
 * Empty interface with no methods; implementing it only adds the type.
 */
package permissions.observer;

public interface PermissionObserver {
}
