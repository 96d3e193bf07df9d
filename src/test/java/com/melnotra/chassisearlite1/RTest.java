/*
 * Checks the generated R classes by reflection. Each int field in R.styleable, named ARRAY_ATTR,
 * must index the ARRAY array at the slot holding R.attr's ATTR id. Every id in the other nested
 * classes must be distinct across all classes, start with byte 0x7f, and share its top 16 bits
 * with its class's other ids.
 */
package com.melnotra.chassisearlite1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void everyStyleableIndexPointsAtItsAttr() throws Exception {
        for (Field index : R.styleable.class.getFields()) {
            if (index.getType() != int.class) {
                continue;
            }
            String name = index.getName();
            // Splitting at the last underscore lets array names contain underscores, so
            // "Foo_bar_textColor" splits into array "Foo_bar" and attr "textColor".
            int split = name.lastIndexOf('_');
            int[] styleable = (int[]) R.styleable.class.getField(name.substring(0, split)).get(null);
            int attr = R.attr.class.getField(name.substring(split + 1)).getInt(null);
            assertEquals(name, attr, styleable[index.getInt(null)]);
        }
    }

    @Test
    public void everyIdIsUniqueAndCarriesItsTypeByte() throws Exception {
        Map<Integer, String> owners = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeBits = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                // The put call returns the earlier owner, so a non-null result means the id was
                // already seen in some class.
                assertNull(name + " repeats an id", owners.put(id, name));
                assertEquals(name, 0x7f, id >>> 24);
                if (typeBits == null) {
                    // The first field fixes the class's top 16 bits, and every later field must
                    // match them.
                    typeBits = id >>> 16;
                }
                assertEquals(name + " has another type byte", (int) typeBits, id >>> 16);
            }
        }
    }
}
