/*
 * Runtime-retained annotation carrying a single boolean flag, encoded, that defaults to false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME) public @interface Encoded {
    boolean encoded() default false;
}
