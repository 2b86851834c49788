/*
 * Runtime-retained annotation allowed only on parameters, carrying one encoding string that
 * reflection can read; uses that leave the element out read "binary".
 */
package encoding;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares the encoding of the annotated parameter.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface EncodingHint {
    String encoding() default "binary";
}
