/*
 * Holds the custom block ids in a static list and saves them as JSON in the config folder through
 * Gson, inside a one-field record. load reads the file without validation, or writes the defaults
 * when the file is absent. The validating deserialize trims ids, drops empty ones and removes
 * duplicates, and clampCustomEntryCounts shortens the list by world difficulty.
 */
package in2bubble.config;

import com.google.gson.Gson;
import in2bubble.VeinMinerMod;
import java.io.IOException;
import java.nio.file.*;
import java.util.List;
import net.minecraft.world.level.Level;

public class ModConfig {
    private static final Path FILE = Path.of("config", VeinMinerMod.MOD_ID + ".json");

    public static List<String> customBlocks = List.of("minecraft:iron_ore");
    // Not saved; set for a plain player on a dedicated server.
    public static boolean allowWorldDifficultySync;

    private record Settings(List<String> customBlocks) {}

    public static void load() {
        try {
            if (Files.exists(FILE)) {
                deserializeAllSettings(Files.readString(FILE), false);
            } else {
                save();
            }
        } catch (IOException e) {
            VeinMinerMod.LOGGER.error("Could not read " + FILE, e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, serializeAllSettings());
        } catch (IOException e) {
            VeinMinerMod.LOGGER.error("Could not write " + FILE, e);
        }
    }

    public static String serializeAllSettings() {
        return new Gson().toJson(new Settings(customBlocks));
    }

    public static void deserializeAllSettings(String data, boolean validate) {
        List<String> blocks = new Gson().fromJson(data, Settings.class).customBlocks();
        customBlocks = validate ? blocks.stream().map(String::trim).filter(id -> !id.isEmpty()).distinct().toList() : blocks;
    }

    public static void clampCustomEntryCounts(Level level) {
        // The cut runs on the server, or on a client only with allowWorldDifficultySync set. The
        // cap halves with each difficulty id, so hard (id 3) keeps 64 >> 3 = 8 ids and peaceful
        // (id 0) keeps 64.
        if (!level.isClientSide() || allowWorldDifficultySync) {
            customBlocks = customBlocks.stream().limit(64 >> level.getDifficulty().getId()).toList();
        }
    }
}
