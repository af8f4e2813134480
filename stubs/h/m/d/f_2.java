// Stand-in for Zendesk's callback type, through which lookups hand back their results.
package h.m.d;

public abstract class f_2<T> {
}
