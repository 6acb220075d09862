package lanvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import lanvivia.example.Start;

import tlhpoeCore.TLHPoE;

public class LoadTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadReadsConfigRegistersItemsAndCraftsThePhone () throws Exception {
        File config = new File("config/LanviVia.cfg");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), "\"Flappy World\" {\n    I:\"Gravity Scale\"=50\n}\n".getBytes("UTF-8"));
        Start.load(folder.getRoot(), "Alex");
        assertEquals(0.175, ReferenceFW.gravity, 1e-9);
        assertEquals(4, ReferenceFW.jumpVel, 1e-9);
        assertTrue(TLHPoE.updateDetectors.contains(ReferenceFW.ID));

        // A missing file is written with the defaults.
        config.delete();
        LanviVia.proxy.initServer();
        assertEquals(0.35, ReferenceFW.gravity, 1e-9);
        String written = new String(Files.readAllBytes(config.toPath()), "UTF-8");
        assertTrue(written, written.contains("I:\"Gravity Scale\"=100") && written.contains("I:\"Jump Velocity Scale\"=100"));

        assertEquals(ServerProxyFW.phone, GameRegistry.items.get("item.phone"));
        assertEquals(ServerProxyFW.flappyOSChip, GameRegistry.items.get("item.flappyOSChip"));
        assertEquals(ServerProxyFW.flappyPhone, GameRegistry.items.get("item.flappyPhone"));

        ItemStack i = new ItemStack(Items.field_151042_j), r = new ItemStack(Items.field_151137_ax);
        ItemStack g = new ItemStack(Blocks.field_150410_aZ), f = new ItemStack(Items.field_151008_G);
        ItemStack phone = GameRegistry.craft(new ItemStack[] {i, g, i, i, g, i, i, r, i});
        ItemStack chip = GameRegistry.craft(new ItemStack[] {r, i, r, i, f, i, r, i, r});
        assertEquals(ServerProxyFW.phone, phone.item);
        assertEquals(ServerProxyFW.flappyOSChip, chip.item);
        assertEquals(ServerProxyFW.flappyPhone, GameRegistry.craft(new ItemStack[] {null, phone, null, null, null, chip, null, null, null}).item);
    }
}
