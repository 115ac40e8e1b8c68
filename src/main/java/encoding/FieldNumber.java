package encoding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a getter as a protobuf field with the given field number, for ObjectEncoder.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FieldNumber {
    /**
     * Must be unique within a class. With two getters on one number, only one is written, and
     * which one is not defined.
     */
    int number();
}
