package p4;

import kotlin.Unit;

/** Stands for kotlin.Unit under its shrunken name: {@code a} is Unit.INSTANCE. */
public final class z_2 {
    public static final Unit a = Unit.INSTANCE;

    private z_2() {
    }
}
