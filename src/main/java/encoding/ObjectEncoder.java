package encoding;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * Writes an object in the protobuf wire format: every public getter marked with FieldNumber
 * becomes one field, in field-number order. Integers, longs and booleans are varints, strings and
 * byte arrays are length-delimited, and any other object is a nested message. Null values are left
 * out.
 */
public final class ObjectEncoder {

    private ObjectEncoder() {
    }

    public static byte[] encode(Object message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Map<Integer, Method> fields = new TreeMap<>();
        // getMethods includes inherited public methods, so annotated getters of a superclass count
        // too.
        for (Method method : message.getClass().getMethods()) {
            FieldNumber field = method.getAnnotation(FieldNumber.class);
            if (field != null) {
                // A repeated number overwrites the earlier getter. The TreeMap then yields the
                // numbers in ascending order.
                fields.put(field.number(), method);
            }
        }
        for (Map.Entry<Integer, Method> entry : fields.entrySet()) {
            Object value;
            try {
                // The getter must take no arguments; otherwise invoke throws
                // IllegalArgumentException, which is not caught here.
                value = entry.getValue().invoke(message);
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException("Cannot read field " + entry.getKey(), e);
            }
            if (value != null) {
                writeField(out, entry.getKey(), value);
            }
        }
        return out.toByteArray();
    }

    private static void writeField(ByteArrayOutputStream out, int number, Object value) {
        if (value instanceof Integer || value instanceof Long) {
            // Wire type 0 goes in the low three bits, so field 1 gives the tag byte 0x08.
            writeVarint(out, (long) number << 3);
            // A negative Integer is sign-extended to a long, so it takes ten bytes.
            writeVarint(out, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            writeVarint(out, (long) number << 3);
            writeVarint(out, (Boolean) value ? 1 : 0);
        } else {
            byte[] bytes;
            if (value instanceof String) {
                bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            } else if (value instanceof byte[]) {
                bytes = (byte[]) value;
            } else {
                // An object with no annotated getters, such as ConfigValue, encodes as zero bytes,
                // leaving just a tag and a length of 0.
                bytes = encode(value);
            }
            // Wire type 2: field 1 gives tag 0x0A, followed by the byte length.
            writeVarint(out, ((long) number << 3) | 2);
            writeVarint(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        }
    }

    /**
     * Seven bits a byte, low bits first, the high bit set on every byte but the last: 300 is
     * written as 0xAC 0x02.
     */
    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Because the shift is unsigned, negative values also end; -1 takes ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
