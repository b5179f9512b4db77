/*
 * Checks that the resource ids built into the running test match the literal values written in a
 * list of R.java source files, and that a layout id inflates to the expected layout. The first
 * test reads each listed file line by line and remembers the last nested class header. It then
 * resolves each int or int-array constant by reflection on the matching R$kind class and compares
 * the values. The second test inflates the login layout through Robolectric and checks the root's
 * tag and one child view.
 */
package com.jallevel.cashier.retail.desktop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The resources that aapt packages keep the ids of the first commit's R files, and a layout id
 * inflates to its layout in the running program.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    /**
     * Paths are relative to src/main/java, and the reflection package comes from the directory
     * part, so com/x/R.java gives package com.x.
     */
    private static final String[] GIVEN_R = {
            "com/jallevel/cashier/retail/desktop/R.java",
            "com/jallevel/cashier/common/R.java",
            "com/jallevel/cashier/biz/R.java",
            "com/jallevel/cashier/data/R.java",
            "com/bribenex/library/port/connect/R.java",
    };
    private static final Pattern CLASS = Pattern.compile("public static final class (\\w+)");
    /**
     * Matches one-line int constants in hex or decimal, since Integer.decode accepts both forms,
     * such as 0x1f or 31.
     */
    private static final Pattern INT = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");
    /**
     * An array constant must sit on a single line with both braces, because its body is split on
     * commas.
     */
    private static final Pattern ARRAY = Pattern.compile("public static final int\\[] (\\w+) = \\{([^}]*)};");

    @Test
    public void everyGivenIdEqualsTheBuiltOne() throws Exception {
        int checked = 0;
        for (String file : GIVEN_R) {
            Path path = Paths.get("src/main/java", file);
            String pkg = file.substring(0, file.lastIndexOf('/')).replace('/', '.');
            List<String> lines = Files.readAllLines(path, StandardCharsets.UTF_8);
            // Holds the name of the nested class seen most recently, and each later constant is
            // resolved against it.
            String kind = null;
            for (String line : lines) {
                Matcher m = CLASS.matcher(line);
                if (m.find()) {
                    kind = m.group(1);
                    continue;
                }
                m = INT.matcher(line);
                if (m.find()) {
                    int given = Integer.decode(m.group(2));
                    assertEquals(pkg + ".R." + kind + "." + m.group(1), given, built(pkg, kind, m.group(1)));
                    checked++;
                    continue;
                }
                m = ARRAY.matcher(line);
                if (m.find()) {
                    String[] parts = m.group(2).split(",");
                    int[] given = new int[parts.length];
                    for (int i = 0; i < parts.length; i++) given[i] = Integer.decode(parts[i].trim());
                    Object value = Class.forName(pkg + ".R$" + kind).getField(m.group(1)).get(null);
                    assertArrayEquals(pkg + ".R." + kind + "." + m.group(1), given, (int[]) value);
                    checked++;
                }
            }
        }
        // Fails unless more than 2000 constants were compared, so patterns that match nothing
        // cannot pass unnoticed.
        assertEquals(true, checked > 2000);
    }

    private static int built(String pkg, String kind, String name) throws Exception {
        return Class.forName(pkg + ".R$" + kind).getField(name).getInt(null);
    }

    @Test
    public void layoutIdInflatesToItsLayout() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_login, null);
        // The root tag ties the inflated view to the activity_login layout file rather than to
        // some other layout.
        assertEquals("layout/activity_login_0", root.getTag());
        assertNotNull(root.findViewById(R.id.et_account));
    }
}
