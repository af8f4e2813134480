// Stands in for the protobuf runtime's message descriptor: a message type's companion and fields.
package pbandk

import kotlin.reflect.KClass

class MessageDescriptor<M : Message>(
    messageClass: KClass<M>,
    val messageCompanion: Message.Companion<M>,
    val fields: Collection<FieldDescriptor<M, *>>,
    fullName: String? = null,
)
