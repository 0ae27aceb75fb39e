/*
 * Exposes one static method, a, which passes its function argument to z_2.a and returns the
 * result.
 */
package kotlin;

@Metadata(
        bv = {},
        d1 = {"kotlin/z", "kotlin/a0"},
        d2 = {},
        k = 4,
        mv = {1, 6, 0}
)
public final class y_2 extends a0_2 {
    private y_2() {
    }

    @v4.d_2
    public static x_2 a(@v4.d_2 d4.a_2 function) {
        return z_2.a(function);
    }
}
