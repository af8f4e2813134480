/*
 * Singleton that Base64-encodes bytes on one line with Android's NO_WRAP flag, and inherits the
 * timestamp and duration formatters.
 */
package proto.json;

import android.util.Base64;

public final class Base64Encoder extends TimeFormatter {
    public static final Base64Encoder INSTANCE = new Base64Encoder();

    private Base64Encoder() {
    }

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
