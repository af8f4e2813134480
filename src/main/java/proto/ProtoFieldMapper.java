/*
 * Maps a message companion's fields through a handler taking an integer and a value, returning
 * unknown fields keyed by integer.
 */
package proto;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ProtoFieldMapper {
    <T extends pbandk.Message> Map<Integer, pbandk.UnknownField> mapFields(pbandk.Message.Companion<T> message, Function2<? super Integer, Object, Unit> handler);
}
