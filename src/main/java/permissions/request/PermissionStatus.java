/*
 * Permission states, each carrying the lowercase string that getValue returns: granted,
 * undetermined or denied.
 */
package permissions.request;

public enum PermissionStatus {
    GRANTED("granted"),
    UNDETERMINED("undetermined"),
    DENIED("denied");

    private String value;

    PermissionStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
