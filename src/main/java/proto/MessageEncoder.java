package proto;

/**
 * The method is generic per call, so one encoder handles any message type.
 */
public interface MessageEncoder {
    <T extends o.g_2> void encode(T message);
}
