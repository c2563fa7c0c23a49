package in2bubble.logic;

/** Hooks vein mining and tree felling into the game; not written yet. */
public class ChainBreakScheduler {
    public static void register() {
    }
}
