// Stand-in for the unimodules permission response type.
package org.unimodules.interfaces.permissions;

public interface PermissionsResponse {
}
