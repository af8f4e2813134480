/*
 * Converts pbandk messages to and from byte arrays. Encoding asks the message for its proto size
 * first, allocates a binary encoder of that size, writes the message through encodeWith, then
 * reads the bytes back; decoding wraps the array in a MessageDecoder and lets the message's
 * companion build the message.
 */
package proto;

import pbandk.BinaryMessageEncoder;
import pbandk.BinaryMessageEncoderKt;
import pbandk.MessageDecoder;
import pbandk.MessageDecoderKt;

public final class ProtoCodec {
    public static <T extends pbandk.Message> void encodeWith(T message, MessageEncoder encoder) {
        encoder.encode(message);
    }

    public static <T extends pbandk.Message> byte[] encodeToByteArray(T message) {
        // Sizing from getProtoSize before encoding gives the output buffer room for the whole
        // message.
        BinaryMessageEncoder output =
            BinaryMessageEncoderKt.allocate(BinaryMessageEncoder.Companion, message.getProtoSize());
        encodeWith(message, output);
        return output.toByteArray();
    }

    public static <T extends pbandk.Message> T decodeFromByteArray(pbandk.Message.Companion<T> companion, byte[] arr) {
        return companion.decodeWith(MessageDecoderKt.fromByteArray(MessageDecoder.Companion, arr));
    }
}
