/*
 * Runtime-retained annotation listing several names in value, all sharing one non-ASCII permission
 * flag that defaults to false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME) public @interface EscapedFields {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
