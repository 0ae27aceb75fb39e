/*
 * Non-instantiable holder of static methods; each passes its argument unchanged to the same-named
 * static method on d1_2 or e1_2 and returns that result.
 */
package kotlin.collections;

import java.util.Set;

@kotlin.Metadata(
        bv = {},
        d1 = {"kotlin/collections/d1", "kotlin/collections/e1", "kotlin/collections/f1"},
        d2 = {},
        k = 4,
        mv = {1, 6, 0}
)
public final class c1_2 extends f1_2 {
    // A private constructor keeps instances from being created outside the class.
    private c1_2() {
    }

    @kotlin.q0_2
    @kotlin.SinceKotlin(
            version = "1.3"
    )
    @v4.d_2
    public static Set e(int capacity) {
        return d1_2.e(capacity);
    }

    @v4.d_2
    public static Set f(Object element) {
        return d1_2.f(element);
    }

    @v4.d_2
    public static Set k() {
        return e1_2.k();
    }

    @v4.d_2
    public static Set r(@v4.d_2 Set set) {
        return e1_2.r(set);
    }

    @kotlin.q0_2
    @kotlin.SinceKotlin(
            version = "1.3"
    )
    @v4.d_2
    public static Set a(@v4.d_2 Set set) {
        return d1_2.a(set);
    }
}
