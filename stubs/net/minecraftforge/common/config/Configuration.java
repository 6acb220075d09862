// Stand-in for Forge's Configuration: "Category" { ... } blocks of I:"Key"=value lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {

    private final File file;
    private final LinkedHashMap<String, LinkedHashMap<String, Property>> categories = new LinkedHashMap<String, LinkedHashMap<String, Property>>();

    /**
     * The case flag is ignored, so category names keep their case. Forge lowercases them when the
     * flag is false.
     */
    public Configuration (File file, boolean caseSensitiveCustomCategories) {
        this.file = file;
    }

    public void load () {
        if (file.exists())
            try {
                String category = null;
                for (String line : Files.readAllLines(file.toPath())) {
                    line = line.trim();
                    int equals = line.indexOf('=');
                    if (line.endsWith("{"))
                        category = line.substring(0, line.length() - 1).trim().replace("\"", "");
                    else if (line.equals("}"))
                        category = null;
                    else if (category != null && line.indexOf(':') == 1 && equals > 0)
                        category(category).put(line.substring(2, equals).replace("\"", ""), new Property(line.charAt(0), line.substring(equals + 1)));
                }
            } catch (IOException e) {
                throw new IllegalStateException("Could not read " + file, e);
            }
    }

    public Property get (String category, String key, int defaultValue) {
        if (!category(category).containsKey(key))
            category(category).put(key, new Property('I', Integer.toString(defaultValue)));
        return category(category).get(key);
    }

    public void save () {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file)) {
            for (Map.Entry<String, LinkedHashMap<String, Property>> category : categories.entrySet()) {
                out.println("\"" + category.getKey() + "\" {");
                for (Map.Entry<String, Property> property : category.getValue().entrySet())
                    out.println("    " + property.getValue().type + ":\"" + property.getKey() + "\"=" + property.getValue().value);
                out.println("}");
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
    }

    private LinkedHashMap<String, Property> category (String name) {
        return categories.computeIfAbsent(name, absent -> new LinkedHashMap<String, Property>());
    }
}
