package proto;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Returns an Integer-keyed map; the handler receives an Integer and a value.
 */
public interface ProtoFieldMapper {
    <T extends o.g_2> Map<Integer, o.q_2> mapFields(o.g_2.a<T> message, Function2<? super Integer, Object, Unit> handler);
}
