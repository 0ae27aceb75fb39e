/*
 * Marks a type for the compiler only, with a name attribute that falls back to a fixed default
 * string.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface GlideAppConfig {
    String glideName() default "GlideApp";
}
