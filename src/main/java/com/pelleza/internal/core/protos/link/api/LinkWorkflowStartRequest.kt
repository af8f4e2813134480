/*
 * Defines a pbandk protobuf message that starts a link workflow, plus two nested messages,
 * OAuthContinuation and LegacyContinuation, used inside it. The request carries optional SDK and
 * device metadata, a version-override string, and one configuration slot that can hold one of
 * three message variants. Each companion builds a field descriptor list once, on first use. Its
 * decodeWith method gathers field values from MessageDecoder.readMessage into local variables and
 * then builds an immutable instance that keeps any unknown fields. Equality, hashing and toString
 * are value-based and include unknownFields, and plus hands merging to MessageMerger.
 */
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.DeviceMetadata
import com.pelleza.internal.LinkConfiguration
import com.pelleza.internal.LinkTokenConfiguration
import com.pelleza.internal.MessageMerger
import com.pelleza.internal.SDKMetadata
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * All defaults (null messages, empty string, no configuration, no unknown fields) give the same
 * value as Companion.defaultInstance.
 */
public class LinkWorkflowStartRequest(
    public val sdkMetadata: SDKMetadata? = null,
    public val deviceMetadata: DeviceMetadata? = null,
    public val workflowVersionOverride: String = "",
    public val configuration: Configuration<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Every instance returns the companion's single lazily built descriptor, so field metadata is
   * shared rather than rebuilt per message.
   */
  override val descriptor: MessageDescriptor<LinkWorkflowStartRequest>
      get() = Companion.descriptor

  /**
   * The encoded size is computed by the Message default on first access and then cached for this
   * instance, because every property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  // Oneof members all live in the single configuration slot.
  public val linkConfiguration: LinkConfiguration?
      get() = (configuration as? Configuration.LinkConfiguration)?.value

  /**
   * These accessors return null unless configuration holds the matching variant. For example, with
   * an OauthContinuation set, both linkConfiguration and linkTokenConfiguration read as null.
   */
  public val linkTokenConfiguration: LinkTokenConfiguration?
      get() = (configuration as? Configuration.LinkTokenConfiguration)?.value

  public val oauthContinuation: OAuthContinuation?
      get() = (configuration as? Configuration.OauthContinuation)?.value

  /**
   * Each subclass tags which oneof field the wrapped value came from. That tag lets decodeWith and
   * the descriptor getters tell three alternative fields apart in one property.
   */
  public sealed class Configuration<V>(value: V) : Message.OneOf<V>(value) {
    /**
     * The nested class name hides the imported LinkConfiguration inside this scope, so the wrapped
     * type has to be written fully qualified.
     */
    public class LinkConfiguration(linkConfiguration: com.pelleza.internal.LinkConfiguration) :
        Configuration<com.pelleza.internal.LinkConfiguration>(linkConfiguration)

    public class LinkTokenConfiguration(linkTokenConfiguration: com.pelleza.internal.LinkTokenConfiguration) :
        Configuration<com.pelleza.internal.LinkTokenConfiguration>(linkTokenConfiguration)

    /**
     * Here OAuthContinuation resolves to the nested message class declared below in this request,
     * not to a top-level type.
     */
    public class OauthContinuation(oauthContinuation: OAuthContinuation) :
        Configuration<OAuthContinuation>(oauthContinuation)
  }

  /**
   * Message for the oauth_continuation variant. It holds a redirect URI string, a link token
   * string and an optional LegacyContinuation sub-message, which defaults to null.
   */
  public class OAuthContinuation(
    public val responseRedirectUri: String = "",
    public val linkToken: String = "",
    public val legacy: LegacyContinuation? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
   ) : Message {
    override val descriptor: MessageDescriptor<OAuthContinuation>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Sub-message with two string fields, numbered 1 and 2, each defaulting to an empty string.
     */
    public class LegacyContinuation(
      public val oauthStateId: String = "",
      public val oauthNonce: String = "",
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
      override val descriptor: MessageDescriptor<LegacyContinuation>
          get() = Companion.descriptor

      override val protoSize: Int by lazy { super.protoSize }

      public companion object : Message.Companion<LegacyContinuation> {
        public val defaultInstance: LegacyContinuation by lazy { LegacyContinuation() }

        /**
         * The descriptor is built lazily. Each FieldDescriptor refers back through the function
         * reference this@Companion::descriptor, so nothing reads the descriptor while it is still
         * being built.
         */
        private val descriptorLazy: Lazy<MessageDescriptor<LegacyContinuation>> = lazy {
          // The capacity of 2 matches the two fields added below.
          val fieldsList = ArrayList<FieldDescriptor<LegacyContinuation, *>>(2)
          fieldsList.add(FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "oauth_state_id",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            value = LegacyContinuation::oauthStateId,
            jsonName = "oauthStateId",
          ))
          fieldsList.add(FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "oauth_nonce",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(),
            value = LegacyContinuation::oauthNonce,
            jsonName = "oauthNonce",
          ))
          MessageDescriptor(LegacyContinuation::class, this, fieldsList)
        }

        override val descriptor: MessageDescriptor<LegacyContinuation>
            get() = this.descriptorLazy.value

        /**
         * Locals start at proto3 defaults, so an absent field decodes as an empty string.
         * readMessage calls the lambda once for each known field and returns the fields it did not
         * recognise. If a field number repeats, the last value wins.
         */
        override fun decodeWith(u: MessageDecoder): LegacyContinuation {
            var oauthStateId: String = ""
            var oauthNonce: String = ""
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
              when (fieldNumber) {
                // The cast relies on the descriptor declaring field 1 as a string. Field numbers
                // missing from the when are ignored here.
                1 -> oauthStateId = fieldValue as String
                2 -> oauthNonce = fieldValue as String
              }
            }
            return LegacyContinuation(oauthStateId = oauthStateId, oauthNonce = oauthNonce,
                unknownFields = unknownFields)
        }
      }

      /**
       * Because unknownFields is compared, two messages with equal known fields but different
       * unrecognised fields are not equal.
       */
      override fun equals(other: Any?): Boolean =
        this === other || (other is LegacyContinuation && this.oauthStateId == other.oauthStateId &&
            this.oauthNonce == other.oauthNonce && this.unknownFields == other.unknownFields)

            /**
             * The 31-multiplier combination covers the same properties as equals, so equal
             * messages hash alike.
             */
            override fun hashCode(): Int {
              var result = this.oauthStateId.hashCode()
              result = 31 * result + this.oauthNonce.hashCode()
              return 31 * result + this.unknownFields.hashCode()
            }
        /**
         * Merging is delegated entirely to MessageMerger.merge. The result is typed as Message, so
         * callers must cast it back.
         */
        public override operator fun plus(other: Message?): Message =
          MessageMerger.merge(this, other)

            override fun toString(): String {
              val result = mutableListOf<String>()
              result += "oauthStateId=${this.oauthStateId}"
              result += "oauthNonce=${this.oauthNonce}"
              result += "unknownFields=${this.unknownFields}"
              return result.joinToString(prefix = "LegacyContinuation(", postfix = ")")
            }
    }

    public companion object : Message.Companion<OAuthContinuation> {
      public val defaultInstance: OAuthContinuation by lazy { OAuthContinuation() }

      /**
       * The capacity of 3 matches the three fields, which are numbered 1 to 3.
       */
      private val descriptorLazy: Lazy<MessageDescriptor<OAuthContinuation>> = lazy {
        val fieldsList = ArrayList<FieldDescriptor<OAuthContinuation, *>>(3)
        fieldsList.add(FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "response_redirect_uri",
          number = 1,
          type = FieldDescriptor.Type.Primitive.String(),
          value = OAuthContinuation::responseRedirectUri,
          jsonName = "responseRedirectUri",
        ))
        fieldsList.add(FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "link_token",
          number = 2,
          type = FieldDescriptor.Type.Primitive.String(),
          value = OAuthContinuation::linkToken,
          jsonName = "linkToken",
        ))
        // Giving LegacyContinuation.Companion as the message type lets the decoder build a
        // LegacyContinuation for field 3. That is what the cast in decodeWith expects.
        fieldsList.add(FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "legacy",
          number = 3,
            type = FieldDescriptor.Type.Message(LegacyContinuation.Companion),
            value = OAuthContinuation::legacy,
          jsonName = "legacy",
        ))
        MessageDescriptor(OAuthContinuation::class, this, fieldsList)
      }

      override val descriptor: MessageDescriptor<OAuthContinuation>
          get() = this.descriptorLazy.value

      override fun decodeWith(u: MessageDecoder): OAuthContinuation {
        var responseRedirectUri: String = ""
        var linkToken: String = ""
        // legacy stays null unless field 3 appears in the input.
        var legacy: OAuthContinuation.LegacyContinuation? = null
        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
          when (fieldNumber) {
            1 -> responseRedirectUri = fieldValue as String
            2 -> linkToken = fieldValue as String
            3 -> legacy = fieldValue as OAuthContinuation.LegacyContinuation
          }
        }
        return OAuthContinuation(responseRedirectUri = responseRedirectUri, linkToken = linkToken,
            legacy = legacy, unknownFields = unknownFields)
      }
    }

    override fun equals(other: Any?): Boolean =
      this === other || (other is OAuthContinuation && this.responseRedirectUri == other.responseRedirectUri &&
          this.linkToken == other.linkToken && this.legacy == other.legacy &&
          this.unknownFields == other.unknownFields)

    override fun hashCode(): Int {
      var result = this.responseRedirectUri.hashCode()
      result = 31 * result + this.linkToken.hashCode()
      // Kotlin's nullable hashCode returns 0 for a null legacy, so a missing sub-message still
      // hashes without error.
      result = 31 * result + this.legacy.hashCode()
      return 31 * result + this.unknownFields.hashCode()
    }

    public override operator fun plus(other: Message?): Message = MessageMerger.merge(this, other)

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += "responseRedirectUri=${this.responseRedirectUri}"
      result += "linkToken=${this.linkToken}"
      result += "legacy=${this.legacy}"
      result += "unknownFields=${this.unknownFields}"
      return result.joinToString(prefix = "OAuthContinuation(", postfix = ")")
    }
  }

  override fun equals(other: Any?): Boolean =
      this === other || (other is LinkWorkflowStartRequest && this.sdkMetadata == other.sdkMetadata &&
          this.deviceMetadata == other.deviceMetadata && this.workflowVersionOverride ==
          other.workflowVersionOverride && this.configuration == other.configuration &&
          this.unknownFields == other.unknownFields)

      override fun hashCode(): Int {
        // Both metadata properties may be null, and each then contributes 0 through Kotlin's
        // nullable hashCode.
        var result = this.sdkMetadata.hashCode()
        result = 31 * result + this.deviceMetadata.hashCode()
        result = 31 * result + this.workflowVersionOverride.hashCode()
        result = 31 * result + this.configuration.hashCode()
        return 31 * result + this.unknownFields.hashCode()
      }

      public override operator fun plus(other: Message?): Message =
        MessageMerger.merge(this, other)

        override fun toString(): String {
          val result = mutableListOf<String>()
          result += "sdkMetadata=${this.sdkMetadata}"
          result += "deviceMetadata=${this.deviceMetadata}"
          result += "workflowVersionOverride=${this.workflowVersionOverride}"
          result += "configuration=${this.configuration}"
          result += "unknownFields=${this.unknownFields}"
          return result.joinToString(prefix = "LinkWorkflowStartRequest(", postfix = ")")
        }

        public companion object : Message.Companion<LinkWorkflowStartRequest> {
          public val defaultInstance: LinkWorkflowStartRequest by lazy { LinkWorkflowStartRequest() }

          private val descriptorLazy: Lazy<MessageDescriptor<LinkWorkflowStartRequest>> = lazy {
            // Six descriptors are added in field-number order 1, 2, 4, 5, 6, 7. No descriptor uses
            // number 3.
            val fieldsList = ArrayList<FieldDescriptor<LinkWorkflowStartRequest, *>>(6)
            fieldsList.add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "sdk_metadata",
              number = 1,
                type = FieldDescriptor.Type.Message(SDKMetadata.Companion),
                value = LinkWorkflowStartRequest::sdkMetadata,
              jsonName = "sdkMetadata",
            ))
            fieldsList.add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "device_metadata",
              number = 2,
                type = FieldDescriptor.Type.Message(DeviceMetadata.Companion),
                value = LinkWorkflowStartRequest::deviceMetadata,
              jsonName = "deviceMetadata",
            ))
            // oneofMember marks fields 4, 6 and 7 as alternatives. The value getter is the derived
            // accessor, so it yields null whenever another variant occupies configuration.
            fieldsList.add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "link_configuration",
              number = 4,
                type = FieldDescriptor.Type.Message(LinkConfiguration.Companion),
                value = LinkWorkflowStartRequest::linkConfiguration,
              oneofMember = true,
              jsonName = "linkConfiguration",
            ))
            fieldsList.add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "workflow_version_override",
              number = 5,
              type = FieldDescriptor.Type.Primitive.String(),
              value = LinkWorkflowStartRequest::workflowVersionOverride,
              jsonName = "workflowVersionOverride",
            ))
            fieldsList.add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "link_token_configuration",
              number = 6,
                type = FieldDescriptor.Type.Message(LinkTokenConfiguration.Companion),
                value = LinkWorkflowStartRequest::linkTokenConfiguration,
              oneofMember = true,
              jsonName = "linkTokenConfiguration",
            ))
            fieldsList.add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "oauth_continuation",
              number = 7,
                type = FieldDescriptor.Type.Message(OAuthContinuation.Companion),
                value = LinkWorkflowStartRequest::oauthContinuation,
              oneofMember = true,
              jsonName = "oauthContinuation",
            ))
            MessageDescriptor(LinkWorkflowStartRequest::class, this, fieldsList)
          }

          override val descriptor: MessageDescriptor<LinkWorkflowStartRequest>
              get() = this.descriptorLazy.value

          /**
           * Every oneof case writes the same configuration local. The when has no branch for field
           * 3, so a field 3 value handed to the lambda would be dropped without error.
           */
          override fun decodeWith(u: MessageDecoder): LinkWorkflowStartRequest {
              var sdkMetadata: SDKMetadata? = null
              var deviceMetadata: DeviceMetadata? = null
              var workflowVersionOverride: String = ""
              var configuration: Configuration<*>? = null
              val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                  1 -> sdkMetadata = fieldValue as SDKMetadata
                  2 -> deviceMetadata = fieldValue as DeviceMetadata
                  // Later oneof fields overwrite earlier ones. For example, input carrying field 4
                  // and then field 7 decodes to a request whose configuration is
                  // OauthContinuation, and linkConfiguration then returns null.
                  4 -> configuration = Configuration.LinkConfiguration(fieldValue as LinkConfiguration)
                  5 -> workflowVersionOverride = fieldValue as String
                  6 -> configuration = Configuration.LinkTokenConfiguration(fieldValue as LinkTokenConfiguration)
                  7 -> configuration = Configuration.OauthContinuation(fieldValue as OAuthContinuation)
                }
              }
              // The instance is built only after readMessage returns, so a decode that throws
              // partway yields no partial message.
              return LinkWorkflowStartRequest(sdkMetadata = sdkMetadata, deviceMetadata = deviceMetadata,
                      workflowVersionOverride = workflowVersionOverride, configuration = configuration,
                      unknownFields = unknownFields)
            }
        }
}
