// Stand-in for Minecraft's ResourceLocation: "domain:path", an asset on the classpath.
package net.minecraft.util;

import java.io.InputStream;

public class ResourceLocation {

    public final String domain;
    public final String path;

    public ResourceLocation (String location) {
        int colon = location.indexOf(':');
        domain = colon < 0 ? "minecraft" : location.substring(0, colon);
        path = location.substring(colon + 1);
    }

    public InputStream open () {
        return ResourceLocation.class.getResourceAsStream("/assets/" + domain + "/" + path);
    }

    @Override
    public String toString () {
        return domain + ":" + path;
    }
}
