/*
 * Checks that the public constants of each nested class in two R classes match, as a set, the
 * lines of target/<app>.ids.
 */
package lorrivel.tvfuturo;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import org.junit.Test;

public class RTest {
    static void assertIdsMatchPackage(Class<?> r, String app) throws Exception {
        Set<String> ids = new HashSet<>();
        for (Class<?> type : r.getClasses()) {
            for (Field id : type.getFields()) {
                // An entry looks like pkg:Type/name = 0x000000ff for value 255, and getInt(null)
                // throws unless each field is static and widens to int.
                ids.add(String.format("%s:%s/%s = 0x%08x",
                        r.getPackageName(), type.getSimpleName(), id.getName(), id.getInt(null)));
            }
        }
        // Comparing sets ignores line order and duplicate lines.
        assertEquals(new HashSet<>(Files.readAllLines(Paths.get("target", app + ".ids"))), ids);
    }

    @Test
    public void tvfuturoIdsNameItsResources() throws Exception {
        assertIdsMatchPackage(R.class, "tvfuturo");
    }

    @Test
    public void quadrangularcampolimpoIdsNameItsResources() throws Exception {
        assertIdsMatchPackage(br.com.cytavia.quadrangularcampolimpo.R.class, "quadrangularcampolimpo");
    }
}
