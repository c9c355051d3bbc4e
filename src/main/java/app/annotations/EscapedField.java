/*
 * Runtime-retained annotation naming one field through its required string value, with a non-ASCII
 * permission flag that defaults to false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME) public @interface EscapedField {
    boolean allowUnsafeNonAsciiValues() default false;

    String value();
}
