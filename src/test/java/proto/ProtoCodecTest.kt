/*
 * Round-trips every link workflow message through ProtoCodec, checks the exact bytes for a few,
 * and checks that plus merges. samples fills oneofs, repeated fields, nested fieldless messages
 * carrying a shared unknown-field map, an enum and a bool. The response built from bytes adds
 * unknown fields of its own. Every encoding is also compared with protoSize, so the size
 * computation and the writer must agree.
 */
package proto

import com.pelleza.internal.DeviceMetadata
import com.pelleza.internal.ExperimentHit
import com.pelleza.internal.LinkEvent
import com.pelleza.internal.OnAppearEvent
import com.pelleza.internal.PaneOutput
import com.pelleza.internal.PaneRendering
import com.pelleza.internal.SDKMetadata
import com.pelleza.internal.core.protos.link.api.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import pbandk.Message

class ProtoCodecTest {
    /**
     * Parses space-separated hex pairs. Values above 7f wrap to negative bytes, so ff becomes -1.
     */
    private fun bytes(hex: String) = hex.split(" ").map { it.toInt(16).toByte() }.toByteArray()

    /**
     * Writes bytes back as lowercase two-digit pairs joined by single spaces, the same form bytes
     * reads, so expected strings compare directly.
     */
    private fun hex(bytes: ByteArray) = bytes.joinToString(" ") { "%02x".format(it) }

    // Field 1 as a varint (150) and field 2 as a string ("a"): kept as unknown fields by the fieldless messages.
    private val unknown = ProtoCodec.decodeFromByteArray(LinkEvent, bytes("08 96 01 12 01 61")).unknownFields

    /**
     * Shared by samples and plusMerges, where it is the event appended by a merge.
     */
    private val event = LinkWorkflowEventRequest.Event("wf", LinkWorkflowEventRequest.Event.Data.ActionOverride(
        LinkWorkflowEventRequest.ActionOverride("pane", "action")))

    private val samples: List<Message> = listOf(
        LinkWorkflowEventRequest(
            listOf(
                LinkWorkflowEventRequest.LegacyAnalytics(LinkWorkflowEventRequest.LegacyAnalytics.Data.LinkEvents(LinkEvent(unknown))),
                LinkWorkflowEventRequest.LegacyAnalytics(LinkWorkflowEventRequest.LegacyAnalytics.Data.LogExperimentHit(ExperimentHit()))),
            "wf",
            listOf(
                event,
                LinkWorkflowEventRequest.Event(data = LinkWorkflowEventRequest.Event.Data.Back(LinkWorkflowEventRequest.Back("b", "a"))),
                LinkWorkflowEventRequest.Event(data = LinkWorkflowEventRequest.Event.Data.ClientOpenDelay(LinkWorkflowEventRequest.ClientOpenDelay("250"))),
                LinkWorkflowEventRequest.Event(data = LinkWorkflowEventRequest.Event.Data.ActivateExperiment(LinkWorkflowEventRequest.ActivateExperiment("x"))))),
        ProtoCodec.decodeFromByteArray(LinkWorkflowEventResponse, bytes("4d 01 02 03 04 0a 01 72")),
        LinkWorkflowEnabledRequest("id", LinkWorkflowEnabledRequest.Configuration.QueryString("")),
        LinkWorkflowEnabledResponse(true, "r", "q=1"),
        LinkWorkflowNextRequest("wf", "token", listOf(PaneOutput(unknown), PaneOutput())),
        LinkWorkflowNextResponse("wf", "token", PaneRendering(unknown), listOf(PaneRendering(), PaneRendering(unknown)), "r"),
        LinkWorkflowPollRequest("wf", LinkWorkflowPollRequest.Poll.OauthRedirectComplete(LinkWorkflowPollRequest.OAuthRedirectComplete("state"))),
        LinkWorkflowPollResponse("wf", "r", LinkWorkflowPollResponse.Response.OauthRedirectComplete(LinkWorkflowPollResponse.OAuthRedirectComplete(true))),
        LinkWorkflowStartRequest(SDKMetadata(), DeviceMetadata(unknown), "v2", LinkWorkflowStartRequest.Configuration.OauthContinuation(
            LinkWorkflowStartRequest.OAuthContinuation("uri", "token", LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation("state", "nonce")))),
        LinkWorkflowStartResponse("wf", "token", PaneRendering(), listOf(PaneRendering(unknown), PaneRendering()), "r",
            LinkWorkflowStartResponse.Events(listOf(OnAppearEvent(unknown))),
            LinkWorkflowStartResponse.WebviewFallback(WebviewFallbackMode.fromValue(2), "https://example.invalid")))

    /** Oneof cases (also an empty string and an empty message), lists in order, nested messages, enum, bool, unknown fields. */
    @Test
    fun everyLinkMessageRoundTrips() {
        // Each sample is encoded, decoded with its own companion and compared with the original by
        // equality.
        for (message in samples) {
            val encoded = ProtoCodec.encodeToByteArray(message)
            // protoSize must match the bytes actually written, since the encoder relies on it for
            // length prefixes of nested messages.
            assertEquals(message.protoSize, encoded.size)
            @Suppress("UNCHECKED_CAST")
            val companion = message.descriptor.messageCompanion as Message.Companion<Message>
            assertEquals(message, ProtoCodec.decodeFromByteArray(companion, encoded))
        }
    }

    @Test
    fun encodesTheWireFormat() {
        // Tag = number << 3 | wire type; proto3 skips a default scalar unless it is a oneof member.
        val expected = mapOf(
            LinkWorkflowEnabledResponse(true, "ab", "") to "08 01 12 02 61 62",
            LinkWorkflowEnabledRequest("x", LinkWorkflowEnabledRequest.Configuration.QueryString("")) to "0a 00 1a 01 78",
            LinkWorkflowPollRequest("w", LinkWorkflowPollRequest.Poll.OauthRedirectComplete(
                LinkWorkflowPollRequest.OAuthRedirectComplete("s"))) to "0a 01 77 12 03 0a 01 73",
            // A negative int32 enum is sign-extended to a ten-byte varint.
            LinkWorkflowStartResponse.WebviewFallback(WebviewFallbackMode.fromValue(-1)) to "08 ff ff ff ff ff ff ff ff ff 01",
            // Unknown fields are written back unchanged, after the known ones.
            samples[1] to "0a 01 72 4d 01 02 03 04")
        // Each pair checks both the exact hex and that protoSize matches its length.
        for ((message, wire) in expected) {
            assertEquals(wire, hex(ProtoCodec.encodeToByteArray(message)))
            assertEquals(bytes(wire).size, message.protoSize)
        }
    }

    /**
     * Sample 0 has a non-empty workflowSessionId and four events, so merge effects on both fields
     * are visible.
     */
    @Test
    fun plusMerges() {
        val first = samples[0] as LinkWorkflowEventRequest
        val other = LinkWorkflowEventRequest(workflowSessionId = "other", events = listOf(event))
        // The other message's non-empty id wins, and its event is appended after the existing
        // ones.
        assertEquals(first.copy(workflowSessionId = "other", events = first.events + event), first + other)
        // An empty id is the proto3 default and is not encoded, so the first message's id survives
        // the merge.
        assertEquals(first.copy(events = first.events + event), first + other.copy(workflowSessionId = ""))
        // Merging with null returns the very same instance, not a copy.
        assertSame(first, first + null)
    }
}
