// Stands in for the message encoder's companion, the receiver of the byte-array writer factory.
package o.r.f;

public final class f_2 {
    public static final f_2 b_4 = new f_2();

    private f_2() {
    }
}
