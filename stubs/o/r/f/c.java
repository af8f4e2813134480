// Stands in for the message decoder's companion, the receiver of the byte-array reader factory.
package o.r.f;

public final class c {
    public static final c b = new c();

    private c() {
    }
}
