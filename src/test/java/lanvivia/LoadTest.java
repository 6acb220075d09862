/*
 * Checks that loading the mods reads the config, scaling gravity and jump speed by its
 * percentages, and writes a default file when none exists. It also checks that the three items are
 * registered by name and that Start's recipes produce the registered phone.
 */
package lanvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import lanvivia.example.Start;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import tlhpoeCore.TLHPoE;

public class LoadTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadReadsConfigRegistersItemsAndCraftsThePhone () throws Exception {
        // The config sits under the working directory, not the temporary folder, so the default
        // file written at the end stays behind.
        File config = new File("config/LanviVia.cfg");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), "\"Flappy World\" {\n    I:\"Gravity Scale\"=50\n}\n".getBytes("UTF-8"));
        Start.load(folder.getRoot(), "Alex");
        // Gravity Scale 50 halves the default 0.35 to 0.175; the absent jump setting keeps its
        // default.
        assertEquals(0.175, ReferenceFW.gravity, 1e-9);
        assertEquals(4, ReferenceFW.jumpVel, 1e-9);
        assertTrue(TLHPoE.updateDetectors.contains(ReferenceFW.ID));

        // A missing file is written with the defaults.
        config.delete();
        // initServer alone rereads the config, so with the file gone, gravity returns to 0.35.
        LanviVia.proxy.initServer();
        assertEquals(0.35, ReferenceFW.gravity, 1e-9);
        String written = new String(Files.readAllBytes(config.toPath()), "UTF-8");
        assertTrue(written, written.contains("I:\"Gravity Scale\"=100") && written.contains("I:\"Jump Velocity Scale\"=100"));

        assertEquals(Arrays.asList(ServerProxyFW.phone, ServerProxyFW.flappyOSChip, ServerProxyFW.flappyPhone),
            Arrays.asList(GameRegistry.items.get("item.phone"), GameRegistry.items.get("item.flappyOSChip"), GameRegistry.items.get("item.flappyPhone")));
        assertEquals(ServerProxyFW.flappyPhone, Start.craftFlappyPhone().item);
    }
}
