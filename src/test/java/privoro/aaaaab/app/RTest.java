/*
 * Verifies through reflection that each R resource id carries 0x7f and its nested class's type
 * byte in its top 16 bits, and that neither type bytes nor ids repeat.
 */
package privoro.aaaaab.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    /**
     * Keys must equal R's nested class names; an unlisted class makes get return null, and
     * unboxing it throws.
     */
    private static final Map<String, Integer> TYPES = Map.of("color", 0x05, "drawable", 0x07, "id", 0x08,
            "layout", 0x0b, "mipmap", 0x0d, "string", 0x0f, "style", 0x10, "xml", 0x12);

    @Test
    public void eachIdHasPackageAndItsClassTypeAndIsUnique() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        assertEquals(TYPES.size(), R.class.getDeclaredClasses().length);
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // For example, layout gives 0x7f00 | 0x0b = 0x7f0b, so id 0x7f0b0003 passes.
            int expected = 0x7f00 | TYPES.get(type.getSimpleName());
            assertTrue(type.getSimpleName(), types.add(expected));
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName() + "." + field.getName(), expected, id >>> 16);
                assertTrue("repeated " + field.getName(), ids.add(id));
            }
        }
    }
}
