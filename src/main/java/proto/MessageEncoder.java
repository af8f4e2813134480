/*
 * Encodes any pbandk message through an implementation-chosen output.
 */
package proto;

public interface MessageEncoder {
    <T extends pbandk.Message> void encode(T message);
}
