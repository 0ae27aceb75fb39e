/*
 * Adds nothing to x0_2 except a private constructor that blocks outside instantiation.
 */
package kotlin;

@Metadata(
        bv = {},
        d1 = {"kotlin/w0", "kotlin/x0"},
        d2 = {},
        k = 4,
        mv = {1, 6, 0}
)
public final class v0_2 extends x0_2 {
    private v0_2() {
    }
}
