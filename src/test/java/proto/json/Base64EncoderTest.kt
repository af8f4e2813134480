/*
 * Checks under Robolectric that the shared Base64Encoder gives padded Base64 and keeps long output
 * on one line.
 */
package proto.json

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Base64EncoderTest {
    @Test
    fun encodesOnOneLine() {
        // RFC 4648 test vectors; 60 bytes give 80 characters, past the 76 where wrapping would start.
        for ((text, encoded) in listOf("" to "", "f" to "Zg==", "fo" to "Zm8=", "foo" to "Zm9v", "foobar" to "Zm9vYmFy")) {
            assertEquals(encoded, Base64Encoder.INSTANCE.encode(text.toByteArray()))
        }
        // Each zero byte maps to 'A', so any inserted line break would show.
        assertEquals("A".repeat(80), Base64Encoder.INSTANCE.encode(ByteArray(60)))
    }
}
