/*
 * The two permission kinds a checker can report: read and write.
 */
package permissions.model;

public enum PermissionType {
    READ,
    WRITE
}
