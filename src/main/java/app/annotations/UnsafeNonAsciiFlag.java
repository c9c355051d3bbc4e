/*
 * Runtime-retained annotation holding only the non-ASCII permission flag, which stays false unless
 * set explicitly.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME) public @interface UnsafeNonAsciiFlag {
    boolean allowUnsafeNonAsciiValues() default false;
}
