// Stand-in for Forge's Property: one value of a Configuration.
package net.minecraftforge.common.config;

public class Property {

    public final char type;
    public final String value;

    public Property (char type, String value) {
        this.type = type;
        this.value = value;
    }

    public double getDouble (double defaultValue) {
        // Unparsable values throw here; Forge returns the default.
        return Double.parseDouble(value);
    }
}
