/*
 * Reads every field of each nested class of R as a static int and checks its bytes: top byte 0x7f,
 * bits 16 to 23 shared within a class but distinct between classes, and no value repeated
 * anywhere.
 */
package com.ralnerex.science11512;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsHaveAppPackageOneTypeByteEachAndNoRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // Each nested class needs at least one field; for 0x7f030001, shifting right 16 and
            // masking gives 0x03.
            int typeByte = fields[0].getInt(null) >> 16 & 0xff;
            assertTrue(type.getSimpleName() + " shares its type byte", types.add(typeByte));
            for (Field field : fields) {
                int value = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, value >>> 24);
                assertEquals(name, typeByte, value >> 16 & 0xff);
                // add returns false on a repeat, failing the test.
                assertTrue(name + " stands twice", ids.add(value));
            }
        }
        assertEquals(8, types.size());
    }
}
